/*
 * Stand-in for Firebase Remote Config (its server can't be had here). Nothing in the app fetches,
 * so both value maps in getHandler start empty, as on a fresh install; a run or test puts values
 * in, as the console would.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The active and default values. */
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler();

    /**
     * Needs no FirebaseApp, unlike the library.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The string value of key: the active one, else the default, else "".
     */
    public String getString(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key);
        if (value == null) {
            value = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key);
        }
        // A missing key is not logged here, unlike the library.
        return value == null ? "" : value;
    }
}
