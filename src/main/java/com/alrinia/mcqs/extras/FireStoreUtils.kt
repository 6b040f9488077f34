/*
 * Sends a repeat-question report to the Firestore collection repeatedmcqs. It builds a map from
 * the model's fields, writes that map, and shows a toast when the write succeeds or fails.
 */
package com.alrinia.mcqs.extras

import android.content.Context
import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel
import kotlin.jvm.JvmStatic

class FireStoreUtils {

    companion object{
        @JvmStatic
        fun markRepeatQuestion(ctx: Context, model: RepeatMcqModel){
            val db = FirebaseFirestore.getInstance()

            val data = hashMapOf(
                "quesId" to model.quesId,
                "subjectId" to model.subjectId,
                "users" to model.users,
                "tags" to model.tags,
                "timestamp" to model.timestamp
            )

            // The question id is the document id, so reporting the same question again replaces
            // the earlier document through set.
            db.collection("repeatedmcqs").document(model.quesId)
                .set(data)
                .addOnSuccessListener {
                    // This runs only when Firestore confirms the write.
                    Toast.makeText(ctx, "Question Marked successfully. thank you", Toast.LENGTH_SHORT).show()
                }
                .addOnFailureListener { e->
                    Toast.makeText(ctx, "Sorry, Failed ${e.message}", Toast.LENGTH_SHORT).show()

                }
        }
    }
}
