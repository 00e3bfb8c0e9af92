/*
 * Copies the first six characters of an incoming SMS into an input field and shows them in a
 * label. setEditText and setDataSms must be called before a message arrives. Both views live in
 * companion fields, so every instance of the receiver writes to the same views.
 */
package io.emoney.ga.Broad

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.SmsMessage
import android.widget.EditText
import android.widget.TextView

class MySMSReceiver : BroadcastReceiver() {

    fun setEditText(editText: EditText) {
        editSms = editText
    }

    override fun onReceive(context: Context, intent: Intent) {

        if (intent.action == "android.provider.Telephony.SMS_RECEIVED") {

            val bundle: Bundle = intent.extras!!
            val pdus: Array<Any> = bundle.get("pdus") as Array<Any>

            // Only the first PDU is decoded, so a message sent in several parts gives just its
            // first part.
            val sms = SmsMessage.createFromPdu(pdus[0] as ByteArray)

            val num: String = sms.displayOriginatingAddress
            val msg: String = sms.displayMessageBody.toString()
            // The code is the first six characters of the message
            if (msg.length < 6) {
                return
            }
            val code: String = msg.substring(0, 6)

            editSms!!.setText(code)
            dataSms!!.text = "Votre Code est:  $code"
        }

    }

    fun setDataSms(textView: TextView) {
        dataSms = textView
    }

    companion object {
        private var editSms: EditText? = null
        private var dataSms: TextView? = null
    }
}
