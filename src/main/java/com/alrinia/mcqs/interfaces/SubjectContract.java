/*
 * Callbacks that take a list of subjects to load, and a chosen subject with its position.
 */
package com.alrinia.mcqs.interfaces;

import com.alrinia.mcqs.Database.model.Subject;

import java.util.List;

public interface SubjectContract {
    void loadDataIntoRecyclerView(List<Subject> subjects);
    void gotoQuestionActivity(Subject subject,int position);

}
