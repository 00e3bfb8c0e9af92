/*
 * Lists visa card records from the Firestore collection for an admin and narrows the list by typed
 * text. onCreate loads the full list once through fetchDatas. After that, the text watcher calls
 * fetchDatas when the field is empty and senddatax otherwise. Both paths build a new GroupAdapter
 * of VisasItem rows and swap it into the same RecyclerView, so the query that finishes last sets
 * what is shown, unless senddatax drops a stale result. Only rows from the full list open
 * AdmHistoVisaDetail.
 */
package io.emoney.ga.Admin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.emoney.ga.Models.Visas
import io.emoney.ga.Models.VisasItem
import io.emoney.ga.R
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * Admin screen listing every document in EMONEY_VISA, with a search field that replaces the list
 * with matching entries.
 */
class AdmHistoVisa : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adm_histo_visa)
        fetchDatas()

        // Every keystroke runs a fresh Firestore query; a result for text that has since changed
        // is dropped, and a cleared field lists every entry again.
        findViewById<EditText>(R.id.search_field_visaadm).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The text is read back from the field rather than from p0 and is lowercased in
                // the call, so "Visa" is sent as "visa". Whitespace-only text is not empty, so it
                // goes to senddatax.
                val recherche = findViewById<TextInputEditText>(R.id.search_field_visaadm).text.toString()
                if (recherche.isEmpty()) fetchDatas() else senddatax(recherche.toLowerCase())
            }

        })
    }

    private fun senddatax(rech : String)
    {
        // whereArrayContains matches whole array elements: "ab" finds a document only if
        // carte_search holds exactly "ab", and a stored "abc" alone does not match. No progress
        // dialog or toast is shown here; failures are only logged.
        FirebaseFirestore.getInstance().collection("EMONEY_VISA").whereArrayContains("carte_search", rech)
            .get()
            .addOnSuccessListener(OnSuccessListener<QuerySnapshot> { documents ->
                if (findViewById<TextInputEditText>(R.id.search_field_visaadm).text.toString().toLowerCase() != rech) return@OnSuccessListener
                val adapter = GroupAdapter<GroupieViewHolder>()
                for (document in documents) {
                    val data = document.toObject(Visas::class.java)
                    adapter.add(VisasItem(data))
                    // The adapter keeps a single click listener, so setting it once per document
                    // leaves the last one in place; this one is empty, so tapping a search row
                    // does nothing.
                    adapter.setOnItemClickListener{item, view ->

                    }
                }
                // A fresh adapter replaces the whole list, so an empty result shows an empty list.
                findViewById<RecyclerView>(R.id.Histovisas_viewadm).adapter = adapter
            })
            .addOnFailureListener(OnFailureListener { exception ->
                Log.d("upo", "Error getting documents: ", exception)
            })
    }


    private fun fetchDatas() {
        // The dialog is dismissed on success, and on failure with a message.
        val dialog = indeterminateProgressDialog(message = "Chargement...")
        dialog.show()

        // Clearing the field runs this again, so each clear shows a new dialog and reloads every
        // document in descending carte_uid order.
        FirebaseFirestore.getInstance().collection("EMONEY_VISA").orderBy("carte_uid", Query.Direction.DESCENDING).get()
            .addOnSuccessListener(OnSuccessListener<QuerySnapshot> { documents ->
                val adapter = GroupAdapter<GroupieViewHolder>()
                for (document in documents) {
                    val data = document.toObject(Visas::class.java)
                    adapter.add(VisasItem(data))
                    adapter.setOnItemClickListener{item, view ->
                        val userItem = item as VisasItem
                        // Inside these lambdas this is the activity, which Intent and Toast take
                        // as their Context. The keys data1 to data6 must match the ones
                        // AdmHistoVisaDetail reads.
                        val intent = Intent(this, AdmHistoVisaDetail::class.java)
                        intent.putExtra("data1", userItem.data.carte_nom)
                        intent.putExtra("data2", userItem.data.carte_num)
                        intent.putExtra("data3", userItem.data.carte_montant)
                        intent.putExtra("data4", userItem.data.carte_id_exp)
                        intent.putExtra("data5", userItem.data.carte_dater)
                        intent.putExtra("data6", userItem.data.carte_uid)

                        startActivity(intent)
                    }

                }
                findViewById<RecyclerView>(R.id.Histovisas_viewadm).adapter = adapter
                dialog.dismiss()
            })
            .addOnFailureListener(OnFailureListener { exception ->
                Log.d("upo", "Error getting documents: ", exception)
                dialog.dismiss()
                Toast.makeText(this, "Erreur   " + exception.message, Toast.LENGTH_SHORT).show()
            })


    }
}
