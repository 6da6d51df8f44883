/*
 * Stand-in for Firebase Remote Config's parameter handler (its server can't be had here): the
 * active values, the defaults, and the words read as true or false.
 */
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ConfigGetParameterHandler {

    /** Words read as true. */
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Words read as false; the empty string is one. */
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Map<String, String> activatedConfigsCache = new HashMap<>();
    public final Map<String, String> defaultConfigsCache = new HashMap<>();

    /** The value of key in values, or null. */
    public static String getStringFromCache(Map<String, String> values, String key) {
        // A plain map lookup, unlike the library, which reads a cached JSON config container.
        return values.get(key);
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("RemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
