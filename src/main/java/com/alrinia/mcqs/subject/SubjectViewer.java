/*
 * Shows subjects as pages of a ViewPager. The adapter starts empty, and the presenter fills it
 * from SubjectDaoImpl. The pager then moves to the position passed in the intent. With no subject
 * extra, it shows every subject that has no parent. With one, it shows the subjects returned by
 * getSubjectBySubjectId for that subject's id.
 */
package com.alrinia.mcqs.subject;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinia.mcqs.Database.SubjectDaoImpl;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.R;

import java.util.ArrayList;
import java.util.List;

public class SubjectViewer extends AppCompatActivity implements SubjectContract.View {

    private static final String TAG = "SubjectViewer";
    @BindView(R.id.subject_pager)
    ViewPager viewPager;

    SubjectPresenter subjectPresenter;
    SubjectPagerAdapter subjectPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_viewer_layout);
        ButterKnife.bind(this);
        Subject subject = getIntent().getParcelableExtra("subject");
        subjectPresenter = new SubjectPresenter(this);
        // The adapter starts with an empty list and is filled later through the presenter's
        // showSubjects.
        subjectPagerAdapter = new SubjectPagerAdapter(getSupportFragmentManager(), new ArrayList<Subject>(0));
        viewPager.setAdapter(subjectPagerAdapter);

        List<Subject> subjectList = null;
        if (subject == null) {
            subjectList = SubjectDaoImpl.getInstance(null).getAllSubjectWithNoParent();

        } else {
            subjectList = SubjectDaoImpl.getInstance(null).getSubjectBySubjectId(subject.getId());
        }
        // The order matters: the pages are filled first, so that selecting the start position has
        // a page to go to.
        subjectPresenter.initData(subjectList);
        subjectPresenter.setCurrentSubjectInViewPager();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    public void showSubjects(List<Subject> listOfSubjects) {
        subjectPagerAdapter.updateSubjectPager(listOfSubjects);
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public int getSubjectPosition() {
        // The value is read from the intent on each call. It defaults to 0 when the intent has no
        // "position" extra.
        return getIntent().getIntExtra("position", 0);
    }

    @Override
    public void showSubjectWithOutViewPagerInSingleActivity() {

    }
}
