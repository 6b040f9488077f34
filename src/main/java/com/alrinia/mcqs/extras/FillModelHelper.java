/*
 * Converts org.json arrays into lists of database model objects, with one public method per model
 * type. Each public method walks the array by index and hands every element to a private builder
 * that copies named keys into a new model. Errors are absorbed and never thrown. A builder that
 * meets a missing or mistyped key returns a partly filled object. A non-object element ends the
 * loop and the method returns what it has collected so far.
 */
package com.alrinia.mcqs.extras;

import com.alrinia.mcqs.Database.model.Answer;
import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.Database.model.SubSubject;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.model.Test;
import com.alrinia.mcqs.Database.model.TestStatus;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is for filling Arraylist with json data objects
 */

public class FillModelHelper {

    /**
     * Returns null only for a null argument. The model exists before the first read, so a missing
     * key yields a Subject with just the fields read before that key set, not null.
     */
    private static Subject fillSubjectModelWithJSONObject(JSONObject data) {
        if (data == null) return null;
        Subject subject = null;
        try {
            subject = new Subject();
            subject.setId(data.getString("id"));
            subject.setTitle(data.getString("title"));
            subject.setSubtitle(data.getString("subtitle"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return subject;
    }

    /**
     * The subtitle key here is spelled subTitle, while the Subject builder reads subtitle, so each
     * JSON source must use the exact spelling its builder expects.
     */
    private static SubSubject fillSubSubjectModelWithJSONObject(JSONObject data) {

        if (data == null) return null;
        SubSubject subSubject = null;
        try {
            subSubject = new SubSubject();

            subSubject.setId(data.getString("id"));
            subSubject.setSubjectId(data.getString("subject_id"));
            subSubject.setTitle(data.getString("title"));
            subSubject.setSubTitle(data.getString("subTitle"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return subSubject;
    }


    /**
     * A missing title leaves a Test with only its id set, because fields are assigned one at a
     * time.
     */
    private static Test fillTestModelWithJSONObject(JSONObject data) {

        if (data == null) return null;
        Test test = null;
        try {
            test = new Test();
            test.setId(data.getString("id"));
            test.setTitle(data.getString("title"));
            test.setSubjectId(data.getString("subject_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return test;
    }

    /**
     * Reads the question text, test_id and the five keys opt_a to opt_e in order; if opt_e is
     * absent the question still carries its id, text, test id and first four options.
     */
    private static Question fillQuestionModelWithJSONObject(JSONObject data) {

        if (data == null) return null;
        Question question = null;
        try {
            question = new Question();
            question.setId(data.getString("id"));
            question.setQuestion(data.getString("question"));
            question.setTesdId(data.getString("test_id"));
            question.setOptA(data.getString("opt_a"));
            question.setOptB(data.getString("opt_b"));
            question.setOptC(data.getString("opt_c"));
            question.setOptD(data.getString("opt_d"));
            question.setOptE(data.getString("opt_e"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return question;
    }

    /**
     * question_id goes into quesId and test_id into testId; opt_answer is read as a string
     * whatever its JSON form.
     */
    private static Answer fillAnswerModelWithJSONObject(JSONObject data) {

        if (data == null) return null;
        Answer answer = null;
        try {
            answer = new Answer();
            answer.setId(data.getString("id"));
            answer.setOptAnswer(data.getString("opt_answer"));
            answer.setTestId(data.getString("test_id"));
            answer.setQuesId(data.getString("question_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return answer;
    }

    /**
     * created and modified are read as longs and wrapped in java.sql.Date, so they are taken as
     * milliseconds since the epoch.
     */
    private static TestStatus fillTestStatusModelWithJSONObject(JSONObject data) {
        if (data == null) return null;
        TestStatus testStatus = null;
        try {
            testStatus = new TestStatus();
            testStatus.setTestId(data.getString("test_id"));
            testStatus.setCreatedBy(data.getString("createdby"));
            testStatus.setCreatedDate(new Date(data.getLong("created")));
            testStatus.setModifiedDate(new Date(data.getLong("modified")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return testStatus;
    }

    /**
     * Uses the camelCase keys quesId, subjectId and timestamp, unlike the snake_case keys the
     * other builders read.
     */
    private static RepeatMcqModel fillRepeatMcqModelWithJSONObject(JSONObject data) {
        if (data == null) return null;
        RepeatMcqModel repeatMcqModel = null;
        try {
            repeatMcqModel = new RepeatMcqModel();

            repeatMcqModel.setQuesId(data.getString("quesId"));
            repeatMcqModel.setSubjectId(data.getString("subjectId"));
            repeatMcqModel.setTimestamp(data.getLong("timestamp"));
            repeatMcqModel.setUsers(data.getString("users"));
            repeatMcqModel.setTags(data.getString("tags"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return repeatMcqModel;
    }

    /**
     * data must be non-null, since length() is called on it unchecked. The catch sits outside the
     * loop, so for [obj, 5, obj] the element 5 stops parsing and the list holds one model.
     * getJSONObject never returns null here, so the builder's null guard does not fire from this
     * path.
     */
    public static List<RepeatMcqModel> fillRepeatMcqModelFromJSONArray(JSONArray data) {
        List<RepeatMcqModel> list = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                list.add(fillRepeatMcqModelWithJSONObject(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same walk as above; a missing key inside one element still adds a partly filled Answer
     * rather than skipping it.
     */
    public static List<Answer> fillAnswerModelFromJSONArray(JSONArray data) {
        List<Answer> list = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                list.add(fillAnswerModelWithJSONObject(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk; list order follows array order, and that order is what the database save
     * receives.
     */
    public static List<Question> fillQuestionModelFromJSONArray(JSONArray data) {
        List<Question> list = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                list.add(fillQuestionModelWithJSONObject(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk, producing Test models.
     */
    public static List<Test> fillTestModelFromJSONArray(JSONArray data) {
        List<Test> list = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                list.add(fillTestModelWithJSONObject(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk, producing Subject models.
     */
    public static List<Subject> fillSubjectModelFromJSONArray(JSONArray data) {
        List<Subject> list = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                list.add(fillSubjectModelWithJSONObject(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk, producing SubSubject models.
     */
    public static List<SubSubject> fillSubSubjectModelFromJSONArray(JSONArray data) {
        List<SubSubject> list = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                list.add(fillSubSubjectModelWithJSONObject(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same walk, producing TestStatus models; a non-numeric created value leaves that status with
     * only testId and createdBy set.
     */
    public static List<TestStatus> fillTestStatusModelFromJSONArray(JSONArray data) {
        List<TestStatus> list = new ArrayList<>();
        try {
            for (int i = 0; i < data.length(); i++) {
                list.add(fillTestStatusModelWithJSONObject(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
