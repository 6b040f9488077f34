/*
 * Builds a small tree of subjects, sub-subjects and tests through the DAOs and checks MCQsInfo's
 * totals. Each test counts as 15 MCQs, and a subject's own tests, when it has any, win over its
 * sub-subjects' tests.
 */
package com.alrinia.mcqs.Database;

import static org.junit.Assert.assertEquals;

import com.alrinia.mcqs.Database.model.SubSubject;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.model.Test;

import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class MCQsInfoTest {

    @org.junit.Test
    public void countsFifteenPerTestWithSubSubjectsSummedOnlyWhenNoDirectTests() {
        subject("c_direct", "c_ms");
        tests("c_direct", 2);
        subject("c_parent", "c_ms");
        subSubject("c_ss1", "c_parent");
        tests("c_ss1", 1);
        subSubject("c_ss2", "c_parent");
        tests("c_ss2", 3);
        subject("c_both", "c_ms");
        tests("c_both", 1);
        subSubject("c_ss3", "c_both");
        tests("c_ss3", 2);
        subject("c_empty", "c_ms");

        // c_direct: 2 tests × 15 = 30. c_parent has no tests of its own, so its sub-subjects' 1 +
        // 3 = 4 tests give 60.
        assertEquals(30, MCQsInfo.getTotalMCQsOfSubject("c_direct"));
        assertEquals(60, MCQsInfo.getTotalMCQsOfSubject("c_parent"));
        // c_both has 1 direct test, so its sub-subject's 2 are left out and it gives 15; c_empty
        // gives 0.
        assertEquals(15, MCQsInfo.getTotalMCQsOfSubject("c_both"));
        assertEquals(0, MCQsInfo.getTotalMCQsOfSubject("c_empty"));
        // 30 + 60 + 15 + 0 = 105, and all four subjects count, c_empty included.
        assertEquals(105, MCQsInfo.getMajorSubjectMCQsCount("c_ms"));
        assertEquals(4, MCQsInfo.getSubjectByMajorSubjectId("c_ms"));

        // c_ms2 has no subjects; sub-subjects filed straight under the major id are expected to
        // count: (1 + 2) × 15 = 45.
        subSubject("c_ss4", "c_ms2");
        tests("c_ss4", 1);
        subSubject("c_ss5", "c_ms2");
        tests("c_ss5", 2);
        assertEquals(45, MCQsInfo.getMajorSubjectMCQsCount("c_ms2"));
    }

    private static void subject(String id, String parent) {
        Subject s = new Subject();
        s.setId(id);
        s.setTitle(id);
        s.setP_id(parent);
        SubjectDaoImpl.getInstance(null).saveSubject(s);
    }

    private static void subSubject(String id, String subjectId) {
        SubSubject s = new SubSubject();
        s.setId(id);
        s.setTitle(id);
        s.setSubjectId(subjectId);
        SubSubjectDaoImpl.getInstance().saveSubSubject(s);
    }

    private static void tests(String subjectId, int count) {
        List<Test> tests = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Test t = new Test();
            t.setId(subjectId + "_t" + i);
            t.setTitle("Test " + i);
            t.setSubjectId(subjectId);
            tests.add(t);
        }
        TestDaoImpl.getIntance(null).saveTest(tests);
    }
}
