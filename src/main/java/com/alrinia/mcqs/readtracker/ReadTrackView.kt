/*
 * Binds one saved reading point to a list row and wires its three buttons. bind puts the
 * ReadTrackerModel in each button's tag, and each click handler reads the model back from that tag
 * rather than from the bind argument. The test button opens QuestionViewer for the record's test.
 * The question button opens one of three subject screens. The delete button asks for confirmation,
 * removes the stored record by id, then hands the model to the owner's onDialogFinishCallback so
 * the list can refresh.
 */
package com.alrinia.mcqs.readtracker

import android.content.Intent
import android.graphics.Color
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.alrinia.mcqs.Database.SubjectDaoImpl
import com.alrinia.mcqs.Database.readertracker.ReadTrackerImpl
import com.alrinia.mcqs.Database.readertracker.ReadTrackerModel
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.Constants
import com.alrinia.mcqs.extras.FireBaseEventManager
import com.alrinia.mcqs.question.QuestionViewer
import com.alrinia.mcqs.subject.SubjectViewer
import com.alrinia.mcqs.subsubject.SubSubjectActivity
import com.alrinia.mcqs.subsubject.SubSubjectTestViewerActivity
import java.util.Date

class ReadTrackView(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView
    val test: Button
    val ques: Button
    val mBtnDelete: Button
    val mDateTime: TextView


    init {
        title = view.findViewById(R.id.rt_title)
        test = view.findViewById(R.id.rt_test_title)
        ques = view.findViewById(R.id.rt_ques)
        mBtnDelete = view.findViewById(R.id.rd_delete)
        mDateTime = view.findViewById(R.id.rd_datetime)
    }

    /**
     * Called on every rebind; each setOnClickListener replaces the previous listener, so a
     * recycled row never keeps handlers from an earlier model.
     */
    fun bind(
            onFinishDeletion: onDialogFinishCallback,
            model: ReadTrackerModel) {
        title.setText(model.title)
        test.tag = model
        // timestemp is parsed as epoch milliseconds, so a non-numeric string throws
        // NumberFormatException during binding. "hh" with "a" gives a 12-hour clock, so 14:05:09
        // shows as 02:05:09 PM.
        mDateTime.text = DateFormat.format("dd-MM-yyyy hh:mm:ss a", Date(java.lang.Long.parseLong(model.timestemp)))
        test.setOnClickListener {
            FireBaseEventManager.generateActivtyEvent(it.context, "RT Dialog", "test")
            val model = it.tag as ReadTrackerModel
            it.context.startActivity(Intent(it.context, QuestionViewer::class.java).apply {
                putExtra("test_id", model.testId)
                putExtra("repeatedFlag", Constants.TEST_LEARN_FLAG)
                // FLAG_ACTIVITY_NEW_TASK is required by Android when startActivity is called from
                // a context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }


        ques.tag = model

        ques.setOnClickListener {
            val model = it.tag as ReadTrackerModel
            FireBaseEventManager.generateActivtyEvent(it.context, "RT Dialog", "subject")
            // The subject is loaded by model.id. A sub-subject's id finds none and opens its tests,
            // child subjects open the sub-subject list, others the subject viewer.
            val subject = SubjectDaoImpl.getInstance(null).getSubjectById(model.id)
            // Exactly one branch below assigns intent, so it is never null by the time
            // startActivity runs.
            var intent: Intent? = null
            if (subject == null) {
                intent = Intent(it.context, SubSubjectTestViewerActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("subject_id", model.subjectId)
                }
            } else if (subject.isChild) {
                intent = Intent(it.context, SubSubjectActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("subject", subject)
                }
            } else {
                intent = Intent(it.context, SubjectViewer::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("subject", subject)
                }
            }
            it.context.startActivity(intent)
        }

        mBtnDelete.tag = model

        mBtnDelete.setOnClickListener {
            val model = mBtnDelete.tag as ReadTrackerModel
            // The id is captured when the dialog opens, and the positive action deletes that id.
            val id = model.id
            MaterialDialog.Builder(it.context)
                    .title("Read Point Deletion")
                    .positiveColor(ContextCompat.getColor(it.context, R.color.google_green))
                    .positiveText("yes")
                    .titleColor(ContextCompat.getColor(it.context, R.color.nts_color))
                    .negativeColor(Color.RED)
                    .negativeText("cancel")
                    .content("are you sure to delete!")
                    .contentColor(ContextCompat.getColor(it.context, R.color.google_green))
                    .onNegative { materialDialog, dialogAction -> materialDialog.dismiss() }
                    .onPositive { dialog, which ->
                        FireBaseEventManager.generateActivtyEvent(it.context, "RT Dialog", "delete")
                        ReadTrackerImpl().delete(id)
                        // Runs only after the record is deleted, so the owner can drop this row
                        // from its list.
                        onFinishDeletion.refreshRecyclerView(mBtnDelete.tag as ReadTrackerModel)
                        dialog.dismiss()
                    }
                    .build()
                    .show()
        }
    }

    /**
     * Implemented by whoever supplies rows; it is invoked only from the confirmed-deletion path.
     */
    interface onDialogFinishCallback {
        fun refreshRecyclerView(model: ReadTrackerModel)
    }


}
