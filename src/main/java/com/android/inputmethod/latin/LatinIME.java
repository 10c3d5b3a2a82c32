/*
 * Runs the keyboard as an Android input method. Taps arrive in onKey and first pass through
 * KhmerismKey.onPressed. The voice code starts or stops speech recognition, and every other code
 * goes to the InputLogic for the current field. Recognition results come back through the listener
 * methods and are written through that InputLogic's connection: a partial result becomes composing
 * text, and a final result is committed in its place. onStartInput must run before any key or
 * result arrives, because it builds the InputLogic those paths use.
 */
package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.khmer.KhmerismKey;
import com.android.inputmethod.khmer.SpeechToText;
import com.android.inputmethod.latin.inputlogic.InputLogic;

/**
 * The input method Android starts: shows the keyboard, types its keys into the field and types
 * what the speech recogniser hears after a tap on the voice key.
 */
public class LatinIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener,
        SpeechToText.OnSpeechToTextResultListener {
    /**
     * The key code that starts or stops voice typing; it is negative, so it never collides with a
     * typed code point.
     */
    static final int CODE_VOICE = -7;

    private InputLogic mInputLogic;
    private SpeechToText mSpeechToText;

    @Override
    public void onCreate() {
        super.onCreate();
        // Read at creation, so the recogniser starts out in the current subtype's language; a
        // missing subtype passes a null tag.
        InputMethodSubtype subtype = getSystemService(InputMethodManager.class).getCurrentInputMethodSubtype();
        mSpeechToText = new SpeechToText(this, subtype == null ? null : subtype.getLanguageTag());
        mSpeechToText.setSpeechToTextListener(this);
    }

    @Override
    public void onDestroy() {
        // Ends any recognition before the service goes away.
        mSpeechToText.destroy();
        super.onDestroy();
    }

    @Override
    public View onCreateInputView() {
        KeyboardView view = (KeyboardView) getLayoutInflater().inflate(R.layout.input_view, null);
        view.setKeyboard(new Keyboard(this, R.xml.keyboard));
        view.setOnKeyboardActionListener(this);
        return view;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // A new InputLogic and connection for each field, so composing text from an earlier field
        // is not carried over.
        mInputLogic = new InputLogic(new RichInputConnection(getCurrentInputConnection()));
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The key that comes back, not the tapped one, decides the branch below.
        Key key = KhmerismKey.onPressed(new Key(primaryCode));
        if (key.getCode() != CODE_VOICE) {
            mInputLogic.onCodeInput(key);
        } else if (mSpeechToText.getIsRecording()) {
            // A second tap on the voice key while recording stops it without starting a new
            // session.
            mSpeechToText.stopListening();
        } else {
            // What is heard is typed after the word being composed, which ends here.
            mInputLogic.mConnection.finishComposingText();
            mSpeechToText.startListening();
        }
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        mSpeechToText.setLocale(subtype.getLanguageTag());
    }

    @Override
    public void onResult(String result) {
        // commitText replaces any composing text left by a partial result, so "hel" then "hello"
        // leaves "hello".
        mInputLogic.mConnection.commitText(result, 1);
    }

    @Override
    public void onPartialResult(String partialResult) {
        // Each partial result replaces the previous one as composing text, so the field shows only
        // the latest guess.
        mInputLogic.setComposingTextShortCut(partialResult);
    }

    @Override
    public void onError(int error) {
        // The recognition ends with the error; nothing is typed.
    }

    @Override
    public void onRelease(int primaryCode) {
        KhmerismKey.onReleased(new Key(primaryCode));
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
