/*
 * Builds fixed in-memory sample lists so screens and storage code can run without real data. It
 * supplies numbered test titles, two sub-subject records and eleven read-tracker entries. Each
 * call creates fresh objects.
 */
package com.alrinia.mcqs.extras;

import com.alrinia.mcqs.Database.model.SubSubject;
import com.alrinia.mcqs.Database.readertracker.ReadTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides dummy data.
 */

public class DummyDataProvider {
    public static List<String> getSubjectTestData() {

        List<String> list = new ArrayList<>();

        // The bound is inclusive, so the list holds 26 entries, "Test 0" through "Test 25".
        for (int i = 0; i <= 25; i++) {

            list.add("Test " + i);

        }
        return list;
    }

    /**
     * Both records are given identical id, subject id, title and subtitle values, so anything
     * keyed on id sees the same record twice.
     */
    public static ArrayList<SubSubject> getSubSubjects() {
        SubSubject subSubject1 = new SubSubject();
        subSubject1.setId("subj1");
        subSubject1.setSubjectId("ss1");
        subSubject1.setTitle("Sub subject 1");
        subSubject1.setSubTitle("Ya Allah mujhe maf krna");

        SubSubject subSubject2 = new SubSubject();
        subSubject2.setId("subj1");
        subSubject2.setSubjectId("ss1");
        subSubject2.setTitle("Sub subject 1");
        subSubject2.setSubTitle("Ya Allah mujhe maf krna");

        ArrayList<SubSubject> list = new ArrayList<>(2);

        list.add(subSubject1);
        list.add(subSubject2);

        return list;
    }

    public static List<Object> getReaderTrackerModels() {
        List<Object> list = new ArrayList<>();
        // i runs from 0 to 10 inclusive, giving 11 models that share subject, test and question
        // number and differ only in id and title suffix.
        for (int i = 0; i <= 10; i++) {
            ReadTrackerModel readTrackerModel = new ReadTrackerModel();
            readTrackerModel.setId("" + i);
            readTrackerModel.setSubjectId("ps_sample_01022017");
            readTrackerModel.setTestId("021bc8fb-6c5d-4337-9e0f-b60fd2ae587e");
            readTrackerModel.setQuesNumber(4);
            readTrackerModel.setTitle("1 PS MCQs Set" + i);

            list.add(readTrackerModel);
        }

        return list;
    }
}
