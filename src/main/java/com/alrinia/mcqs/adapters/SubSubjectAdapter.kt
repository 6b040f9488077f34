/*
 * Shows a list of SubSubject rows in a RecyclerView, each with a title and a subtitle.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the item at that position to
 * ViewHolder.bind. A tap on a title logs an event and opens SubSubjectTestViewerActivity for that
 * item's id.
 */
package com.alrinia.mcqs.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrinia.mcqs.Database.model.SubSubject
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.FireBaseEventManager
import com.alrinia.mcqs.extras.RandomColor
import com.alrinia.mcqs.subsubject.SubSubjectTestViewerActivity

class SubSubjectAdapter : RecyclerView.Adapter<SubSubjectAdapter.ViewHolder>() {
    /**
     * Both getItemCount and onBindViewHolder read this list, so the adapter must be notified after
     * it is replaced for the rows to refresh.
     */
    var subSubjectsList: List<SubSubject> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.subsubject_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ss = subSubjectsList[position]
        holder.bind(ss)
    }

    override fun getItemCount(): Int {
        return subSubjectsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTitle: TextView?
        var txtSubTitle: TextView?
        fun bind(ss: SubSubject) {
            txtTitle?.text = ss.title
            // A color is picked on every bind, so a row can change color when it is scrolled back
            // into view.
            txtTitle?.setTextColor(RandomColor.getTextColors())
            // The click listener reads the id back from this tag rather than from ss, and sends it
            // as subject_id.
            txtTitle?.tag = ss.id
            txtSubTitle?.text = ss.subTitle
            txtTitle?.setOnClickListener { view: View ->
                FireBaseEventManager.generateActivtyEvent(view.context, "Sub Subject Activity", ss.subTitle)
                val intent = Intent(view.context, SubSubjectTestViewerActivity::class.java)
                intent.putExtra("subject_id", view.tag.toString())
                intent.putExtra("subsubjectflag", true)
                view.context.startActivity(intent)
            }
        }

        init {
            txtTitle = itemView.findViewById(R.id.txtSSTitle)
            txtSubTitle = itemView.findViewById(R.id.txtSSSubTitle)
        }
    }
}
