/*
 * Binds a list of mixed items to rows. Every position is inflated from repeat_subject_row into a
 * RepeatMcqViewHolder, but only RepeatMcqModel items get bound, so any other item leaves its row
 * as inflated.
 */
package com.alrinia.mcqs.repeatedmcq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel
import com.alrinia.mcqs.R

class RepeatMcqAdapter(var list:List<Any>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val VIEW_TYPE= 1
    val VIEW_AD= 2
    val VIEW_EMPTY= 3
    /**
     * viewType is not consulted, so every row gets the same layout and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.repeat_subject_row, parent, false)
        return RepeatMcqViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast to RepeatMcqViewHolder holds because onCreateViewHolder creates no other holder
     * type.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, pos: Int) {
        var item= list[pos]
        if(item is RepeatMcqModel){
            (vh as RepeatMcqViewHolder).bind(item)
        }
    }

}
