/*
 * Lists subjects mixed with banner-ad rows in one recycler. getItemViewType picks the row kind by
 * the item's class, and onCreateViewHolder and onBindViewHolder switch on that kind. A tap
 * anywhere on a subject card starts either the sub-subject list or the subject pager. The adapter
 * keeps the caller's list object, and updateSubjects refills that same list.
 */
package com.alrinia.mcqs.subject;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.BannerAds;
import com.alrinia.mcqs.interfaces.IRecyclerViewer;
import com.alrinia.mcqs.subsubject.SubSubjectActivity;
import com.alrinia.mcqs.viewholder.SubjectViewHolder;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Object> mListOfSubject;
    private IRecyclerViewer recyclerViewListener;
    private LayoutInflater inflater;
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    private static final int NATIVE_APP_INSTALL_AD_VIEW_TYPE = 1;

    private static final int NATIVE_CONTENT_AD_VIEW_TYPE = 2;


    private static final int BANNER_ADS = 3;

    /**
     * Only BannerAds items get the banner type. Every other item is treated as a Subject and cast
     * to it when bound.
     */
    @Override
    public int getItemViewType(int position) {
        Object listItem = mListOfSubject.get(position);

        if (listItem instanceof BannerAds){
            return BANNER_ADS;
        }

        return MENU_ITEM_VIEW_TYPE;
    }

    public SubjectAdapter(Context context, List<Object> subjectList) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        // The list is kept, not copied, so changes made by the caller or by updateSubjects are
        // shared.
        this.mListOfSubject = subjectList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case BANNER_ADS:
                view = inflater.inflate(R.layout.admob_item_banner, parent, false);
                return new AdmobBannerViewHolder(view);
            default:
                view = inflater.inflate(R.layout.subject_cardview, parent, false);
                return new SubjectViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != BANNER_ADS) {
            Subject subject = (Subject) mListOfSubject.get(position);
            SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
            subjectViewHolder.bind(subject);
            // The listeners are installed again on every bind. They read the holder's position at
            // click time, so a recycled holder opens the subject it shows now.
            initEvent(holder);
        } else {
            AdmobBannerViewHolder admobBannerViewHolder = (AdmobBannerViewHolder) holder;
            // The banner's ad unit id comes from the string resource b_item_subject.
            admobBannerViewHolder
                    .loadAd(holder.itemView.getContext().getString(R.string.b_item_subject)
                            , AdSize.SMART_BANNER);
        }
    }

    @Override
    public int getItemCount() {
        return mListOfSubject.size();
    }

    // Every part of the subject card opens the same target.
    private void initEvent(RecyclerView.ViewHolder holder) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        subjectViewHolder.getTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoQuestionActivty(holder);
            }
        });
        subjectViewHolder.getSubTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoQuestionActivty(holder);
            }
        });
        subjectViewHolder.getSubjectCard().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoQuestionActivty(holder);
            }
        });
        subjectViewHolder.getSubTitleLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoQuestionActivty(holder);
            }

        });
    }

    // Subjects with children open the sub-subject list, others the subject pager.
    private void gotoQuestionActivty(RecyclerView.ViewHolder holder) {
        // The item is looked up by the holder's current adapter position, not by the position it
        // was bound at.
        Subject subject = (Subject) mListOfSubject.get(holder.getAdapterPosition());
        Intent intent;
        if (subject.isChild()) {
            intent = new Intent(mContext, SubSubjectActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("subject", subject);
        } else {
            intent = new Intent(mContext, SubjectViewer.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("subject", (Subject) mListOfSubject.get(holder.getAdapterPosition()));
            // SubjectViewer reads this as the page to select first; if the extra is missing it
            // defaults to 0.
            intent.putExtra("position", holder.getAdapterPosition());
        }
        mContext.startActivity(intent);
    }

    private void gotoSubSubjectActivty(RecyclerView.ViewHolder holder) {
        Intent intent = new Intent(mContext, SubjectViewer.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("subject", (Subject) mListOfSubject.get(holder.getAdapterPosition()));
        intent.putExtra("position", holder.getAdapterPosition());
        mContext.startActivity(intent);
    }

    public void setRecyclerViewListener(IRecyclerViewer recyclerViewListener) {
        this.recyclerViewListener = recyclerViewListener;
    }

    /**
     * This clears and refills the list given to the constructor, so the caller's list changes too.
     * Banner items are dropped unless subjectList contains them.
     */
    public void updateSubjects(List<Subject> subjectList) {
        mListOfSubject.clear();
        mListOfSubject.addAll(subjectList);
        notifyDataSetChanged();
    }

}
