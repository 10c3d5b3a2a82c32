/*
 * Turns key codes into edits. Any code other than a space is appended to the remembered composing
 * word, and the whole word is set again. A space finishes the word and commits a space.
 * KhmerismKey.updateInputLogic is then called with this object after each key.
 */
package com.android.inputmethod.latin.inputlogic;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.khmer.KhmerismKey;
import com.android.inputmethod.latin.RichInputConnection;

/**
 * Types keys into the field: letters build the word being composed, a space ends it.
 */
public class InputLogic {
    public final RichInputConnection mConnection;

    public InputLogic(RichInputConnection connection) {
        mConnection = connection;
    }

    public int getComposingLength() {
        // The length in UTF-16 chars, so a supplementary code point counts as 2.
        return mConnection.getComposingText().length();
    }

    public void setComposingTextShortCut(String text) {
        // Cursor position 1 keeps the cursor right after the composing text.
        mConnection.setComposingText(text, 1);
    }

    public void onCodeInput(Key key) {
        if (key.getCode() == ' ') {
            mConnection.finishComposingText();
            mConnection.commitText(" ", 1);
        } else {
            // The concatenation reads the old word before setComposingText clears the builder.
            // Character.toChars gives two chars for a supplementary code point and throws for a
            // negative code.
            setComposingTextShortCut(mConnection.getComposingText() + new String(Character.toChars(key.getCode())));
        }
        // Runs after the field has been updated for this key.
        KhmerismKey.updateInputLogic(this);
    }
}
