/*
 * Holds the views of one test row in a RecyclerView. The constructor finds the title, creator
 * text, creator label, creator container and learn button by ID, and colours title and creator
 * text with RandomColor.getTextColors. Four views are reached through getters, and btnLearn is a
 * public field.
 */
package com.alrinia.mcqs.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.RandomColor;

public class TestViewHolder extends RecyclerView.ViewHolder {
    private TextView mTitle;
    private TextView mCreatedBy;
    private TextView lbCreatedBy;
    private RelativeLayout createdContainer;
    public Button btnLearn;

    public TestViewHolder(View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.tvName);
        // Each colour is set once when the holder is created, not on each bind, so a recycled row
        // keeps its colours.
        mTitle.setTextColor(RandomColor.getTextColors());
        mCreatedBy = itemView.findViewById(R.id.createdBy);
        mCreatedBy.setTextColor(RandomColor.getTextColors());
        lbCreatedBy = itemView.findViewById(R.id.lbcreatedBy);
        createdContainer = itemView.findViewById(R.id.createdContainer);

        btnLearn = itemView.findViewById(R.id.btnLearn);
    }

    public TextView getTitle() {
        return mTitle;
    }

    public TextView getLbCreatedBy() {
        return lbCreatedBy;
    }

    public TextView getCreatedBy() {
        return mCreatedBy;
    }

    public RelativeLayout getCreatedContainer() {
        return createdContainer;
    }
}
