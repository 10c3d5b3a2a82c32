/*
 * Drives voice typing through the host and ShadowSpeechRecognizer. The cases cover which language
 * and partial-result extras each subtype's recogniser intent carries, and where heard text lands.
 * They also cover how voice-key taps, results, errors and onDestroy start or end recognition, and
 * what happens when no recogniser is registered. A new recogniser intent marks a new start of
 * listening.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceTypingTest {
    @Test
    public void typesWhatIsHeardAfterTheComposingWord() throws Exception {
        ImeHost host = new ImeHost();
        host.addRecognitionService();
        host.type("\u1780");
        host.tap(LatinIME.CODE_VOICE);
        Intent intent = host.lastRecognizerIntent();
        // The language comes from the Khmer subtype's tag.
        assertEquals("km-KH", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // With the Khmer subtype, partial results are not requested.
        assertFalse(intent.hasExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS));
        // The composed character is finished first, so the heard words follow it.
        assertEquals("\u1780\u1781\u17d2\u1789\u17bb\u17c6", host.hear("\u1781\u17d2\u1789\u17bb\u17c6", false));
        host.tap(LatinIME.CODE_VOICE);
        // After a final result the next tap starts listening again instead of stopping.
        assertNotSame(intent, host.lastRecognizerIntent());
    }

    @Test
    public void englishPartialResultIsReplacedByTheFinalOne() throws Exception {
        ImeHost host = new ImeHost();
        host.addRecognitionService();
        host.chooseSubtype("en_US");
        host.tap(LatinIME.CODE_VOICE);
        Intent intent = host.lastRecognizerIntent();
        assertEquals("en-US", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // With the English subtype, partial results are requested.
        assertTrue(intent.getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false));
        assertEquals("hel", host.hear("hel", true));
        assertEquals("hello", host.hear("hello", false));
    }

    @Test
    public void recognitionEndsOnVoiceKeyErrorAndDestroy() throws Exception {
        ImeHost host = new ImeHost();
        host.addRecognitionService();
        host.tap(LatinIME.CODE_VOICE);
        Intent first = host.lastRecognizerIntent();
        host.tap(LatinIME.CODE_VOICE);
        // The second tap stops listening, so no new intent is made.
        assertSame(first, host.lastRecognizerIntent());
        host.tap(LatinIME.CODE_VOICE);
        Intent second = host.lastRecognizerIntent();
        assertNotSame(first, second);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        // An error types nothing into the field.
        assertEquals("", host.mField.getText().toString());
        host.tap(LatinIME.CODE_VOICE);
        // After an error the next tap starts listening again.
        assertNotSame(second, host.lastRecognizerIntent());
        host.mIme.onDestroy();
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
    }

    @Test
    public void unavailableRecognizerShowsToastAndTypesNothing() throws Exception {
        ImeHost host = new ImeHost();
        // No recognition service is registered here, so each tap shows a toast and nothing starts.
        host.tap(LatinIME.CODE_VOICE);
        host.tap(LatinIME.CODE_VOICE);
        assertEquals("Sorry! Your device doesn't support speech recognition!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", host.mField.getText().toString());
    }
}
