package com.pritenex.dvs.southseafrica.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Pref {
    private static SharedPreferences pref;
    private static SharedPreferences.Editor edit;

    private static SharedPreferences getSharedPreferences(Context context) {
        if (pref == null) {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return pref;
    }

    private static SharedPreferences.Editor getSharedEditor(Context context) {
        if (pref == null) {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
        }
        if (edit == null) {
            edit = pref.edit();
        }
        return edit;
    }

    public static void setBooleans(Context context, boolean b, String key) {
        getSharedEditor(context).putBoolean(key, b).apply();
    }

    public static boolean getBooleans(Context context, String key) {
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public static void setString(Context context, String s, String key) {
        getSharedEditor(context).putString(key, s).apply();
    }

    public static String getString(Context context, String key) {
        return getSharedPreferences(context).getString(key, "-");
    }

    public static void setInt(Context context, int i, String key) {
        getSharedEditor(context).putInt(key, i).apply();
    }

    public static int getIntValue(Context context, String key) {
        return getSharedPreferences(context).getInt(key, -1);
    }
}
