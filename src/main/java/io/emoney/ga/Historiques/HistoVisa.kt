/*
 * Lists the signed-in user's cards from the EMONEY_VISA Firestore collection and narrows the list
 * as the search field changes. The user id kept in auths scopes both queries through carte_id_exp;
 * fetchDatas loads all of them behind a progress dialog and senddatax adds an array-contains match
 * on carte_search. Each answer builds a new GroupAdapter of VisasItem rows and swaps it into
 * Histovisas_view.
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
import io.emoney.ga.Models.Visas
import io.emoney.ga.Models.VisasItem
import io.emoney.ga.R
import org.jetbrains.anko.indeterminateProgressDialog

class HistoVisa : AppCompatActivity() {
    /**
     * Set from the current uid in onCreate before the first load; with no signed-in user, toString
     * yields the text "null" as the filter value.
     */
    var auths : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_histo_visa)
        auths = FirebaseAuth.getInstance().uid.toString()
        fetchDatas()

        findViewById<EditText>(R.id.search_field_visa).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val txt = findViewById<TextInputEditText>(R.id.search_field_visa).text.toString()
                // Each keystroke sends its own query; an answer for text that has since changed is
                // dropped, and a cleared field lists every card again. carte_search terms must be
                // lowercase to match.
                if (txt.isEmpty()) fetchDatas() else senddatax(txt.toLowerCase())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Query for one lowercase term; there is no dialog, and a failure leaves the previous list in
     * place and is only logged.
     */
    private fun senddatax(rech: String){
        val db = FirebaseFirestore.getInstance()
        db.collection("EMONEY_VISA")
            .whereArrayContains("carte_search", rech)
            .whereEqualTo("carte_id_exp", auths)
            .get()
            .addOnSuccessListener { result ->
                if (findViewById<TextInputEditText>(R.id.search_field_visa).text.toString().toLowerCase() != rech) return@addOnSuccessListener
                val adapter = GroupAdapter<GroupieViewHolder>()
                // Zero matches still swap in an empty adapter, so the list goes blank instead of
                // keeping older rows.
                for (document in result) {
                    val data = document.toObject(Visas::class.java)

                    adapter.add(VisasItem(data))

                    adapter.setOnItemClickListener{ item, view ->

                    }
                }
                findViewById<RecyclerView>(R.id.Histovisas_view).adapter = adapter
            }
            .addOnFailureListener { exception ->
                Log.d("upo", "Error getting documents: ", exception)
            }
    }

    /**
     * Full, unfiltered load for the user; runs at start and each time the field is emptied,
     * opening a new dialog on every call.
     */
    private fun fetchDatas(){
        // Dismissed on success, and on failure with a message.
        val mAlert = indeterminateProgressDialog("Chargement...")
        mAlert.show()
        val db = FirebaseFirestore.getInstance()
        db.collection("EMONEY_VISA")
            .whereEqualTo("carte_id_exp", auths)
            .get()
            .addOnSuccessListener { result ->
                val adapter = GroupAdapter<GroupieViewHolder>()
                for (document in result) {
                    val data = document.toObject(Visas::class.java)

                    adapter.add(VisasItem(data))

                    adapter.setOnItemClickListener{ item, view ->

                    }
                }
                findViewById<RecyclerView>(R.id.Histovisas_view).adapter = adapter
                mAlert.dismiss()
            }
            .addOnFailureListener { exception ->
                Log.d("upo", "Error getting documents: ", exception)
                mAlert.dismiss()
                Toast.makeText(this, "Erreur   " + exception.message, Toast.LENGTH_SHORT).show()
            }
    }
}
