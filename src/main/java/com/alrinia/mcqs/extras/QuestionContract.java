package com.alrinia.mcqs.extras;

/**
 * This contract provide methode to handle option selection
 */
public interface QuestionContract {

    /**
     * Called when the user gives the right answer.
     *
     * @param answer
     */
    void correctAnswer(String answer);

    /**
     * Called when the user gives a wrong answer.
     *
     * @param answer
     */
    void wrongAnswer(String answer);
}
