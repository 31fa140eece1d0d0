package unnamed

import android.content.Context

/** The "secure" preferences: values stored encrypted by VaultUtils, with [lock] caching the plain ones. */
object PrefsStore {
    @JvmField
    val lock = HashMap<String, String>()

    @Synchronized
    fun save(context: Context, key: String, value: String) {
        context.getSharedPreferences("secure", 0).edit().putString(key, VaultUtils.encrypt(value)).apply()
        lock[key] = value
    }

    /** The stored value, or null when there is none or it cannot be read any more. */
    @Synchronized
    fun get(context: Context, key: String): String? {
        lock[key]?.let { return it }
        val stored = context.getSharedPreferences("secure", 0).getString(key, null) ?: return null
        val value = runCatching { VaultUtils.decrypt(stored) }.getOrNull() ?: return null
        lock[key] = value
        return value
    }
}
