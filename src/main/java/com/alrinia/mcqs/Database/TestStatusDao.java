/*
 * Declares storage for TestStatus records: saving one or many, and looking up a record or its
 * creator by test id.
 */
package com.alrinia.mcqs.Database;

import com.alrinia.mcqs.Database.model.TestStatus;

import java.util.List;

public interface TestStatusDao {

    void insertTestStatus(TestStatus ts);
    void save(TestStatus ts);
    void saves(List<TestStatus> ts);
    void updateTestStatus(TestStatus ts);

    String getCreatorOfTest(String test_id);
    TestStatus getTestStatusByTestId(String testId);
}
