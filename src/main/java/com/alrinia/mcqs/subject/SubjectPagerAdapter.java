/*
 * Supplies one SubjectPageFragment per subject in a ViewPager. The pager's page count and page
 * contents come from a list kept by reference and refilled in place by updateSubjectPager.
 */
package com.alrinia.mcqs.subject;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alrinia.mcqs.Database.model.Subject;

import java.util.List;

public class SubjectPagerAdapter extends FragmentStatePagerAdapter {
    private List<Subject> mListOfSubject;

    public SubjectPagerAdapter(FragmentManager fm, List<Subject> subjectList) {
        super(fm);
        this.mListOfSubject = subjectList;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. The subject travels in its arguments, so the
        // fragment can be rebuilt after it is destroyed.
        return SubjectPageFragment.newInstance(mListOfSubject.get(position));
    }

    public Subject getSubjectObject(int position) {
        return mListOfSubject.get(position);
    }

    @Override
    public int getCount() {
        return mListOfSubject.size();
    }

    /**
     * The list given to the constructor is refilled in place, and then the pager is told its data
     * changed.
     */
    public void updateSubjectPager(List<Subject> subjectList) {
        mListOfSubject.clear();
        mListOfSubject.addAll(subjectList);
        notifyDataSetChanged();
    }
}
