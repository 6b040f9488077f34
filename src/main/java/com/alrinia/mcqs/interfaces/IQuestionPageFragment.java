/*
 * Declares one callback, showResultButton, which takes a single boolean payload.
 */
package com.alrinia.mcqs.interfaces;

public interface IQuestionPageFragment {
    void showResultButton(boolean payload);
}
