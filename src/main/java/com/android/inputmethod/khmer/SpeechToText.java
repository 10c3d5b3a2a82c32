/*
 * Wraps a platform SpeechRecognizer created in the constructor and registers itself as that
 * recognizer's RecognitionListener. startListening builds a free-form recognition intent for the
 * current locale; the recognizer then calls back here, and results, partial results and errors go
 * to the one OnSpeechToTextResultListener set by setSpeechToTextListener. Only the first entry of
 * each result list is forwarded. isRecording is set when a request starts and cleared by
 * stopListening, onError or onResults. destroy releases the recognizer.
 */
package com.android.inputmethod.khmer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

public class SpeechToText implements RecognitionListener {

    private OnSpeechToTextResultListener mListener;
    private String mLocale;
    private Context mContext;
    private SpeechRecognizer speechRecognizer;
    /**
     * True from a successful startListening until stopListening, onError or onResults; partial
     * results do not change it.
     */
    private boolean isRecording = false;

    public SpeechToText(Context context, String locale) {
        this.mLocale = locale;
        this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        speechRecognizer.setRecognitionListener(this);
        this.mContext = context;
    }

    /**
     * Uses the context passed in, not the one stored by the constructor.
     */
    public boolean checkAvailability(Context context) {
        return SpeechRecognizer.isRecognitionAvailable(context);
    }

    /**
     * When recognition is unavailable, only a short toast is shown: no request starts and
     * isRecording keeps its value.
     */
    public void startListening() {
        if (checkAvailability(mContext)) {
            Intent nlpIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

            nlpIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            );

            // The exact, case-sensitive match means any other locale string gets no
            // partial-results request; calling equals on the constant also copes with a null
            // mLocale.
            if ("en-US".equals(mLocale)) {
                nlpIntent.putExtra(
                        RecognizerIntent.EXTRA_PARTIAL_RESULTS,
                        true
                );
            }


            // The locale is read at call time, so setLocale affects only the next
            // startListening.
            nlpIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mLocale);
            speechRecognizer.startListening(nlpIntent);
            isRecording = true;
        } else {
            Toast
                    .makeText(
                            mContext,
                            "Sorry! Your device doesn't support speech recognition!",
                            Toast.LENGTH_SHORT
                    )
                    .show();
        }
    }

    public void stopListening() {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();

            // onError and onResults also clear this flag: the recognition ends with them.
            isRecording = false;
        }
    }

    /**
     * Releases the recognizer from the constructor; isRecording and the listener are left as they
     * are.
     */
    public void destroy() {
        speechRecognizer.destroy();
    }

    public void setSpeechToTextListener(OnSpeechToTextResultListener listener) {
        this.mListener = listener;
    }

    public boolean getIsRecording() {
        return isRecording;
    }

    public void setLocale(String locale) {
        mLocale = locale;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onError(int error) {
        // The error code is logged and passed on unchanged.
        Log.d("Test", "onError: " + error);
        isRecording = false;

        if (mListener != null) {
            mListener.onError(error);
        }
    }

    @Override
    public void onResults(Bundle results) {
        // Cleared before the bundle is read, so the flag resets even when no listener is set or
        // the list is empty.
        isRecording = false;

        ArrayList<String> result = results.getStringArrayList(
                SpeechRecognizer.RESULTS_RECOGNITION
        );

        // An empty list forwards nothing; otherwise only index 0 reaches the listener.
        if (mListener != null && result.size() > 0) {
            mListener.onResult(result.get(0));
        }

        Log.d("Test", "onResults: " + result);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        // Same handling as onResults but routed to onPartialResult, without touching isRecording.
        ArrayList<String> result = partialResults.getStringArrayList(
                SpeechRecognizer.RESULTS_RECOGNITION
        );

        if (mListener != null && result.size() > 0) {
            mListener.onPartialResult(result.get(0));
        }

        Log.d("Test", "onPartialResults: " + result);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    /**
     * Receives the first recognized string of each final or partial result, and the recognizer's
     * error code.
     */
    public interface OnSpeechToTextResultListener {
        void onResult(String result);
        void onPartialResult(String partialResult);
        void onError(int error);
    }
}
