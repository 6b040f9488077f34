/*
 * Sends subject lists to the view and moves its pager to the requested page. The Context passed in
 * must implement SubjectContract.View, or the constructor throws ClassCastException.
 */
package com.alrinia.mcqs.subject;

import android.content.Context;

import com.alrinia.mcqs.Database.model.Subject;

import java.util.List;

public class SubjectPresenter {
    private SubjectContract.View subjectView;

    public SubjectPresenter(Context context) {
        this.subjectView = (SubjectContract.View) context;

    }

    public void initData(List<Subject> subjectList) {
        subjectView.showSubjects(subjectList);
    }

    public void setCurrentSubjectInViewPager() {
        // Call this after initData, so that the pager already has the page to select.
        subjectView.getViewPager().setCurrentItem(subjectView.getSubjectPosition());
    }

    public void showSubjectWithOutViewPagerInSingleActivity() {

    }
}
