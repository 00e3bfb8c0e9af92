/*
 * Lists the signed-in user's transfers from the EMONEY_TRANSACTION Firestore collection in a
 * RecyclerView and filters them as the user types. onCreate stores the user id in auths, loads the
 * full list through fetchDatas and hooks the search field so each change either reloads everything
 * or runs senddatax. Both queries filter on transac_id_exp equal to auths and build a fresh
 * GroupAdapter of TransfertItem rows, replacing the previous adapter instead of updating it.
 */
package io.emoney.ga.Historiques

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.emoney.ga.Models.Transfert
import io.emoney.ga.Models.TransfertItem
import io.emoney.ga.R
import org.jetbrains.anko.indeterminateProgressDialog

class HistoTrans : AppCompatActivity() {
    /**
     * Holds the uid as text and must be set before fetchDatas runs, since both queries filter on
     * it. With no signed-in user, toString turns the null uid into the string "null".
     */
    var auths : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_histo_trans)

        auths = FirebaseAuth.getInstance().uid.toString()

        fetchDatas()

        findViewById<EditText>(R.id.search_field_trans).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val txt = findViewById<TextInputEditText>(R.id.search_field_trans).text.toString()
                // Runs on every keystroke and sends one query per change; an answer for text that
                // has since changed is dropped, and a cleared field lists everything again.
                // Lowercasing assumes transac_search stores lowercase terms.
                if (txt.isEmpty()) fetchDatas() else senddatax(txt.toLowerCase())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Needs both an array-contains match on the term and the owner match; results replace the list
     * with no progress dialog, and a failure is only logged.
     */
    private fun senddatax(rech: String){
        val db = FirebaseFirestore.getInstance()
        db.collection("EMONEY_TRANSACTION")
            .whereArrayContains("transac_search", rech)
            .whereEqualTo("transac_id_exp", auths)
            .get()
            .addOnSuccessListener { result ->
                if (findViewById<TextInputEditText>(R.id.search_field_trans).text.toString().toLowerCase() != rech) return@addOnSuccessListener
                val adapter = GroupAdapter<GroupieViewHolder>()
                // An empty result still installs an empty adapter, which clears the list.
                for (document in result) {
                    val data = document.toObject(Transfert::class.java)

                    adapter.add(TransfertItem(data))

                    adapter.setOnItemClickListener{ item, view ->

                    }
                }
                findViewById<RecyclerView>(R.id.HistoTrans_view).adapter = adapter
            }
            .addOnFailureListener { exception ->
                Log.d("upo", "Error getting documents: ", exception)
            }
    }

    /**
     * Loads every transaction of the user with no search term; called at start and whenever the
     * search field is cleared, each call opening its own dialog.
     */
    private fun fetchDatas(){
        // The dialog closes on success, and on failure with a message.
        val mAlert = indeterminateProgressDialog("Chargement...")
        mAlert.show()
        val db = FirebaseFirestore.getInstance()
        db.collection("EMONEY_TRANSACTION")
            .whereEqualTo("transac_id_exp", auths)
            .get()
            .addOnSuccessListener { result ->
                val adapter = GroupAdapter<GroupieViewHolder>()
                for (document in result) {
                    val data = document.toObject(Transfert::class.java)

                    adapter.add(TransfertItem(data))

                    adapter.setOnItemClickListener{ item, view ->

                    }
                }
                findViewById<RecyclerView>(R.id.HistoTrans_view).adapter = adapter
                mAlert.dismiss()
            }
            .addOnFailureListener { exception ->
                Log.d("upo", "Error getting documents: ", exception)
                mAlert.dismiss()
                Toast.makeText(this, "Erreur   " + exception.message, Toast.LENGTH_SHORT).show()
            }
    }
}
