/*
 * Wraps Firebase Auth and Firestore calls for user profiles, account balances, transfers,
 * withdrawals, recharges, commissions, codes and messaging tokens. Reads are asynchronous: each
 * fetches one document and passes the mapped model to a callback on success only, so a failed read
 * never calls back. Writes are fire-and-forget, with no listener or result. Methods that use
 * currentUserDocRef need a signed-in user, so signout ends their use. Amounts travel as strings,
 * so callers compute new totals before calling any update method, which overwrites the stored
 * values.
 */
package io.emoney.ga.Util

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import io.emoney.ga.Models.Params
import io.emoney.ga.Models.User
import java.util.Calendar

object FirestoreUtil {

    private val firestoreInstance: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    /**
     * Initialized eagerly when the object first loads, which forces the lazy firestoreInstance at
     * that moment.
     */
    private val chatChannelsCollectionRef: CollectionReference = firestoreInstance.collection("chatChannels")

    /**
     * A getter, not a stored value, so each access follows whichever user is signed in at the
     * time; with no user it throws instead of building a path.
     */
    private val currentUserDocRef: DocumentReference
        get() = firestoreInstance.document("users/${FirebaseAuth.getInstance().currentUser?.uid
            ?: throw NullPointerException("UID is null.")}")

    /**
     * Creates the profile only when no document exists, so an existing profile is never
     * overwritten. onComplete runs after the read on an existing user, or after the write on a new
     * one, and not at all if either step fails.
     */
    fun initCurrentUserIfFirstTime(onComplete: () -> Unit) {
        currentUserDocRef.get().addOnSuccessListener { documentSnapshot ->
            if (!documentSnapshot.exists()) {
                val newUser = User(FirebaseAuth.getInstance().currentUser?.displayName ?: "",  "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        mutableListOf(), mutableListOf(), mutableListOf())
                currentUserDocRef.set(newUser).addOnSuccessListener {
                    onComplete()
                }
            } else {
                onComplete()
            }
        }
    }

    /**
     * The !! throws when the document is missing, so this relies on the profile already existing,
     * for example after initCurrentUserIfFirstTime has completed.
     */
    fun getCurrentUser(onComplete: (User) -> Unit) {
        currentUserDocRef.get()
                .addOnSuccessListener {
                    onComplete(it.toObject(User::class.java)!!)
                }
    }

    /**
     * Reads any user from the "users" collection by id, not only the signed-in one; a missing
     * document makes the !! throw.
     */
    fun getDatastraite(idd: String, onComplete: (User) -> Unit) {
        val db = FirebaseFirestore.getInstance()

        db.collection("users")
                .document(idd)
                .get()
                .addOnSuccessListener {
                    onComplete(it.toObject(User::class.java)!!)
                }
    }

    fun getDatas(onComplete: (User) -> Unit) {
        // With no signed-in user, uid is null and toString gives the text "null", which becomes
        // the document id.
        val iduser =  FirebaseAuth.getInstance().uid.toString()
        val db = FirebaseFirestore.getInstance()
        db.collection("USERS_EMONEY")
                .document(iduser)
                .get()
                .addOnSuccessListener {
                    onComplete(it.toObject(User::class.java)!!)
                }
    }

    fun getParams(onComplete: (Params) -> Unit) {
        val db = FirebaseFirestore.getInstance()
        db.collection("ACCOUNTPARAMS")
                .document("000Za52X_9SecH@256p")
                .get()
                .addOnSuccessListener {
                    onComplete(it.toObject(Params::class.java)!!)
                }
    }

    /**
     * The field key comes from the Params property name, so renaming numebase also renames the
     * stored field. update fails when the document does not exist.
     */
    fun UpdateParams(agent: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put(Params::numebase.name, agent)

        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("ACCOUNTPARAMS").document("000Za52X_9SecH@256p")
        starsRef.update(dataMap)
    }

    /**
     * Both values replace the stored ones in USERS_EMONEY, unlike updateCompteCommis, which writes
     * other fields in "users".
     */
    fun updateCompte( comis:String, montant: String, idd: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("Solde_Emoney", montant)
        dataMap.put("Commis_Emoney", comis)

        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("USERS_EMONEY").document(idd)
        starsRef.update(dataMap)
    }


    /**
     * set replaces the whole document for this id, so any field not in this map is dropped.
     */
    fun setnotificationuser(idd: String, token: String, phone:String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("User_token", token)
        dataMap.put("User_id", idd)
        dataMap.put("user_phone", phone)
        val db = FirebaseFirestore.getInstance()
        db.collection("EMONEY_NOTIFICATIONS").document(idd).set(dataMap)
    }


    /**
     * The code itself is the document id, so saving the same code again replaces its earlier
     * owner.
     */
    fun SetCodeUser(code: String, uid: String){

        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("E_CODE", code)
        dataMap.put("E_UID", uid)
        val db = FirebaseFirestore.getInstance()
        db.collection("EMONEY_CODES").document(code)
                .set(dataMap)
    }

    // Builds growing prefixes of the remaining text for each word, for prefix search
    fun generateSearchkeywords(text: String): List<String>{
        var name =text.toLowerCase()
        val list = mutableListOf<String>()
        val words = name.split(" ")
        for (word in words){
            var prevValue = ""
            for (i in name.indices) {
                prevValue = prevValue + name.get(i)
                list.add(prevValue)
            }
            name = name.substringAfter(" ")
        }
        return list
    }

    fun saveorange(mont: String, frais: String, total: String, numdest: String, pays: String, nom: String, prenom: String, idsend: String, idest: String, expnum: String, typepaie : String) {

        // Keywords are built from the sender number, name and amount joined by spaces, so each of
        // them can be found by prefix.
        val keywords = generateSearchkeywords(expnum +" "+ nom +" "+ mont)
        val calendar = Calendar.getInstance().time.toString()
        // The millisecond timestamp is both the document id and User_ref; two saves in the same
        // millisecond share one id, and the second set replaces the first.
        val milicalendar = Calendar.getInstance().timeInMillis.toString()

        val data = mutableMapOf<String, Any>()
        data.put("User_montant", mont)
        data.put("User_frais", frais)
        data.put("User_total", total)
        data.put("User_phone", numdest)
        data.put("User_ref", milicalendar)
        data.put("User_ville", pays)
        // Calendar.MONTH is zero-based, so March gives 2, stored as "3".
        data.put("User_month", (Calendar.getInstance().get(Calendar.MONTH) + 1).toString())
        data.put("User_nom", nom)
        data.put("User_prenom", prenom)
        data.put("User_date", calendar)
        data.put("Id_send", idsend)
        data.put("search_keywords", keywords)
        data.put("Id_dest", idest)
        // New transfers start as ENCOURS; none of this file's update methods change this field.
        data.put("User_Statut", "ENCOURS")
        data.put("User_Exp_Num", expnum)
        data.put("User_Paiement", typepaie)

        val db = FirebaseFirestore.getInstance()
        db.collection("TRANSACTIONS").document(milicalendar).set(data)
    }

    fun updateCompteCommis( comis:String, montant: String, idd: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("Compte", montant)
        dataMap.put("Commis", comis)
        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("users").document(idd)
        starsRef.update(dataMap)
    }
    /**
     * Document id is the millisecond timestamp, like the other save methods.
     */
    fun saveCommis(comis: String, idd: String) {

        val calendar = Calendar.getInstance().time.toString()
        val milicalendar = Calendar.getInstance().timeInMillis.toString()

        val data = mutableMapOf<String, String>()
        data.put("Commission_Statut", "Encours")
        data.put("Commision_date", calendar)
        data.put("Commision_user", comis)
        data.put("Id_send", idd)

        val db = FirebaseFirestore.getInstance()
        db.collection("COMMISSON").document(milicalendar).set(data)
    }

    fun saveretrait(mont: String, username: String, typeretrait: String, moyen: String, numphone: String, senderid: String) {

        val calendar = Calendar.getInstance().time.toString()
        val milicalendar = Calendar.getInstance().timeInMillis.toString()

        val data = mutableMapOf<String, String>()
        data.put("Retrait_montant", mont)
        data.put("Retrait_user", username)
        data.put("Retrait_type", typeretrait)
        data.put("Retrait_moyen", moyen)
        data.put("User_phone", numphone)
        data.put("Retrait_ref", milicalendar)
        // The phone number is stored whole, not split into prefixes, so only an exact value
        // matches.
        data.put("search_keywords", numphone)
        data.put("Retrait_date", calendar)
        data.put("Retrait_recipientId", "FCM_REGISTRATION_TOKEN_PLACEHOLDER")
        data.put("Retrait_sendid", senderid)
        data.put("Retrait_Statut", "ENCOURS")

        val db = FirebaseFirestore.getInstance()
        db.collection("RETRAITS").document(milicalendar).set(data)
    }

    /**
     * The balance write and the status change are two separate requests; neither waits for the
     * other, so one can succeed while the other fails.
     */
    fun updateRecharge( montant: String, idd: String, transid: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("Compte", montant)
        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("users").document(idd)
        starsRef.update(dataMap)
        updateRechargeParam(transid)
    }

    /**
     * Marks a recharge PAYER; updateRechargeParamcancele sets the same field to ANNULER instead.
     */
    fun updateRechargeParam( idd: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("Recharge_Statut_Tansaction", "PAYER")
        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("RECHARGES").document(idd)
        starsRef.update(dataMap)
    }
    fun updateRechargeParamcancele( idd: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("Recharge_Statut_Tansaction", "ANNULER")
        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("RECHARGES").document(idd)
        starsRef.update(dataMap)
    }

    /**
     * Overwrites Compte, then marks the withdrawal PAYER through updateRetraitParam.
     */
    fun updateRetraitSolde( montant: String, idd: String, transid: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("Compte", montant)
        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("users").document(idd)
        starsRef.update(dataMap)
        updateRetraitParam(transid)
    }
    /**
     * Same as updateRetraitSolde, but pays from Commis and still marks the withdrawal PAYER.
     */
    fun updateRetraitComission( montant: String, idd: String, transid: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("Commis", montant)
        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("users").document(idd)
        starsRef.update(dataMap)
        updateRetraitParam(transid)
    }

    fun updateRetraitParam( idd: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("Retrait_Statut", "PAYER")
        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("RETRAITS").document(idd)
        starsRef.update(dataMap)
    }

    fun updateRetraitParamcancele( idd: String) {
        val dataMap = mutableMapOf<String, Any>()
        dataMap.put("Retrait_Statut", "ANNULER")
        val db = FirebaseFirestore.getInstance()
        val starsRef = db.collection("RETRAITS").document(idd)
        starsRef.update(dataMap)
    }

    /**
     * Passes the stored comma-joined string as it is; splitting it is left to the caller.
     */
    fun getFCMRegistrationTokens(onComplete: (tokens: String) -> Unit) {
        currentUserDocRef.get().addOnSuccessListener {
            onComplete(it.toObject(User::class.java)!!.user_token)
        }
    }

    fun setFCMRegistrationTokens(registrationTokens: List<String>) {
        // Tokens are joined with commas, so ["a","b"] is stored as "a,b".
        currentUserDocRef.update(mapOf("user_token" to registrationTokens.joinToString(",")))
    }


    /**
     * After this, any method reading currentUserDocRef throws until a user signs in again.
     */
    fun signout() {
        FirebaseAuth.getInstance().signOut()
    }

}
