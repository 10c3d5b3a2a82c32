/*
 * Types key sequences through a real host and checks the field's text and composing span. The
 * cases cover a word being composed and then ended by a space, pairs of keys merged into one sign,
 * a merge with no composing word, and a single key left alone.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.BaseInputConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETest {
    private static String type(String keys) throws Exception {
        // A fresh host for each call, so no composing word carries over between calls.
        return new ImeHost().type(keys);
    }

    @Test
    public void typesComposingWordAndEndsItWithSpace() throws Exception {
        ImeHost host = new ImeHost();
        assertEquals("\u1780", host.type("\u1780"));
        // Span start 0 shows the typed character is still composing.
        assertEquals(0, BaseInputConnection.getComposingSpanStart(host.mField.getText()));
        // The second key changes the text already typed rather than only adding to it.
        assertEquals("\u1780\u17cf", host.type("\u17c9"));
        assertEquals("\u1780\u17cf ", host.type(" "));
        // -1 means no composing span remains after the space.
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(host.mField.getText()));
    }

    @Test
    public void twoKeysBecomeTheSignTheyStandFor() throws Exception {
        assertEquals("\u1781\u17d2\u1789\u17bb\u17c6", type("\u1789\u17c6"));
        assertEquals("\u17d2\u1790", type("\u17d2\u17c4"));
        assertEquals("\u17b6\u17c6", type("\u17b6\u17b6"));
    }

    @Test
    public void withoutComposingWordTheTwoCharactersBeforeCursorAreReplaced() throws Exception {
        ImeHost host = new ImeHost();
        // The space ends the word, so the last key acts on the characters before the cursor
        // instead.
        assertEquals("\u1780 ?", host.type("\u1780 \u17cb"));
        assertEquals("\u1780 ?\u1780", host.type("\u1780"));
    }

    @Test
    public void singleCharacterIsLeftAsTyped() throws Exception {
        assertEquals("\u1780", type("\u1780"));
    }
}
