/*
 * Shows a RecyclerView of major subjects mixed with banner ad rows. getItemViewType picks the row
 * kind from the item's class, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then either loads the ad or fills the subject card. Clicks on a card's title or
 * description hand the tagged MajorSubject to the IAdapter listener. removeItem, restoreItem and
 * cancelDelteteItem edit the backing list and send the matching change notice.
 */
package com.alrinia.mcqs.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrinia.mcqs.Database.MCQsInfo
import com.alrinia.mcqs.Database.model.MajorSubject
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.BannerAds
import com.alrinia.mcqs.extras.RandomColor
import com.alrinia.mcqs.iaads.BannerViewHolder

class MajorSubjectAdapter(listener: IAdapter, listOfMSubject: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    var listener = listener
    var listOfMSubject = listOfMSubject

    var items: List<Any> = ArrayList()

    init {
        // items is the same list object as listOfMSubject, so edits through removeItem and the
        // others change getItemCount and binding.
        items = this.listOfMSubject
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == BANNAR_REC_AD){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adview_main_banner, parent, false)
            return BannerViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.subject_cardview, parent, false)
        return ViewHolder(listener,view)
    }

    override fun getItemCount() = items.size
    inner class ViewHolder(listener: IAdapter,itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var listener = listener
        var mTxtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        private var mtxtDisc: TextView = itemView.findViewById(R.id.txtSubTitle)
        private val mTxtCount = itemView.findViewById<TextView>(R.id.txtCount)

        fun bind(ms: MajorSubject){
            mTxtTitle.text = ms.title
            mTxtTitle.setTextColor(RandomColor.getTextColors())
            // The tag carries the subject so onClick can hand it to the listener.
            mTxtTitle.tag = ms
            mtxtDisc.text = ms.disc
            mtxtDisc.tag = ms
            mTxtCount.text = MCQsInfo.getMajorSubjectMCQsCount(ms.id).toString()
            mTxtTitle.setOnClickListener(this)
            mtxtDisc.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // A view without a tag passes null to the listener.
            listener.onClick(view?.tag)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (BANNAR_REC_AD==(viewType)){
            val mHolder = holder as BannerViewHolder
            mHolder.loadAd()
        }else{
            val mHolder = holder as ViewHolder
            // Any non-banner item must be a MajorSubject or this cast throws.
            mHolder.bind(items[position] as MajorSubject)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, [MajorSubject, BannerAds] gives view types 0 then 1.
        return if(items[position] is BannerAds){
            BANNAR_REC_AD
        }else{
            MENU_ITEM_VIEW_TYPE
        }
    }

    fun removeItem(position:Int){
        listOfMSubject.removeAt(position)
        notifyItemRemoved(position)
    }

    fun restoreItem(item:Any,position: Int){
        // position may range from 0 to the current size.
        listOfMSubject.add(position,item)
        notifyItemInserted(position)
    }

    fun cancelDelteteItem(item:Any,position: Int){
        // Removing and re-inserting at the same position redraws that row: with [A,B,C] and B at
        // 1, the list becomes [A,C] and then [A,B,C] again.
        removeItem(position)
        listOfMSubject.add(position,item)
        notifyItemInserted(position)
    }

    fun getData(): ArrayList<Any> {
        return listOfMSubject
    }

    companion object {
        val MENU_ITEM_VIEW_TYPE = 0
        val BANNAR_REC_AD = 1
    }
}
