/*
 * Tests of FirestoreUtil, generateSearch and LocaleApi against Firestore. Helpers read one
 * document, read the only document of a collection, seed documents, and turn a callback API into a
 * return value by waiting. Most tests write through a util method, then read the stored fields
 * back, so they pin field names and casing as well as values.
 */
package io.emoney.ga

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import io.belvavik.ga.Util.LocaleApi
import io.belvavik.ga.Util.generateSearch
import io.emoney.ga.Models.Params
import io.emoney.ga.Models.User
import io.emoney.ga.Util.FirestoreUtil
import io.emoney.ga.Wel.WelOne
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {

    /**
     * A getter, so every use asks for the current instance after TestSupport.reset.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun setUp() = TestSupport.reset()

    private fun fields(collection: String, id: String): Map<String, Any>? {
        val task = db.collection(collection).document(id).get()
        TestSupport.waitFor { task.isComplete }
        // Data is null when the document does not exist.
        return task.result.data
    }

    private fun onlyDoc(collection: String): Map<String, Any> {
        val task = db.collection(collection).get()
        TestSupport.waitFor { task.isComplete }
        // single() fails if the collection has no documents or more than one.
        return task.result.documents.single().data!!
    }

    private fun seed(collection: String, id: String, vararg pairs: Pair<String, Any>) {
        db.collection(collection).document(id).set(mapOf(*pairs))
    }

    /**
     * Stores whatever the callback delivers and waits until it is non-null. A callback that only
     * ever passes null would never end the wait.
     */
    private fun <T> result(call: ((T) -> Unit) -> Unit): T {
        var value: T? = null
        call { value = it }
        TestSupport.waitFor { value != null }
        return value!!
    }

    @Test
    fun keywordsArePrefixesOfTheRemainingText() {
        // "Ab cd" is lowercased, then gives every prefix of "ab cd" followed by every prefix of
        // the text after the space, "cd". Both utilities must agree.
        val expected = listOf("a", "ab", "ab ", "ab c", "ab cd", "c", "cd")
        assertEquals(expected, FirestoreUtil.generateSearchkeywords("Ab cd"))
        assertEquals(expected, generateSearch.generateSearchkeywords("Ab cd"))
        assertEquals(listOf("e", "ev", "eva"), FirestoreUtil.generateSearchkeywords("Eva"))
    }

    @Test
    fun currentUserIsCreatedOnceThenReadBack() {
        val uid = TestSupport.signIn("+24177000001")
        var done = 0
        // The first call creates the users document with an empty user_nom.
        FirestoreUtil.initCurrentUserIfFirstTime { done++ }
        TestSupport.waitFor { done == 1 }
        assertEquals("", fields("users", uid)!!["user_nom"])
        db.collection("users").document(uid).update(mapOf("user_nom" to "Ada", "user_token" to "tok"))
        // The second call must not overwrite the updated document, which the read of "Ada" below
        // proves.
        FirestoreUtil.initCurrentUserIfFirstTime { done++ }
        TestSupport.waitFor { done == 2 }
        assertEquals("Ada", result<User>(FirestoreUtil::getCurrentUser).user_nom)
        assertEquals("tok", result<String>(FirestoreUtil::getFCMRegistrationTokens))
        // After setting the token list ["t1"], the token read back is "t1".
        FirestoreUtil.setFCMRegistrationTokens(listOf("t1"))
        assertEquals("t1", result<String>(FirestoreUtil::getFCMRegistrationTokens))
        FirestoreUtil.signout()
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        // Once signed out, getCurrentUser throws with the message "UID is null." instead of
        // calling back.
        assertEquals("UID is null.", runCatching { FirestoreUtil.getCurrentUser {} }.exceptionOrNull()?.message)
    }

    @Test
    fun datasReadTheSignedInUserAndDatastraiteTheGivenOne() {
        val uid = TestSupport.signIn("+24177000002")
        seed("USERS_EMONEY", uid, "user_nom" to "Ada")
        seed("USERS_EMONEY", "other", "user_nom" to "Bob")
        seed("users", "other", "user_nom" to "Cy")
        assertEquals("Ada", result<User>(FirestoreUtil::getDatas).user_nom)
        // getDatas reads USERS_EMONEY by the signed-in uid, while getDatastraite reads users by
        // the given id. That is why "other" yields "Cy" and not "Bob".
        assertEquals("Cy", result<User> { FirestoreUtil.getDatastraite("other", it) }.user_nom)
        // The argument order is commission, balance, uid. user_nom survives, so the update leaves
        // other fields alone.
        FirestoreUtil.updateCompte("10", "900", uid)
        val account = fields("USERS_EMONEY", uid)!!
        assertEquals(listOf("900", "10", "Ada"), listOf(account["Solde_Emoney"], account["Commis_Emoney"], account["user_nom"]))
    }

    @Test
    fun updateParamsSetsNumebaseThatGetParamsReads() {
        seed("ACCOUNTPARAMS", "000Za52X_9SecH@256p", "gopay" to "g1", "numebase" to "0")
        // Only numebase changes. gopay keeps its seeded value.
        FirestoreUtil.UpdateParams("74000000")
        val params = result<Params>(FirestoreUtil::getParams)
        assertEquals(listOf("74000000", "g1"), listOf(params.numebase, params.gopay))
    }

    @Test
    fun savesAndStatusUpdatesWriteTheirDocuments() {
        FirestoreUtil.saveorange("5000", "250", "5250", "066", "Gabon", "Obame", "Eva", "s1", "d1", "077", "AIRTEL")
        val order = onlyDoc("TRANSACTIONS")
        // The keywords are built from "077 Obame 5000", the phone, a name and the amount as passed
        // above.
        assertEquals(listOf("ENCOURS", FirestoreUtil.generateSearchkeywords("077 Obame 5000")),
            listOf(order["User_Statut"], order["search_keywords"]))
        FirestoreUtil.saveretrait("3000", "Eva", "CASH", "AIRTEL", "077", "s1")
        FirestoreUtil.saveCommis("150", "s1")
        // Retrait_ref holds the withdrawal document's own id, which the lookups below use.
        val retraitId = onlyDoc("RETRAITS")["Retrait_ref"] as String
        assertEquals(listOf("ENCOURS", "3000"), listOf(fields("RETRAITS", retraitId)!!["Retrait_Statut"], onlyDoc("RETRAITS")["Retrait_montant"]))
        // The commission status is "Encours", in a different case from ENCOURS elsewhere.
        assertEquals(listOf("Encours", "150"), onlyDoc("COMMISSON").let { listOf(it["Commission_Statut"], it["Commision_user"]) })

        seed("users", "s1", "Compte" to "9000", "Commis" to "0")
        seed("RECHARGES", "r1", "Recharge_Statut_Tansaction" to "ENCOURS")
        // Sets the balance to 6000 and marks the withdrawal PAYER.
        FirestoreUtil.updateRetraitSolde("6000", "s1", retraitId)
        assertEquals(listOf("6000", "PAYER"), listOf(fields("users", "s1")!!["Compte"], fields("RETRAITS", retraitId)!!["Retrait_Statut"]))
        FirestoreUtil.updateRecharge("8000", "s1", "r1")
        FirestoreUtil.updateRetraitComission("40", "s1", retraitId)
        // Commission first, then balance: 45 and 8500.
        FirestoreUtil.updateCompteCommis("45", "8500", "s1")
        assertEquals(listOf("8500", "45"), fields("users", "s1")!!.let { listOf(it["Compte"], it["Commis"]) })
        assertEquals("PAYER", fields("RECHARGES", "r1")!!["Recharge_Statut_Tansaction"])
        seed("RECHARGES", "r2", "Recharge_Statut_Tansaction" to "ENCOURS")
        seed("RETRAITS", "x2", "Retrait_Statut" to "ENCOURS")
        // Both cancel calls set the status to ANNULER.
        FirestoreUtil.updateRechargeParamcancele("r2")
        FirestoreUtil.updateRetraitParamcancele("x2")
        assertEquals(listOf("ANNULER", "ANNULER"),
            listOf(fields("RECHARGES", "r2")!!["Recharge_Statut_Tansaction"], fields("RETRAITS", "x2")!!["Retrait_Statut"]))

        FirestoreUtil.setnotificationuser("s1", "tok", "077")
        FirestoreUtil.SetCodeUser("4321", "s1")
        // The notification document is keyed by uid, and the code document by the code itself.
        // Each holds exactly these fields.
        assertEquals(mapOf("User_token" to "tok", "User_id" to "s1", "user_phone" to "077"), fields("EMONEY_NOTIFICATIONS", "s1"))
        assertEquals(mapOf("E_CODE" to "4321", "E_UID" to "s1"), fields("EMONEY_CODES", "4321"))
    }

    @Test
    fun localeApiFollowsUserdatasAndParams() {
        val activity = Robolectric.buildActivity(WelOne::class.java).setup().get()
        val nobody = LocaleApi(activity)
        nobody.getUserdata()
        TestSupport.idle()
        // With no one signed in, getUserdata leaves the defaults "0" and "".
        assertEquals(listOf("0", ""), listOf(nobody.AbonnementUserFin, nobody.getNom()))

        val uid = TestSupport.signIn("+24177000003")
        seed("USERDATAS", uid, "user_nom" to "Ada", "user_id" to uid, "user_phone" to "077", "user_pays" to "Gabon",
            "user_ville" to "Libreville", "user_part" to "1", "user_token" to "tok")
        seed("PARAMS", "Emoney@07#Par:", "code_notify" to "news", "token_param" to "tk", "code_phone" to "074", "gopay" to "gp")
        val api = LocaleApi(activity)
        api.getUserdata()
        api.getAppParam()
        // Still "" before the looper runs, because the load is asynchronous.
        assertEquals("", api.getNom())
        TestSupport.idle()
        assertEquals(listOf("Ada", uid, "077", "Gabon", "Libreville", "1", "tok"),
            listOf(api.getNom(), api.getId(), api.getphone(), api.getpays(), api.getville(), api.getpart(), api.gettoken()))
        assertEquals(listOf("news", "tk", "074", "gp"),
            listOf(api.getParamNotify(), api.getParamToken(), api.getParamNum(), api.getParamGo()))
        db.collection("USERDATAS").document(uid).update(mapOf("user_nom" to "Eva"))
        TestSupport.idle()
        // The change appears after idling, so LocaleApi keeps following the document rather than
        // reading it once.
        assertEquals("Eva", api.getNom())
    }
}
