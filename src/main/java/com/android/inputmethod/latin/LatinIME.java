package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.khmer.KhmerismKey;
import com.android.inputmethod.latin.inputlogic.InputLogic;

/**
 * The input method Android starts: shows the keyboard and types its keys into the field.
 */
public class LatinIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    private InputLogic mInputLogic;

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
        mInputLogic = new InputLogic(new RichInputConnection(getCurrentInputConnection()));
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Key key = KhmerismKey.onPressed(new Key(primaryCode));
        mInputLogic.onCodeInput(key);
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
