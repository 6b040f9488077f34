/*
 * Callback a question page uses to report a correct or wrong answer, by question id.
 */
package com.alrinia.mcqs.interfaces;

public interface IQuestionViewer {
    void correctAnswer(String id);
    void wrongAnswer(String id);
}
