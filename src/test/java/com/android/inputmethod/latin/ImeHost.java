/*
 * Drives LatinIME as Android would. The constructor must run its steps in order: resolve the
 * service's metadata, set the current subtype before the service is created, start input on an
 * EditText, give the window a token, show it and let the main looper lay it out. Only then can the
 * keyboard view be found and its keys tapped by touch position. The other methods let tests switch
 * subtype, register a recogniser, feed it results and read back the field's text.
 */
package com.android.inputmethod.latin;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part, as Android does it: starts LatinIME, gives it an EditText's input connection,
 * shows its keyboard and taps the keys of its keyboard view. Its first subtype (Khmer) is the
 * current one. Robolectric's ShadowSpeechRecognizer stands in for the device's recogniser.
 */
class ImeHost {
    private final Context mApp = RuntimeEnvironment.getApplication();
    private final InputMethodInfo mInfo;
    final LatinIME mIme;
    final InputMethod mInputMethod;
    final EditText mField;
    final KeyboardView mKeyboardView;

    ImeHost() throws Exception {
        Intent intent = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(mApp.getPackageName());
        // GET_META_DATA lets InputMethodInfo read the method's subtypes.
        mInfo = new InputMethodInfo(mApp, mApp.getPackageManager().resolveService(intent, PackageManager.GET_META_DATA));
        // Set before setupService, because onCreate reads the current subtype.
        shadowOf(mApp.getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(mInfo.getSubtypeAt(0));
        mIme = Robolectric.setupService(LatinIME.class);
        mInputMethod = (InputMethod) mIme.onCreateInputMethodInterface();
        mField = new EditText(mIme);
        EditorInfo editorInfo = new EditorInfo();
        // startInput leads to onStartInput, which builds the InputLogic that keys need.
        mInputMethod.startInput(mField.onCreateInputConnection(editorInfo), editorInfo);
        // Without a window token, showWindow could not add the window.
        ReflectionHelpers.callInstanceMethod(mIme.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, new Binder()));
        mIme.showWindow(true);
        // Runs the pending layout so the keys have positions before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        mKeyboardView = mIme.getWindow().findViewById(R.id.keyboard_view);
    }

    void tap(int code) {
        // The first key whose primary code matches is tapped.
        for (Keyboard.Key key : mKeyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                // The centre of the key, offset by the view's padding: for example, padding 4, key
                // x 10 and width 40 give 34.
                float x = mKeyboardView.getPaddingLeft() + key.x + key.width / 2f;
                float y = mKeyboardView.getPaddingTop() + key.y + key.height / 2f;
                long time = SystemClock.uptimeMillis();
                mKeyboardView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
                mKeyboardView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
                // Runs the callbacks that the touch events posted, so the field is up to date when
                // tap returns.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The code is shown in hex, so -7 reads as fffffff9.
        throw new IllegalArgumentException("no key for " + Integer.toHexString(code));
    }

    /** The user switches to the subtype of that locale, such as en_US. */
    void chooseSubtype(String locale) {
        // Every subtype with that locale is applied; an unknown locale changes nothing.
        for (int i = 0; i < mInfo.getSubtypeCount(); i++) {
            InputMethodSubtype subtype = mInfo.getSubtypeAt(i);
            if (subtype.getLocale().equals(locale)) {
                shadowOf(mApp.getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(subtype);
                mInputMethod.changeInputMethodSubtype(subtype);
            }
        }
    }

    void addRecognitionService() {
        ComponentName recognizer = new ComponentName("host.speech", "host.speech.Recognizer");
        // Registering a service with the RecognitionService filter lets speech recognition appear
        // available.
        shadowOf(mApp.getPackageManager()).addServiceIfNotPresent(recognizer);
        shadowOf(mApp.getPackageManager()).addIntentFilterForService(recognizer,
                new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    Intent lastRecognizerIntent() {
        // The intent passed with the latest recogniser's last start; a new start gives a new
        // intent.
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
    }

    /** The recogniser hears the words and reports them as a partial or final result. */
    String hear(String words, boolean partial) {
        Bundle results = new Bundle();
        // A single-candidate result list holding the words.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        if (partial) {
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(results);
        } else {
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        }
        return mField.getText().toString();
    }

    String type(String keys) {
        // Each code point is tapped as one key, so a surrogate pair is one tap.
        keys.codePoints().forEach(this::tap);
        return mField.getText().toString();
    }
}
