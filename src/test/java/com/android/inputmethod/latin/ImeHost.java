package com.android.inputmethod.latin;

import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part, as Android does it: starts LatinIME, gives it an EditText's input connection,
 * shows its keyboard and taps the keys of its keyboard view.
 */
class ImeHost {
    final LatinIME mIme = Robolectric.setupService(LatinIME.class);
    final InputMethod mInputMethod = (InputMethod) mIme.onCreateInputMethodInterface();
    final EditText mField = new EditText(mIme);
    final KeyboardView mKeyboardView;

    ImeHost() {
        EditorInfo editorInfo = new EditorInfo();
        mInputMethod.startInput(mField.onCreateInputConnection(editorInfo), editorInfo);
        ReflectionHelpers.callInstanceMethod(mIme.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, new Binder()));
        mIme.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
        mKeyboardView = mIme.getWindow().findViewById(R.id.keyboard_view);
    }

    void tap(int code) {
        for (Keyboard.Key key : mKeyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                float x = mKeyboardView.getPaddingLeft() + key.x + key.width / 2f;
                float y = mKeyboardView.getPaddingTop() + key.y + key.height / 2f;
                long time = SystemClock.uptimeMillis();
                mKeyboardView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                mKeyboardView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new IllegalArgumentException("no key for " + Integer.toHexString(code));
    }

    String type(String keys) {
        keys.codePoints().forEach(this::tap);
        return mField.getText().toString();
    }
}
