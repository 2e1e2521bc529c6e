package com.norlano.micafaculty.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference file: the signed-in user's keys (user_id, session_token, role_name,
 * ...) and the push token. init must run before the first read or write.
 */
public class SharedPreferenceManager {

    private static final String PREF_NAME = "mica_preferences";
    private static final String IS_LOGIN = "IS_LOGIN";

    private static Context context;
    private static SharedPreferences preferences;

    public static void init(Context ctx) {
        if (preferences == null || context != ctx.getApplicationContext()) {
            context = ctx.getApplicationContext();
            preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
    }

    static Context getContext() {
        return context;
    }

    public static String read(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void write(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String getSessionToken() {
        return read("session_token", "");
    }

    /**
     * True when the signed-in user's role is "Student"; faculty and a signed-out app give false.
     */
    public static boolean isStudent() {
        return preferences != null && "student".equalsIgnoreCase(read("role_name", ""));
    }

    public static void isLogin(boolean isLogin) {
        preferences.edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    public static boolean isLogin() {
        return preferences.getBoolean(IS_LOGIN, false);
    }

    /** Signs the user out: clears every key but the push token, which belongs to the device. */
    public static void ClearAll() {
        String token = read(Constants.Firebase_Token, "");
        preferences.edit().clear().putString(Constants.Firebase_Token, token).apply();
    }
}
