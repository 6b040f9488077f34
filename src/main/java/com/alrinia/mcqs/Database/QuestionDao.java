/*
 * Declares question storage: saving one or many, lookup by test or question id, a total count,
 * deletion by test ids, and a daily question.
 */
package com.alrinia.mcqs.Database;

import com.alrinia.mcqs.Database.model.Question;

import java.util.List;

public interface QuestionDao {

     String saveQuestion(Question value);
    void saveQuestion(List<Question> questions);
    List<Question> getQuestionsByTestId(String testId);


    int totalQuestions();
    void deleteQuestions(String[] testIds);
    Question getQuestionByQuestionId(String questionId);

    Question getQuestionOfTheDay();
}
