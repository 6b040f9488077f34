/*
 * Shows one subject as a pager page: its title, a list of its tests, and Learn and Test buttons.
 * The subject arrives through the arguments bundle set by newInstance. It is read in onCreateView,
 * and then the bound views are filled. The buttons are wired in onViewCreated, after binding. The
 * Learn button passes the whole subject; the Test button passes only its id and a flag.
 */
package com.alrinia.mcqs.subject;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinia.mcqs.Database.TestDaoImpl;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.model.Test;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.adapters.TestAdapter;
import com.alrinia.mcqs.extras.Constants;
import com.alrinia.mcqs.extras.RandomColor;
import com.alrinia.mcqs.interfaces.IRecyclerViewer;
import com.alrinia.mcqs.learnmode.LearnActivity;
import com.alrinia.mcqs.question.QuestionViewer;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubjectPageFragment extends Fragment implements IRecyclerViewer {

    @BindView(R.id.subject_title)
    TextView txtTitle;
    @BindView(R.id.test_show_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btnLearn)
    Button mBtnLearn;
    @BindView(R.id.btnTest)
    Button mbtnTest;

    private IRecyclerViewer recyclerViewClickListener;
    /**
     * This stays null until onCreateView reads the arguments, so the click handlers check it
     * before use.
     */
    Subject subject = null;

    /**
     * TestAdapter shares this list, so it is refilled in place and never replaced.
     */
    List<Object> tests = new ArrayList<>();

    /**
     * The subject is kept in the arguments bundle, so a recreated fragment can read it again. Only
     * fragments built here have the "subject" argument.
     */
    public static SubjectPageFragment newInstance(Subject subject) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("subject", subject);
        SubjectPageFragment fragment = new SubjectPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subject_page_layout, container, false);
        subject = (Subject) getArguments().get("subject");
        // Binding must come before the two setup calls, because they use txtTitle and
        // recyclerView.
        ButterKnife.bind(this, view);
        setupValuesToViews(subject);
        setupRecyclerView(subject);
        recyclerViewClickListener = this;
        // The title gets a random dark background each time the view is created.
        view.findViewById(R.id.subject_title)
                .setBackgroundColor(RandomColor.getDarkColors());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBtnLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subject != null) {
                    Intent intent = new Intent(getContext(), LearnActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("subject", subject);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Subject not found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mbtnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subject != null) {
                    Intent intent = new Intent(getContext(), QuestionViewer.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The subject id and SUBJECT_LEARN_FLAG go to QuestionViewer under the keys
                    // "subjectId" and "repeatedFlag".
                    intent.putExtra("subjectId", subject.getId());
                    intent.putExtra("repeatedFlag", Constants.SUBJECT_LEARN_FLAG);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Subject not found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setupValuesToViews(Subject subject) {
        txtTitle.setText(subject.getTitle());
    }

    public void setupRecyclerView(Subject subject) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The tests are read from TestDaoImpl on the calling thread, here the UI thread, while the
        // view is created.
        List<Test> testsBySubjectId = TestDaoImpl.getIntance(getContext())
                .getTestsBySubjectId(subject.getId());
        convertListOfTestToObjectList(testsBySubjectId);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // showLastDivider also draws a divider under the last test row.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).showLastDivider().build());
        TestAdapter testAdapter = new TestAdapter(getContext(), tests);
        recyclerView.setAdapter(testAdapter);
    }

    private void convertListOfTestToObjectList(List<Test> tests) {
        this.tests.clear();
        this.tests.addAll(tests);
    }

    @Override
    public void OnItemClickListener(View view, int position) {

    }

    @Override
    public void sendSignalToFragment(int level, Object data) {
        // The colour grows with level: 1 gives rgb(100, 19, 9) and 2 gives rgb(200, 38, 18). Keep
        // level between 0 and 2, since Color.rgb does not clamp channels above 255.
        txtTitle.setTextColor(Color.rgb(level * 100, level * 19, level * 9));
    }

    public IRecyclerViewer getRecyclerViewClickListener() {
        return recyclerViewClickListener;
    }
}
