/*
 * Lists tests in a RecyclerView and opens a screen when a row is touched. The list mixes Test
 * objects with BannerAds entries, which getItemViewType tells apart, and only Test entries get
 * bound. Binding stores the test id as the tag of each clickable view, and the click listeners
 * read that tag back and put it into the launching Intent as "test_id". The learn button opens
 * LearnActivity, while the title, the creator text, its label or its container open QuestionViewer
 * in learn mode after logging an event.
 */
package com.alrinia.mcqs.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinia.mcqs.Database.TestDaoImpl;
import com.alrinia.mcqs.Database.TestStatusDao;
import com.alrinia.mcqs.Database.TestStatusImpl;
import com.alrinia.mcqs.Database.model.Test;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.BannerAds;
import com.alrinia.mcqs.extras.Constants;
import com.alrinia.mcqs.extras.FireBaseEventManager;
import com.alrinia.mcqs.learnmode.LearnActivity;
import com.alrinia.mcqs.question.QuestionViewer;
import com.alrinia.mcqs.viewholder.TestViewHolder;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TEST_ITEM_VIE_TYPE = 0;
    private static final int BANNER_ADS_VIEW_TYPE = 1;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Holds Test and BannerAds items; any other type at a non-banner position fails the cast in
     * onBindViewHolder.
     */
    private List<Object> mListOfTest;
    private TestStatusDao testStatusDao;

    public TestAdapter(Context mContext, List<Object> mListOfTest) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mListOfTest = mListOfTest;
        testStatusDao = TestStatusImpl.getInstance(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same test row layout and holder, so a banner position also gets
        // a TestViewHolder.
        View view = mInflater.inflate(R.layout.test_row_layout, parent, false);
        return new TestViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (mListOfTest.get(position) instanceof BannerAds) {
            return BANNER_ADS_VIEW_TYPE;
        } else {
            return TEST_ITEM_VIE_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A banner position matches no case, and nothing is bound to its row.
        switch (getItemViewType(position)) {
            case TEST_ITEM_VIE_TYPE:
                Test row = (Test) mListOfTest.get(position);
                TestViewHolder viewHolder = (TestViewHolder) holder;
                viewHolder.getTitle().setText(row.getTitle());
                viewHolder.getTitle().setTag(row.getId());
                viewHolder.getCreatedBy().setTag(row.getId());
                viewHolder.getLbCreatedBy().setTag(row.getId());
                viewHolder.getCreatedContainer().setTag(row.getId());
                // Looks up the creator through the status DAO on every bind, so the text is
                // fetched again each time a row is scrolled into view.
                viewHolder.getCreatedBy().setText(testStatusDao.getCreatorOfTest(row.getId()));
                viewHolder.getCreatedBy().setOnClickListener(onClickListener);
                viewHolder.getLbCreatedBy().setOnClickListener(onClickListener);
                viewHolder.getTitle().setOnClickListener(onClickListener);
                viewHolder.getCreatedContainer().setOnClickListener(onClickListener);
                viewHolder.btnLearn.setTag(row.getId());
                viewHolder.btnLearn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LearnActivity.class);

                        intent.putExtra("test_id", v.getTag().toString());

                        // Needed because mContext may be a non-Activity context, and from such a
                        // context an activity can only be started in a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }

    }

    /**
     * One listener shared by every row; it tells rows apart only by the test id in the clicked
     * view's tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FireBaseEventManager.generateActivtyEvent(v.getContext(), "Test Adapter",
                    new TestDaoImpl(null)
                            .getTestByTestId(v.getTag().toString())
                            .getTitle()
            );
            Intent intent = new Intent(mContext, QuestionViewer.class);
            intent.putExtra("test_id", v.getTag().toString());
            intent.putExtra("repeatedFlag", Constants.TEST_LEARN_FLAG);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            mContext.startActivity(intent);
        }
    };

    @Override
    public int getItemCount() {
        return mListOfTest.size();
    }

}
