/*
 * Lists read-tracker entries and shows one placeholder row while the list is empty. Each entry row
 * is a ReadTrackView bound with this adapter as its dialog-finish callback. Through that callback
 * it reports a deleted entry to refreshRecyclerView, which drops the entry from the list and the
 * view.
 */
package com.alrinia.mcqs.readtracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrinia.mcqs.Database.readertracker.ReadTrackerModel
import com.alrinia.mcqs.R

class ReadTrackAdapter(var list: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ReadTrackView.onDialogFinishCallback {

    private val VIEW_TYPE_EMPTY = 2
    private val VIEW_TYPE_ITEM = 1

    // Removes the entry that was deleted; the list holds copies, so it is found by its id
    override fun refreshRecyclerView(model: ReadTrackerModel) {
        var itemPosition = 0
        for (item in list) {
            if ((item as ReadTrackerModel).id == model.id) {
                // Breaking right after removeAt is required, because continuing the for loop over
                // the changed ArrayList would make its iterator throw
                // ConcurrentModificationException. If no id matches, nothing changes.
                list.removeAt(itemPosition)
                notifyItemRemoved(itemPosition)
                break
            }
            itemPosition += 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val emptyView = LayoutInflater.from(parent.context).inflate(R.layout.empty_layout, parent, false)
            return EmptyViewHolder(emptyView)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.read_tracker_row, parent, false)
        return ReadTrackView(view)
    }

    /**
     * An empty list still reports one position, which getItemViewType marks as the empty type.
     */
    override fun getItemCount() = if (list.size == 0) 1 else list.size

    override fun getItemViewType(position: Int): Int {
        return if (list.size == 0) VIEW_TYPE_EMPTY else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, pos: Int) {
        when (vh) {
            is EmptyViewHolder -> return
            is ReadTrackView -> {
                val item = list[pos] as ReadTrackerModel
                // An entry that fails isValid() is not bound, so its row keeps whatever it showed
                // before.
                if (item.isValid()) vh.bind(this, item)
            }
        }
    }
}
