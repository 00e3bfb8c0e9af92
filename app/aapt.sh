#!/usr/bin/env bash
# Makes R.java (app and library packages) and the resource apk with Debian's aapt, writes the
# test_config.properties through which Robolectric finds them, and unpacks the classes of the
# androidx.test AARs that Robolectric brings (copied to target/test-aars; surefire adds
# target/test-aar-classes).
# Arguments: manifest, app res dir, the aars module's target dir, this module's target dir.
set -euo pipefail
manifest=$1 res=$2 aars=$3 target=$4
mkdir -p "$target/generated-sources/r" "$target/test-config/com/android/tools" "$target/test-aar-classes"
args=(-S "$res")
for d in "$aars"/aar-res/*; do args+=(-S "$d"); done
packages=$(grep -v '^io\.emoney\.ga$' "$aars/aar-packages" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    --custom-package io.emoney.ga --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=io.emoney.ga
PROPS
for aar in "$target"/test-aars/*.aar; do
    unzip -q -o -p "$aar" classes.jar > "$target/test-aar.jar"
    unzip -q -o "$target/test-aar.jar" -d "$target/test-aar-classes"
done
rm -f "$target/test-aar.jar"
