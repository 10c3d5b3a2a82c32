/*
 * Rewrites the last two characters typed when they form one of a fixed set of pairs.
 * updateInputLogic reads either the active composing word or, when that word is shorter than two
 * characters, the two characters before the cursor. It picks a replacement from a switch on the
 * first character of the final pair, then tests the second. The result is written back through the
 * InputLogic's connection: as new composing text in the first case, or by marking the two
 * characters as the composing region and committing over them in the second. onPressed and
 * onReleased hand the key back unchanged.
 */
package com.android.inputmethod.khmer;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.latin.inputlogic.InputLogic;

public class KhmerismKey {
    
    /**
     * Returns the given key as is; no per-key processing happens on press.
     */
    public static Key onPressed(Key key) {
        return key;
    }
    
    /**
     * Returns the given key as is, like onPressed.
     */
    public static Key onReleased(Key key) {
        return key;
    }
    

    /**
     * Meant to run after a character is entered, so the pair checked is always the last two
     * characters before the cursor; nothing is written unless a replacement is found.
     */
    public static void updateInputLogic(InputLogic inputLogic) {
        // Returns early when the connection reports that characters cannot be deleted, since every
        // replacement removes at least one typed character.
        if (!inputLogic.mConnection.canDeleteCharacters()) return;
        
        // Default source: the two characters before the cursor, with the pair at indices 0 and 1
        // as set just below.
        CharSequence composingWord = inputLogic.mConnection.getTextBeforeCursor(2, 0);
        boolean hasComposingWord;
        int index = 0;
        int index2 = 1;
        String replacement = null;
        // Count of trailing characters removed before the replacement is appended: 1 keeps the
        // first character of the pair, 2 removes both.
        int lengthReplacement = 1;
        
        // To find out if we have an active word that we can replace, we check the composing word length
        int composingWordLength = inputLogic.getComposingLength();
        // For a composing word of length n, the last n characters are read and the pair is at n-2
        // and n-1; for n = 4 that is indices 2 and 3.
        if (composingWordLength >= 2) {
            composingWord = inputLogic.mConnection.getTextBeforeCursor(composingWordLength, 0);
            index = composingWordLength - 2;
            index2 = composingWordLength - 1;
            hasComposingWord = true;
        } else {
            // We don't have an active word in process, we will target the last 2 letters before the cursor
            hasComposingWord = false;
        }

        // With no text, or fewer than two characters, there is no pair to test.
        if (composingWord == null || composingWord.length() < 2) return;

        // Two letters typed in a row are replaced by the letter or sign they stand for
        switch(composingWord.charAt(index)) {
            case ' ':
                if (composingWord.charAt(index2) == '\u17cb') {
                    replacement = "?";
                } else if (composingWord.charAt(index2) == '\u17c6') {
                    replacement = "\u17d4";
                }
                break;
            // These cases fall through, so each listed first character shares the same test on the
            // second.
            case '\u1780':
            case '\u178a':
                if (composingWord.charAt(index2) == '\u17c9') {
                    replacement = "\u17cf";
                }
                break;
            case '\u17a2':
            case '\u179f':
            case '\u17a0':
                if (composingWord.charAt(index2) == '\u17c9') {
                    replacement = "\u17ca";
                }
                break;
            case '\u17a5':
                if (composingWord.charAt(index2) == '\u17c1') {
                    replacement = "\u17a1";
                }
                break;
            // This first character has eleven possible second characters, each mapped to its own
            // replacement.
            case '\u17d2':
                if (composingWord.charAt(index2) == '\u17c4') {
                    replacement = "\u1790";
                } else if (composingWord.charAt(index2) == '\u17c2') {
                    replacement = "\u1792";
                } else if (composingWord.charAt(index2) == '\u17b7') {
                    replacement = "\u1781";
                } else if (composingWord.charAt(index2) == '\u17b8') {
                    replacement = "\u1783";
                } else if (composingWord.charAt(index2) == '\u17d2') {
                    replacement = "\u1795";
                } else if (composingWord.charAt(index2) == '\u17b6') {
                    replacement = "\u1797";
                } else if (composingWord.charAt(index2) == '\u17c7') {
                    replacement = "\u1786";
                } else if (composingWord.charAt(index2) == '\u17d7') {
                    replacement = "\u1788";
                } else if (composingWord.charAt(index2) == '\u17bb') {
                    replacement = "\u178b";
                } else if (composingWord.charAt(index2) == '\u17bc') {
                    replacement = "\u178d";
                } else if (composingWord.charAt(index2) == '\u17c1') {
                    replacement = "\u17a1";
                }
                break;
            // Both characters go and a five-character string takes their place, so the text grows
            // by three characters.
            case '\u1789':
                if (composingWord.charAt(index2) == '\u17c6') {
                    lengthReplacement = 2;
                    replacement = "\u1781\u17d2\u1789\u17bb\u17c6";
                }
                break;
            case '\u17be':
            case '\u17c4':
            case '\u17c1':
            case '\u17c2':
            case '\u17b7':
            case '\u17b8':
            case '\u17b9':
            case '\u17ba':
                // The same vowel typed twice
                if (composingWord.charAt(index2) == composingWord.charAt(index)) {
                    replacement = "\u17c7";
                }
                break;
            // Together with the next case this toggles: this pair collapses to one character, and
            // typing the second character again after that result collapses back to it.
            case '\u17c9':
                if (composingWord.charAt(index2) == '\u17c9') {
                    lengthReplacement = 2;
                    replacement = "\u17ca";
                }
                break;
            case '\u17ca':
                if (composingWord.charAt(index2) == '\u17c9') {
                    lengthReplacement = 2;
                    replacement = "\u17c9";
                }
                break;
            case '\u17b6':
                if (composingWord.charAt(index2) == '\u17b6') {
                    replacement = "\u17c6";
                }
                break;
            case '\u17bb':
                if (composingWord.charAt(index2) == '\u17bb') {
                    replacement = "\u17c7";
                } else if (composingWord.charAt(index2) == '\u17cb') {
                    replacement = "\u17c6";
                }
                break;
            case '\u17bc':
                if (composingWord.charAt(index2) == '\u17bc') {
                    replacement = "\u17c6";
                }
                break;
        }
            
        // When no pair matched, replacement stays null and the text is left untouched.
        if (replacement != null) {
            if (hasComposingWord) {
                // For a five-character word with lengthReplacement 1, the first four characters
                // are kept and the replacement appended; the result becomes the whole composing
                // text.
                inputLogic.setComposingTextShortCut(composingWord.subSequence(0, composingWordLength - lengthReplacement) + replacement);
            } else {
                // When we don't have an active word to replace, we just replace the start and the end
                int selectionStart = inputLogic.mConnection.getExpectedSelectionStart();
                // Marks the two characters before the expected cursor as the composing region, so
                // the commit that follows stands in for them.
                inputLogic.mConnection.setComposingRegion(selectionStart - 2, selectionStart);
                // Keeps 2 - lengthReplacement leading characters: one when only the second is
                // replaced, none when both are; the cursor goes after the committed text.
                String finalString = composingWord.subSequence(0, 2- lengthReplacement) + replacement;
                inputLogic.mConnection.commitText(finalString, 1);
            }
        }

    }
}
