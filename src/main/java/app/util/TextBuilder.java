/*
 * Stateless static helpers: each does one step on the views or values passed in and returns what
 * the caller needs next, such as a Random, a total or a text. The StringBuilder helpers append to
 * whatever the given builder already holds, so a builder from create serves one label; reusing it
 * would repeat its earlier text.
 */
package app.util;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;
import java.util.Random;

/**
 * The steps the quiz, key and score screens share: ad set-up, the question counter and text, and
 * the score arithmetic, display and saving.
 */
public class TextBuilder {

    /**
     * Registers exactly these test device ids for ad requests. The two tags and the rating are
     * passed as -1, -1 and null by every caller, which leaves them unspecified.
     */
    public static void configureTestDevices(int childDirectedTag, int underAgeTag, String maxAdContentRating,
                                            List<String> testDeviceIds, Object unused) {
        // Only testDeviceIds is read. The two tags, the rating and the last argument have no
        // effect at all.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Shows "n/15" and returns a fresh Random for the caller's single draw.
     */
    public static Random setCounterText(StringBuilder sb, int number, String suffix, TextView label) {
        // The number and suffix go after whatever sb already holds, so create's start text comes
        // first: create("") with 7 and "/15" shows "7/15".
        label.setText(sb.append(number).append(suffix).toString());
        // Each call gives a new Random with its own seed, so draws are not repeatable from call to
        // call.
        return new Random();
    }

    public static void setJoinedText(StringBuilder sb, String first, String second, TextView view) {
        view.setText(sb.append(first).append(second).toString());
    }

    /**
     * Multiplies before dividing, in whole numbers: 7 right of 15 at 100 adds 700 / 15 = 46.
     */
    public static int computeScore(int correctCount, int max, int questionCount, int storedTotal) {
        // Integer division truncates. For 14 of 15 at 100 this gives 1400 / 15 = 93; dividing
        // first would give 14 / 15 = 0. A questionCount of zero throws ArithmeticException.
        return correctCount * max / questionCount + storedTotal;
    }

    /**
     * Shows the right count on resultLabel, e.g. "7/15", and returns the total's text, e.g.
     * "Total Skor : 146".
     */
    public static String showResult(int correctCount, String suffix, TextView resultLabel, String prefix, int total) {
        // The suffix follows the count with nothing between them, so it carries its own slash.
        resultLabel.setText(correctCount + suffix);
        return prefix + total;
    }

    public static void showAndSaveScore(TextView label, String text, SharedPreferences prefs, String key, int total) {
        label.setText(text);
        // apply() writes in the background and reports no failure, and it overwrites any earlier
        // value under key.
        prefs.edit().putInt(key, total).apply();
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
