package app.netcheck

import android.content.Context
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Key-value store backed by MMKV.
 *
 * Primitive getters/setters delegate directly to MMKV.  The object-based
 * methods use GSON for serialisation.
 */
object KvStore {
    @JvmField val instance = this

    // ------------------------------------------------------------------
    // MMKV instance  (lazy – initialised on first use after init())
    // ------------------------------------------------------------------
    @get:JvmName("mmkvLazy") private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    // ------------------------------------------------------------------
    // GSON instance
    // ------------------------------------------------------------------
    @get:JvmName("gsonLazy") private val gson: Gson by lazy { Gson() }

    /**
     * Must run before any getter or setter, because the lazy mmkv calls defaultMMKV on first
     * access.
     */
    fun init(context: Context) {
        MMKV.initialize(context)
    }

    // ------------------------------------------------------------------
    // Primitive getters / setters
    // ------------------------------------------------------------------

    fun getString(key: String, defaultValue: String = ""): String =
        mmkv.decodeString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean =
        mmkv.decodeBool(key, default)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String, default: Int = 0): Int =
        mmkv.decodeInt(key, default)

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }

    // ------------------------------------------------------------------
    // GSON-serialised object helpers
    // ------------------------------------------------------------------

    /**
     * Serialise [value] to JSON and persist it under [key].
     * If [value] is null the key is removed.
     */
    fun putObject(key: String, value: Any?) {
        if (value == null) {
            // A null value deletes the key, so getObject later returns null rather than parsing a
            // JSON "null".
            mmkv.remove(key)
        } else {
            val json = gson.toJson(value)
            // Stored as a plain string, so getString on the same key returns the raw JSON.
            mmkv.encode(key, json)
        }
    }

    /**
     * Retrieve and deserialise the JSON stored under [key].
     * Returns null if the key is absent.
     * The result has the type of [clazz].
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        // A missing key returns null without touching Gson; malformed JSON makes fromJson throw.
        val json = mmkv.decodeString(key) ?: return null
        return gson.fromJson(json, clazz)
    }

    /**
     * Return the underlying Gson instance, in case callers need typed serialisation.
     */
    fun getGson(): Gson = gson

    /**
     * Return the underlying MMKV instance for advanced use cases.
     */
    fun getMmkv(): MMKV = mmkv
}
