/*
 * Loads the signed-in user's profile and a set of app parameters from Firestore into plain string
 * fields, and returns them through simple getters. getUserdata listens to the USERDATAS document
 * whose id is the FirebaseAuth uid. getAppParam listens to one fixed PARAMS document. Snapshot
 * listeners run asynchronously and fire again on every change, so getters return "" until the
 * first snapshot arrives, and the current value after that. Each call adds another listener.
 */
package io.belvavik.ga.Util

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore

import io.emoney.ga.Models.Params
import io.emoney.ga.Models.User

class LocaleApi(activity: AppCompatActivity) {
        var authPart: String = ""
        /**
         * Set to "0" when the user listener reports an error or the user document is missing;
         * getUserdata never gives it any other value.
         */
        var AbonnementUserFin: String = ""
        var accessauth: String = ""
        var indicatif: String = ""
        var gopay: String = ""

        /**
         * These session fields start empty; getUserdata fills only some of them (id, nom, pays,
         * phone, ville), so the others stay "" unless other code assigns them.
         */
        var idUserSession: String = ""
        var nomUserSession: String = ""
        var paysUserSession: String = ""
        var prenomUserSession: String = ""
        var phoneUserSession: String = ""
        var villeUserSession: String = ""
        var situationproUserSession: String = ""
        var tokenUserSession: String = ""
        var typecompteUserSession: String = ""
        var projet: String = ""
        var token: String = ""
        var num: String = ""
        var codepaiement: String = ""
        var tokensender: String = ""
        var img1: String = ""
        var img2 : String = ""
        var img3 : String = ""


        fun getUserdata(){
                var iduser = FirebaseAuth.getInstance().uid.toString()
                val dbRef = FirebaseFirestore.getInstance()
                // The document id is the current auth uid, so each account reads only its own
                // profile document.
                dbRef.collection("USERDATAS").document(iduser)
                        .addSnapshotListener(EventListener<DocumentSnapshot> { doc, error ->
                                if (error != null) {
                                        // On error, the session fields keep whatever an earlier
                                        // snapshot wrote.
                                        AbonnementUserFin = "0"
                                        return@EventListener
                                } else {
                                        // A null snapshot and a document that does not exist both
                                        // take the else branch.
                                        if (doc != null && doc.exists()) {

                                                // Maps the document onto User and copies seven of
                                                // its fields into this object.
                                                var UserData = doc.toObject(User::class.java)!!
                                                nomUserSession= UserData.user_nom
                                                idUserSession=UserData.user_id
                                                phoneUserSession=UserData.user_phone
                                                paysUserSession=UserData.user_pays
                                                villeUserSession=UserData.user_ville
                                                authPart=UserData.user_part
                                                // The user's user_token goes into tokensender, which
                                                // gettoken returns, not into tokenUserSession.
                                                tokensender=UserData.user_token
                                        }else{
                                                AbonnementUserFin = "0"
                                        }
                                }
                        })
        }

        /**
         * This getter and the six after it read the latest cached value without waiting, so a call
         * made right after getUserdata usually returns "".
         */
        fun getNom():String{
                return nomUserSession
        }

        fun getId():String{
                return idUserSession
        }

        fun getphone():String{
                return phoneUserSession
        }

        fun getpays():String{
                return paysUserSession
        }

        fun getville():String{
                return villeUserSession
        }

        fun getpart():String{
                return authPart
        }

        fun gettoken():String{
                return tokensender
        }

        fun getAppParam(){

                val dbRef = FirebaseFirestore.getInstance()
                // Every instance reads the same parameters document, so all callers see the same
                // values.
                dbRef.collection("PARAMS").document("Emoney@07#Par:")
                        .addSnapshotListener(EventListener<DocumentSnapshot> { doc, error ->
                                if (error != null) {
                                        // On error the parameter fields keep their previous
                                        // values, and no flag is set, unlike getUserdata.
                                        return@EventListener
                                } else {
                                        if (doc != null) {
                                                if (doc.exists()) {

                                                        // Mapping: code_notify goes to projet, token_param
                                                        // to token, code_phone to num, and gopay to gopay.
                                                        var params = doc.toObject(Params::class.java)!!
                                                        projet= params.code_notify
                                                        token=params.token_param
                                                        num=params.code_phone
                                                        gopay=params.gopay


                                                }
                                        }
                                }
                        })

        }

        fun getParamToken():String{
                return token
        }

        fun getParamNum():String{
                return num
        }

        fun getParamGo():String{
                return gopay
        }

        /**
         * Returns projet, the field filled from code_notify.
         */
        fun getParamNotify():String{
                return projet
        }

        /**
         * getAppParam does not write codepaiement, so this returns "" unless other code sets it.
         */
        fun getParamCode():String{
                return codepaiement
        }

        fun getImag3():String{
                return img3
        }


        companion object {

                /**
                 * Constant keys kept on the companion object so they are available without an
                 * instance.
                 */
                const val ABONNEMENT = "ABONNEMENT"
                const val ABONNEMENTFIN = "ABONNEMENTFIN"


        }

}
