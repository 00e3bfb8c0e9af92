#!/usr/bin/env bash
# Unpacks the AARs that the dependency plugin copied to $1/aar-files: each classes.jar and libs/*.jar
# merged into $1/classes (this module's jar), each res/ made readable by aapt v1 into
# $1/aar-res/<name>, and each library's package written to $1/aar-packages.
set -euo pipefail
t=$1
rm -rf "$t/aar" "$t/aar-res"
mkdir -p "$t/aar" "$t/aar-res" "$t/classes"
: > "$t/aar-packages"
for f in "$t"/aar-files/*.aar; do
    n=$(basename "$f" .aar)
    d="$t/aar/$n"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$t/classes"; fi
    done
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1 >> "$t/aar-packages"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        cp -r "$d/res" "$t/aar-res/$n"
        find "$t/aar-res/$n" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
            -e 's#"@id/#"@+id/#g' {} +
    fi
done
