/*
 * Runs each of the twenty quizzes, numbered n, through the screens it passes: the Home entry, the
 * quiz, its score screen and its key. Screen classes follow the pattern daftar_list.noN.nN plus a
 * kind suffix. The question bank is read by reflection, and each answer is chosen by matching the
 * shown prompt to a bank row. Quizzes 3 and 20 lay out their score labels differently, and on
 * timeout they open the score screen instead of showing a message.
 */
package com.dalvevan.kuis_termin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each quiz through its screens as the app joins them: Home entry, quiz, score screen, answer key.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizTest {

    /**
     * Scanned in this order. The first button that fits the wanted answer is tapped.
     */
    private static final int[] ANSWER_BUTTONS = {R.id.ansButton1, R.id.ansButton2, R.id.ansButton3, R.id.ansButton4};

    @ParameterizedRobolectricTestRunner.Parameters(name = "kuis {0}")
    public static List<Object[]> quizzes() {
        List<Object[]> quizzes = new ArrayList<>();
        // One run for each quiz number from 1 to 20.
        for (int n = 1; n <= 20; n++) {
            quizzes.add(new Object[] {n});
        }
        return quizzes;
    }

    private final int n;

    public QuizTest(int n) {
        this.n = n;
    }

    private Class<? extends Activity> screen(String kind) throws ClassNotFoundException {
        return Class.forName("com.dalvevan.kuis_termin.daftar_list.no" + n + ".n" + n + kind).asSubclass(Activity.class);
    }

    /** Starts the screen the intent names, checking it is this quiz's screen of that kind. */
    private Activity start(Intent intent, String kind) throws ClassNotFoundException {
        // The target is checked before the screen is built, so a wrong target fails here and not
        // later.
        assertEquals(screen(kind).getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen(kind), intent).setup().get();
    }

    private Activity openQuizFromHome() throws ClassNotFoundException {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(home.getResources().getIdentifier("no" + n, "id", home.getPackageName())).performClick();
        return start(shadowOf(home).getNextStartedActivity(), "kuis");
    }

    /** The quiz's question bank: rows of prompt, right answer, three wrong answers. */
    private static String[][] bank(Activity quiz) throws Exception {
        // Only fields declared on the quiz class itself are searched, and the first String[][]
        // found is used.
        for (Field field : quiz.getClass().getDeclaredFields()) {
            if (field.getType() == String[][].class) {
                return (String[][]) field.get(quiz);
            }
        }
        throw new AssertionError("no question bank");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a button holding the shown prompt's right answer, or one that does not. */
    private static void answer(Activity quiz, boolean right) throws Exception {
        String prompt = text(quiz, R.id.pertanyaan);
        for (String[] row : bank(quiz)) {
            // The screen shows a prompt followed by "? ", so a row with prompt X matches only the
            // text "X? ".
            if ((row[0] + "? ").equals(prompt)) {
                for (int id : ANSWER_BUTTONS) {
                    Button button = quiz.findViewById(id);
                    // With right true this taps the button showing row[1]. With false it taps the
                    // first button not showing it: if ansButton1 holds a wrong answer, that one is
                    // tapped.
                    if (button.getText().toString().equals(row[1]) == right) {
                        button.performClick();
                        return;
                    }
                }
            }
        }
        // Reached when no row matches the prompt, or when a matching row has no button that fits.
        fail("no row shows as " + prompt);
    }

    /** Quizzes 3 and 20 show the count in the first label and the bare total in the second. */
    private void assertScore(Activity score, int right, int total) {
        // ownOrder decides what the two labels hold. For 15 right at a total of 100, quiz 3 shows
        // "Total Skor : 15/15" and "100", and the other quizzes show "15/15" and "Total Skor :
        // 100".
        boolean ownOrder = n == 3 || n == 20;
        assertEquals(ownOrder ? "Total Skor : " + right + "/15" : right + "/15", text(score, R.id.resultLabel));
        assertEquals(ownOrder ? String.valueOf(total) : "Total Skor : " + total, text(score, R.id.totalScoreLabel));
    }

    @Test
    public void fifteenRightAnswersScoreFullAndAddToTheSavedTotal() throws Exception {
        Activity quiz = openQuizFromHome();
        Set<String> prompts = new HashSet<>();
        for (int number = 1; number <= 15; number++) {
            assertEquals(number + "/15", text(quiz, R.id.countLabel));
            // HashSet.add returns false for a repeat, so a prompt shown twice fails the test.
            assertTrue("asked twice", prompts.add(text(quiz, R.id.pertanyaan)));
            answer(quiz, true);
            // The toast is not checked for the fifteenth answer, which moves the quiz on to the
            // score screen.
            if (number < 15) {
                assertEquals("Benar!", ShadowToast.getTextOfLatestToast());
            }
        }
        assertFalse(ShadowToast.showedToast("Salah!"));
        assertTrue("the finished quiz stays open", quiz.isFinishing());
        // The score screen's intent must carry the count under RIGHT_ANSWER_COUNT, with -1 when it
        // is missing.
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(15, result.getIntExtra("RIGHT_ANSWER_COUNT", -1));
        assertScore(start(result, "skor_kuis"), 15, 100);
        // The same intent is started a second time, and 100 more is added to the saved total,
        // giving 200.
        assertScore(start(result, "skor_kuis"), 15, 200);
    }

    @Test
    public void wrongAnswerShowsSalahAndIsNotCounted() throws Exception {
        Activity quiz = openQuizFromHome();
        // The first answer is wrong. The loop then answers questions 2 to 15 correctly, 14 in all.
        answer(quiz, false);
        assertEquals("Salah!", ShadowToast.getTextOfLatestToast());
        for (int number = 2; number <= 15; number++) {
            answer(quiz, true);
        }
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(14, result.getIntExtra("RIGHT_ANSWER_COUNT", -1));
        // 14 * 100 / 15, multiplied before dividing.
        assertScore(start(result, "skor_kuis"), 14, 93);
    }

    @Test
    public void countdownTurnsRedUnderTenSecondsThenEnds() throws Exception {
        Activity quiz = openQuizFromHome();
        TextView countdown = quiz.findViewById(R.id.text_view_countdown);
        // 588 s in, the label must read 11 or 12 s left, which fits a 600 s countdown. Both
        // readings pass because ticks need not land on whole seconds.
        idleFor(588);
        assertTrue(countdown.getText().toString().matches("00:1[12]"));
        assertNotEquals(Color.RED, countdown.getCurrentTextColor());
        // Four seconds later 7 or 8 s remain, below the ten-second mark where the text turns red.
        idleFor(4);
        assertTrue(countdown.getText().toString().matches("00:0[78]"));
        assertEquals(Color.RED, countdown.getCurrentTextColor());
        // 588 + 4 + 9 = 601 s is past the end of the countdown.
        idleFor(9);
        if (n == 3 || n == 20) {
            assertEquals(0, start(shadowOf(quiz).getNextStartedActivity(), "skor_kuis")
                    .getIntent().getIntExtra("RIGHT_ANSWER_COUNT", -1));
            assertTrue("the timed-out quiz stays open", quiz.isFinishing());
        } else {
            assertEquals("WAKTU ANDA TELAH HABIS", countdown.getText().toString());
        }
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void scoreScreenRestartsTheQuizOrOpensTheKey() throws Exception {
        // The screen is built directly with 15 right, not reached through a quiz, so only its two
        // buttons are tested.
        Activity score = Robolectric.buildActivity(screen("skor_kuis"),
                new Intent().putExtra("RIGHT_ANSWER_COUNT", 15)).setup().get();
        score.findViewById(R.id.kunci).performClick();
        assertEquals(screen("kunci").getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        // The key button leaves the score screen open, while restarting finishes it.
        assertFalse(score.isFinishing());
        score.findViewById(R.id.button).performClick();
        assertEquals(screen("kuis").getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        assertTrue(score.isFinishing());
    }

    @Test
    public void keyShowsItsOwnPageWithEachRightAnswerAndBackCloses() throws Exception {
        Activity key = Robolectric.buildActivity(screen("kunci")).setup().get();
        WebView page = key.findViewById(R.id.webView);
        // Quiz n loads the asset keyN.htm from the app's assets.
        assertEquals("file:///android_asset/key" + n + ".htm", shadowOf(page).getLastLoadedUrl());
        String html;
        try (InputStream in = key.getAssets().open("key" + n + ".htm")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The "<" after n stops quiz 1 from matching "Kuis 10" and the titles that follow it.
        assertTrue(html.contains("Kunci Jawaban Kuis " + n + "<"));
        // get() without setup constructs the quiz and runs no onCreate, so the bank must be filled
        // when the quiz is constructed.
        for (String[] row : bank(Robolectric.buildActivity(screen("kuis")).get())) {
            // Each prompt must be followed by a line break and its right answer in bold.
            assertTrue(row[0], html.contains(row[0] + "<br><b>" + row[1] + "</b>"));
        }
        key.onBackPressed();
        assertTrue(key.isFinishing());
    }
}
