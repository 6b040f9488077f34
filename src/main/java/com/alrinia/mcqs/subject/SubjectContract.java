/*
 * Defines the view side of the subject pager, which the presenter fills with subjects and then
 * reads for its pager and starting position.
 */
package com.alrinia.mcqs.subject;

import androidx.viewpager.widget.ViewPager;

import com.alrinia.mcqs.Database.model.Subject;

import java.util.List;

public interface SubjectContract {
    interface View{
        void showSubjects(List<Subject> listOfSubjects);
        ViewPager getViewPager();
        int getSubjectPosition();
        void showSubjectWithOutViewPagerInSingleActivity();
    }
}
