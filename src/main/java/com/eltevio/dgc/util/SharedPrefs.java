/*
 * Gives the app one access point to its settings store. Manager is a single shared object that
 * fetches the private "sharebbs" preferences from MainApplication on every read or write, so it
 * works only once the app instance exists. Named getters fix the key, while the generic getters
 * and putters take any key.
 */
package com.eltevio.dgc.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;

/**
 * The app's stored settings.
 */
public class SharedPrefs {

    /**
     * Reads and writes MainApplication's SharedPreferences. Each named getter reads the key of
     * its own name in snake case.
     */
    public static class Manager {

        /**
         * Created eagerly when the class loads. It holds no state of its own, so every caller
         * reads the same file.
         */
        private static final Manager instance = new Manager();

        public static Manager getInstance() {
            return instance;
        }

        /**
         * Looked up on each call rather than cached in a field, so Manager keeps no Context of its
         * own.
         */
        private SharedPreferences prefs() {
            return MainApplication.getInstance().getSharedPreferences("sharebbs", Context.MODE_PRIVATE);
        }

        public String getUid() {
            return getString("uid");
        }

        public String getSecretKey() {
            return getString("secret_key");
        }

        public String getSessionId() {
            return getString("session_id");
        }

        public String getAppKind() {
            return getString("app_kind");
        }

        /**
         * Returns 0 when no version was stored.
         */
        public int getAppVersion() {
            return getInt("app_version", 0);
        }

        public String getNetStatus() {
            return getString("net_status");
        }

        public void setNetStatus(String netStatus) {
            putString("net_status", netStatus);
        }

        public String getLatitude() {
            return getString("latitude");
        }

        public String getLongitude() {
            return getString("longitude");
        }

        public String getAddress() {
            return getString("address");
        }

        public String getShareUrl() {
            return getString("share_url");
        }

        public String getUserName() {
            return getString("user_name");
        }

        /**
         * A missing key reads as false.
         */
        public boolean getBoolean(String key) {
            return prefs().getBoolean(key, false);
        }

        public int getInt(String key, int defValue) {
            return prefs().getInt(key, defValue);
        }

        public void putInt(String key, int value) {
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // an immediate read sees it.
            prefs().edit().putInt(key, value).apply();
        }

        public String getString(String key) {
            // A missing key reads as null, so every String getter above can return null.
            return prefs().getString(key, null);
        }

        public void putString(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }
    }
}
