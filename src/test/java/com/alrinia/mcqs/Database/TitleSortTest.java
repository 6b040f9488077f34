/*
 * Saves titles out of order under one parent id and checks that the DAOs read them back sorted:
 * the text part ignoring case, then the number after it by value.
 */
package com.alrinia.mcqs.Database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.model.Test;

import org.junit.runner.RunWith;
import com.alrinia.mcqs.AppTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(AppTestRunner.class)
public class TitleSortTest {

    @org.junit.Test
    public void subjectsSortByTextThenByNumber() {
        List<Subject> subjects = new ArrayList<>();
        // Plain string order would put "Unit 10" before "Unit 2" and "unit 3" after every "Unit"
        // title; the expected list rules out both.
        for (String title : new String[]{"Unit 10", "Algebra", "unit 3", "Unit 2", "Unit 1"}) {
            Subject s = new Subject();
            s.setId("sort_" + title);
            s.setTitle(title);
            s.setP_id("sort_parent");
            subjects.add(s);
        }
        SubjectDaoImpl.getInstance(null).saveSubject(subjects);
        List<String> titles = new ArrayList<>();
        for (Subject s : SubjectDaoImpl.getInstance(null).getSubjectByParentId("sort_parent")) titles.add(s.getTitle());
        assertEquals(Arrays.asList("Algebra", "Unit 1", "Unit 2", "unit 3", "Unit 10"), titles);
    }

    @org.junit.Test
    public void testsSortByTextThenByNumber() {
        List<Test> tests = new ArrayList<>();
        // Mock has no number and sorts by text before all the Quiz titles.
        for (String title : new String[]{"Quiz 10", "Mock", "Quiz 2", "Quiz 1"}) {
            Test t = new Test();
            t.setId("sort_" + title);
            t.setTitle(title);
            t.setSubjectId("sort_subject");
            tests.add(t);
        }
        TestDaoImpl.getIntance(null).saveTest(tests);
        List<String> titles = new ArrayList<>();
        for (Test t : TestDaoImpl.getIntance(null).getTestsBySubjectId("sort_subject")) titles.add(t.getTitle());
        assertEquals(Arrays.asList("Mock", "Quiz 1", "Quiz 2", "Quiz 10"), titles);
        // getTestIdsBySubjectId is expected to follow the same title order, so the ids come back
        // in the order of their tests.
        assertArrayEquals(new String[]{"sort_Mock", "sort_Quiz 1", "sort_Quiz 2", "sort_Quiz 10"},
                TestDaoImpl.getIntance(null).getTestIdsBySubjectId("sort_subject"));
    }
}
