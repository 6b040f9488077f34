/*
 * Speech callbacks; the question page passes question or option text to startSpeech.
 */
package com.alrinia.mcqs.interfaces;

public interface ISpeech {
    void startSpeech(String txt);
    void stopSpeach();
}
