/*
 * Loads every document in the Firestore collection EMONEY_INFORMATIONS once, when the screen is
 * created, and lists them in a RecyclerView. A progress dialog is shown before the asynchronous
 * query and dismissed in both the success and the failure listener. On success each document is
 * mapped to Infos, wrapped in an InfosItem and added to a Groupie adapter; on failure the error is
 * logged and its message shown in a toast.
 */
package io.emoney.ga.Menus

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.firestore.FirebaseFirestore
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import io.emoney.ga.Models.Infos
import io.emoney.ga.Models.InfosItem
import io.emoney.ga.R

import org.jetbrains.anko.indeterminateProgressDialog

class Sceclient : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sceclient)
        fetchDatas()

    }

    private fun fetchDatas() {
        val progressDialog: ProgressDialog = this.indeterminateProgressDialog("Chargement...")
        progressDialog.show()
            val db = FirebaseFirestore.getInstance()
            db.collection("EMONEY_INFORMATIONS")
                .get()
                .addOnSuccessListener { result ->
                    val adapter = GroupAdapter<GroupieViewHolder>()
                    // An empty result still installs an adapter, which gives an empty list.
                    for (document in result) {
                        val infos = document.toObject(Infos::class.java)
                        adapter.add(
                            InfosItem(infos)
                        )
                    }
                    // The adapter is attached after the loop, so the list appears in one step, and
                    // the dialog is dismissed only after that.
                    findViewById<RecyclerView>(R.id.Informations_view).adapter = adapter
                    progressDialog.dismiss()

                }
                .addOnFailureListener { exception ->
                    Log.d("upo", "Error getting documents: ", exception)
                    progressDialog.dismiss()
                    Toast.makeText(this, "Erreur   " + exception.message, Toast.LENGTH_SHORT).show()
                }
    }
    }
