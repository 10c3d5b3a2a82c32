/*
 * Passes edits through to the field's InputConnection and keeps its own copy of the composing
 * text. The copy is set by setComposingText and cleared by finishComposingText and commitText, so
 * InputLogic can read the current word without querying the field.
 */
package com.android.inputmethod.latin;

import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

/**
 * Wraps the InputConnection of the field being edited and remembers the text it shows as
 * composing, which any commit ends.
 */
public class RichInputConnection {
    private final InputConnection mIC;
    /**
     * Holds only text set through this wrapper; it starts empty.
     */
    private final StringBuilder mComposingText = new StringBuilder();

    public RichInputConnection(InputConnection ic) {
        mIC = ic;
    }

    public boolean canDeleteCharacters() {
        CharSequence before = mIC.getTextBeforeCursor(1, 0);
        // False when the field gives no text before the cursor, either as null or as an empty
        // sequence.
        return before != null && before.length() > 0;
    }

    public CharSequence getTextBeforeCursor(int n, int flags) {
        return mIC.getTextBeforeCursor(n, flags);
    }

    public int getExpectedSelectionStart() {
        ExtractedText text = mIC.getExtractedText(new ExtractedTextRequest(), 0);
        // Absolute cursor offset, for example startOffset 100 plus selectionStart 5 gives 105; the
        // value is -1 when the field returns no extracted text.
        return text == null ? -1 : text.startOffset + text.selectionStart;
    }

    public CharSequence getComposingText() {
        // Returns the live builder, so later edits through this wrapper show through it.
        return mComposingText;
    }

    public void setComposingText(CharSequence text, int newCursorPosition) {
        mComposingText.setLength(0);
        mComposingText.append(text);
        mIC.setComposingText(text, newCursorPosition);
    }

    public void setComposingRegion(int start, int end) {
        // Passes straight through; the remembered composing text stays as it was.
        mIC.setComposingRegion(start, end);
    }

    public void finishComposingText() {
        mComposingText.setLength(0);
        mIC.finishComposingText();
    }

    public void commitText(CharSequence text, int newCursorPosition) {
        mComposingText.setLength(0);
        mIC.commitText(text, newCursorPosition);
    }
}
