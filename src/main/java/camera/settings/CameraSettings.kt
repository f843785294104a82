/*
 * Wraps a SharedPreferences so that each write builds one editor and saves it with commit when
 * flag is true, otherwise with apply. Reads return null for keys that are absent.
 */
package camera.settings

import android.content.SharedPreferences

/**
 * The app's preferences store: a SharedPreferences wrapper that applies each write (commits when flag
 * is set).
 */
class CameraSettings {
    /**
     * The preferences this store reads and writes.
     */
    @JvmField
    val target: SharedPreferences

    /**
     * When true, every write saves synchronously with commit. The constructor sets it false, so
     * writes use asynchronous apply by default.
     */
    @JvmField
    var flag: Boolean = false

    constructor(prefs: SharedPreferences) {
        this.target = prefs
        flag = false
    }

    fun clearAll() {
        val prefs = target
        val editor = prefs.edit()
        // Every key from the prefs.all snapshot is removed in one editor, so a single save covers
        // them all.
        for (key in prefs.all.keys) {
            editor.remove(key)
        }
        if (flag) editor.commit() else editor.apply()
    }

    fun getString(key: String?): String? {
        val prefs = target
        // The contains check makes an absent key return null instead of the default.
        return if (prefs.contains(key)) prefs.getString(key, "") else null
    }

    /**
     * The value comes before the key here, unlike in putString and putLong.
     */
    fun putInt(value: Int, key: String?) {
        val editor = target.edit().putInt(key, value)
        if (flag) editor.commit() else editor.apply()
    }

    fun putString(key: String?, value: String) {
        val editor = target.edit().putString(key, value)
        if (flag) editor.commit() else editor.apply()
    }

    fun remove(key: String?) {
        val editor = target.edit().remove(key)
        if (flag) editor.commit() else editor.apply()
    }

    fun putLong(key: String?, value: Long) {
        val editor = target.edit().putLong(key, value)
        if (flag) editor.commit() else editor.apply()
    }
}
