/*
 * Wraps one private SharedPreferences file and reads and writes string values in it by key.
 */
package utils

import android.content.Context
import android.content.SharedPreferences

/**
 * String values in the SharedPreferences file of the given name.
 */
class SharedPreferencesHelper(context: Context, name: String) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A stored null falls back to defaultValue as well, so callers never get null.
     */
    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) {
        // apply() updates memory at once and writes the file to disk in the background.
        preferences.edit().putString(key, value).apply()
    }
}
