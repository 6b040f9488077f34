/*
 * Supplies a view pager with one question page fragment per entry of a question list, creating
 * pages from the list index the pager asks for.
 */
package com.alrinia.mcqs.question;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alrinia.mcqs.Database.model.Question;

import java.util.List;

public class QuestionPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The list is kept as passed, not copied, so getCount and getItem reflect it as it stands at
     * each call.
     */
    private List<Question> listOfQuetion;

    public QuestionPagerAdapter(final FragmentManager fm, final List<Question> listOfQuetion) {
        super(fm);
        this.listOfQuetion = listOfQuetion;
    }

    @Override
    public Fragment getItem(final int position) {
        // Builds a fresh fragment for the question at this position; the state-saving base adapter
        // may discard and recreate pages as the user swipes.
        return QuestionPageFragment.newInstance(listOfQuetion.get(position));
    }

    @Override
    public int getCount() {
        return listOfQuetion.size();
    }
}
