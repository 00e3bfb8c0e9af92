// Stand-in for Anko (org.jetbrains.anko, anko-commons): the dialog and toast helpers on Context
// that the app calls.
package org.jetbrains.anko

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast

/** Shows at once, and returns, a spinning progress dialog with the message. */
fun Context.indeterminateProgressDialog(message: CharSequence? = null): ProgressDialog {
    // Unlike Anko, this stub takes no title or init block.
    val dialog = ProgressDialog(this)
    dialog.isIndeterminate = true
    if (message != null) {
        dialog.setMessage(message)
    }
    dialog.show()
    return dialog
}

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
