/*
 * Wraps the default SharedPreferences with boolean getters and putters and Gson-backed object
 * ones; every write uses apply, so it is saved asynchronously.
 */
package com.lorsavex.db

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Values kept in the default SharedPreferences; objects are stored as JSON.
 */
class TinyDB(context: Context) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key reads as false, so an unset is_location_update flag counts as no pending pick.
     */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putObject(key: String, value: Any?) {
        prefs.edit().putString(key, Gson().toJson(value)).apply()
    }

    fun <T> getObject(key: String, classOfT: Class<T>): T =
        Gson().fromJson(prefs.getString(key, null), classOfT)
}
