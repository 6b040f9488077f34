/*
 * Declares the storage operations for answers: saving one or many, looking one up by question or
 * test id, and deleting all answers of given tests.
 */
package com.alrinia.mcqs.Database;

import com.alrinia.mcqs.Database.model.Answer;

import java.util.List;

public interface AnswerDao {
    String saveAnswer(Answer answer);

    void saveAnswer(List<Answer> answers);

    String getAnswerKeyByQuestionId(String questionId);

    Answer getAnswerByQuestionId(String questionId);
    List<Answer> getAnswersByTestId(String testId);
    void deleteAnswersByTestIds(String[] testIds);
}
