/*
 * Declares test storage: saving, lookup by subject or test id, MCQ counts per subject, deletion by
 * subject ids, the next test's id, and a total.
 */
package com.alrinia.mcqs.Database;

import com.alrinia.mcqs.Database.model.Test;

import java.util.List;

public interface TestDao {
    void saveTest(Test test);

    void saveTest(List<Test> tests);

    List<Test> getTestsBySubjectId(String subject_id);

    int getSubejectMCQsCount(String subject_id);

    String[] deleteTestsBySubjectId(String[] subjectIds);

    Test getTestByTestId(String testId);
    String getNextTestByTestId(String testId);

    int getTotalTests();
}
