/*
 * Stand-in for Firebase Remote Config's parameter handler under its shrunk name b.b.c.s.l.l (its
 * server can't be had here): the active values a, the defaults b, and the words read as true or
 * false.
 */
package b.b.c.s.l;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class l {

    /** Words read as true. */
    public static final Pattern c = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Words read as false; the empty string is one. */
    public static final Pattern d = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Map<String, String> a = new HashMap<>();
    public final Map<String, String> b = new HashMap<>();

    /** The value of key in values, or null. */
    public static String a(Map<String, String> values, String key) {
        return values.get(key);
    }

    public static void b(String key, String type) {
        Log.w("RemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
