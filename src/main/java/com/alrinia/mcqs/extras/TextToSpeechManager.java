/*
 * Wraps one TextToSpeech engine created with the caller's init listener. start toggles speech
 * based on the last text handed to speak. The static speaking flag changes only through
 * setIsSpeacking and is not updated by the engine.
 */
package com.alrinia.mcqs.extras;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;

public class TextToSpeechManager {

  TextToSpeech  textToSpeech;
    private String speechText = "";
    private static boolean isSpeacking;
    public TextToSpeechManager(Context context, TextToSpeech.OnInitListener listener) {
        textToSpeech  = new TextToSpeech (context,  listener);

    }

    public  TextToSpeech getTextToSpeech(){
        return textToSpeech;
    }

    // Speaks the text; repeating the current text while it plays stops playback instead
    public void start(String text) {

        // The comparison ignores case: passing "Hello" while "hello" plays stops it. Different
        // text stops the current utterance and then speaks the new one.
        if (!text.equalsIgnoreCase(this.speechText) || !textToSpeech.isSpeaking()) {
            if (!textToSpeech.isSpeaking()) {
                speak(text);
            } else {
                textToSpeech.stop();
                speak(text);
            }
        }else textToSpeech.stop();
    }
    private void speak(String text) {
        this.speechText = text;
        HashMap<String, String> params = new HashMap<>();
        // Every utterance shares one fixed ID, so progress callbacks cannot tell utterances apart.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "hello world");
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, params);
    }
    public void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    public static boolean isIsSpeacking() {
        return isSpeacking;
    }

    public TextToSpeech getTextToSpeachObject()
    {
        return textToSpeech;
    }

    public static void setIsSpeacking(boolean speaking) {
        isSpeacking= speaking;
    }

}
