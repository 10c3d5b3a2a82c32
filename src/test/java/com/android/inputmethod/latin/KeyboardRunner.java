package com.android.inputmethod.latin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the keyboard in its host and taps the keys given by -Dkeys, then prints the field.
 * Not part of the default test run: mvn test -Dtest=KeyboardRunner -Dkeys=...
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardRunner {
    @Test
    public void run() {
        ImeHost host = new ImeHost();
        System.out.println("field: " + host.type(System.getProperty("keys", "")));
    }
}
