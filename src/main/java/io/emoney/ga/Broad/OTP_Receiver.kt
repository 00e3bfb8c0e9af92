/*
 * Puts a code taken from each incoming SMS into a shared input field, which setEditText must set
 * first.
 */
package io.emoney.ga.Broad

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import android.widget.EditText

class OTP_Receiver : BroadcastReceiver() {

    fun setEditText(editText: EditText?) {
        OTP_Receiver.editText = editText
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // When one intent holds several messages, each one that contains ": " overwrites the
        // field, so the last one wins.
        for (sms: SmsMessage in Telephony.Sms.Intents.getMessagesFromIntent(intent)) {

            val text = sms.messageBody
            // The code follows the first ": " in the message
            val textParts : List<String> = text.split(": ".toRegex())
            if (textParts.size < 2) {
                continue
            }
            // For "Code: 123456" this is "123456"; a later ": " ends the code, so "A: 1: 2" gives
            // "1".
            val expectedText: String = textParts[1]
            editText!!.setText(expectedText)
        }

    }

    companion object {

        private var editText: EditText? = null

    }

}
