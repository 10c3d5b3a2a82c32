package com.android.inputmethod.keyboard;

/**
 * One key of the keyboard: the code point it types, or a negative code for a function key.
 */
public class Key {
    private final int mCode;

    public Key(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
