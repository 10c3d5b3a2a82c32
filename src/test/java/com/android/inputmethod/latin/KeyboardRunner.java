package com.android.inputmethod.latin;

import android.speech.RecognizerIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the keyboard in its host, switches to the subtype -Dsubtype (km_KH or en_US), taps the
 * keys given by -Dkeys, then, with -Dheard, taps the voice key and has the recogniser hear those
 * words (first as a partial result where the keyboard asked for them), and prints the field.
 * Not part of the default test run: mvn test -Dtest=KeyboardRunner -Dkeys=... -Dheard=...
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardRunner {
    @Test
    public void run() throws Exception {
        ImeHost host = new ImeHost();
        host.chooseSubtype(System.getProperty("subtype", "km_KH"));
        String field = host.type(System.getProperty("keys", ""));
        String heard = System.getProperty("heard");
        if (heard != null) {
            host.addRecognitionService();
            host.tap(LatinIME.CODE_VOICE);
            if (host.lastRecognizerIntent().getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false)) {
                System.out.println("partial: " + host.hear(heard, true));
            }
            field = host.hear(heard, false);
        }
        System.out.println("field: " + field);
    }
}
