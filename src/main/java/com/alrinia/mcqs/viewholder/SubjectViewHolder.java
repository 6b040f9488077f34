/*
 * Holds the views of one subject row in a RecyclerView list. ButterKnife fills the annotated
 * fields in the constructor, while the MCQ count TextView is looked up by ID. bind(Subject) fills
 * title, subtitle and count from a Subject, and the getters hand the views out to callers.
 */
package com.alrinia.mcqs.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinia.mcqs.Database.MCQsInfo;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.RandomColor;

public class SubjectViewHolder extends RecyclerView.ViewHolder {
    private TextView mMCQsCount;

    public TextView getmMCQsCount() {
        return mMCQsCount;
    }

    @BindView(R.id.subja)
    TextView subTitle;

    @BindView(R.id.subject_card)
    CardView subjectCard;

    @BindView(R.id.caption2)
    TextView title;

    @BindView(R.id.subTitleLayout)
    LinearLayout subTitleLayout;

    public SubjectViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind must run before the next line, because title stays null until the
        // annotated fields are filled; the colour is set once per holder, so a recycled row keeps
        // it across binds.
        ButterKnife.bind(this, itemView);
        title.setTextColor(RandomColor.getTextColors());
        mMCQsCount = itemView.findViewById(R.id.noOfMCQs);
    }

    public void bind(Subject subject) {
        title.setText(subject.getTitle());
        subTitle.setText(subject.getSubtitle());
        // The count is fetched from MCQsInfo by subject ID on each bind and shown as decimal text,
        // so 42 becomes "42".
        String count = String.valueOf(MCQsInfo.getTotalMCQsOfSubject(subject.getId()));
        mMCQsCount.setText(count);
    }

    public TextView getSubTitle() {
        return subTitle;
    }

    public TextView getTitle() {
        return title;
    }

    public CardView getSubjectCard() {
        return subjectCard;
    }

    public LinearLayout getSubTitleLayout() {
        return subTitleLayout;
    }
}
