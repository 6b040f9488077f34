/*
 * Holder for the placeholder row shown while the read-tracker list is empty.
 */
package com.alrinia.mcqs.readtracker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(v: View) : RecyclerView.ViewHolder(v)
