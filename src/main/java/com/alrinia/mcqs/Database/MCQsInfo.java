/*
 * Derives counts and labels for the subject tree from the subject, sub-subject and test DAOs. MCQ
 * totals are the sum of TestDaoImpl counts over child subjects or sub-subjects, and a level that
 * yields zero falls back to the level below it.
 */
package com.alrinia.mcqs.Database;

import android.util.Log;

import com.alrinia.mcqs.Database.model.SubSubject;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.model.Test;

import io.realm.RealmObject;

import java.util.List;

public class MCQsInfo {
    /**
     * Counts the subjects whose p_id equals mid.
     */
    public static int getSubjectByMajorSubjectId(String mid){
       return SubjectDaoImpl.getInstance(null).getSubjectByParentId(mid).size();
    }
    public  static  int getMajorSubjectMCQsCount(String mid){
        List<Subject> subjects = SubjectDaoImpl.getInstance(null).getSubjectByParentId(mid);
        int totalMcqs = 0;
        // A subject with children is the sum of its children's totals; a subject without children
        // is summed over the sub-subjects filed under its own id instead.
        if (subjects.size() > 0) {
            for (Subject subject : subjects) {
                totalMcqs =  totalMcqs + getTotalMCQsOfSubject(subject.getId());
            }
        }else {
            List<SubSubject> subSubjects = SubSubjectDaoImpl.getInstance().getSubSubjectsBySubjecrId(mid);
            for (SubSubject s: subSubjects){
                totalMcqs = totalMcqs + getTotalMCQsOfSubject(s.getId());
            }
        }

        return  totalMcqs;
    }

    public static int getTotalMCQsOfSubject(String subjectId) {
        int total_mcqs;
        total_mcqs = new TestDaoImpl(null).getSubejectMCQsCount(subjectId);
        // Zero direct MCQs falls through to the sub-subjects: for example, counts of 10 and 15
        // under two sub-subjects give 25.
        if (total_mcqs == 0) {
            List<SubSubject> subSubjects = SubSubjectDaoImpl.getInstance().getSubSubjectsBySubjecrId(subjectId);
            for (SubSubject s : subSubjects) {
                total_mcqs = total_mcqs + new TestDaoImpl(null).getSubejectMCQsCount(s.getId());
            }
        }
        return total_mcqs;
    }

    /**
     * Returns a Subject, else a SubSubject for the test's subject id, else null. A missing test
     * throws NullPointerException, which yields a placeholder SubSubject with id "failed".
     */
    public static Object getSubjectTitleByTestId(String testId) {
        RealmObject subject;
        Test test = TestDaoImpl.getIntance(null).getTestByTestId(testId);
        try {
            subject = SubjectDaoImpl.getInstance(null).getSubjectById(test.getSubjectId());
            if (subject == null)
                subject = SubSubjectDaoImpl.getInstance().getSubSubjectById(test.getSubjectId());
        } catch (NullPointerException e) {
            SubSubject subSubject = new SubSubject();
            subSubject.setTitle("Failed to retrieve");
            subSubject.setId("failed");
            Log.d(MCQsInfo.class.getSimpleName(),"Subject NullPointerError test id:"+test,e);
            subject = subSubject;
        }
        return subject;
    }
}
