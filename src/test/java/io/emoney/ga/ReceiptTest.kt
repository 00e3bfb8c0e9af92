/*
 * Checks the closing receipt screen FactureEnd, built from a phone number and a transfer
 * reference: its share button and its button back to Homes. One test registers a WhatsApp contact
 * picker in Robolectric's package manager so the share intent can resolve, and the other registers
 * nothing and expects only a toast.
 */
package io.emoney.ga

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter

import com.google.android.material.button.MaterialButton

import io.emoney.ga.Traitement.FactureEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiptTest {

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * DATANUM and DATAREF both end up in the shared text.
     */
    private fun receipt() = Robolectric.buildActivity(FactureEnd::class.java,
        Intent().putExtra("DATANUM", "074333333").putExtra("DATAREF", "17000000001")).setup().get()

    @Test
    fun whatsappGetsTheReferenceAndAccueilClearsToHomes() {
        val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")
        val end = receipt()
        val pm = shadowOf(end.packageManager)
        pm.addActivityIfNotPresent(whatsapp)
        // The filter matches a plain-text ACTION_SEND with the default category, so a send aimed
        // at com.whatsapp resolves to the registered activity.
        pm.addIntentFilterForActivity(whatsapp, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        end.findViewById<MaterialButton>(R.id.btnwhat).performClick()
        val send = shadowOf(end).nextStartedActivity
        // The message reads référence, then DATAREF, then envoie par, then DATANUM.
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "référence 17000000001 envoie par 074333333"),
            listOf(send.action, send.`package`, send.getStringExtra(Intent.EXTRA_TEXT)))

        // btnacceuil leads back to Homes on a new, cleared task.
        end.findViewById<MaterialButton>(R.id.btnacceuil).performClick()
        val homes = TestSupport.started(end, Homes::class.java)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, homes.flags)
    }

    @Test
    fun withoutWhatsappItAsksToInstallIt() {
        val end = receipt()
        end.findViewById<MaterialButton>(R.id.btnwhat).performClick()
        assertEquals("Please install whatsapp first.", TestSupport.lastToast())
        assertNull(shadowOf(end).nextStartedActivity)
    }
}
