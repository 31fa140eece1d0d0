/*
 * The store of encrypted downloads. Each file lies in files/dl/<id>.bin as a 16-byte IV followed by
 * AES/CBC/PKCS7Padding data under the keystore key "tm_downloads"; the list of FileItems lies in
 * files/dl/list.dat, encrypted like the password vault. A download is decrypted into the view
 * folder only to be opened, and the content provider serves it from there. Callers that load,
 * change and save the list lock on this object.
 */
package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec

import java.io.File
import java.security.KeyStore

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import org.json.JSONArray
import org.json.JSONObject

object DownloadStore {
    // The folder of decrypted copies, inside the cache so the system may clear it
    fun getViewDir(ctx: Context): File {
        val dir = File(ctx.cacheDir, "view")
        dir.mkdirs()
        return dir
    }

    // Created on first use, like the vault's key; purpose 3 is encrypt and decrypt
    fun getOrCreateKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val stored = keyStore.getKey("tm_downloads", null)
        if (stored is SecretKey) return stored
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder("tm_downloads", 3).setBlockModes("CBC")
                .setEncryptionPaddings("PKCS7Padding").setKeySize(256).build()
        )
        return generator.generateKey()
    }

    // A missing or unreadable list gives an empty one
    fun loadItems(ctx: Context): List<FileItem> {
        val items = ArrayList<FileItem>()
        val file = File(File(ctx.filesDir, "dl"), "list.dat")
        if (!file.exists()) return items
        try {
            val array = JSONArray(VaultUtils.decrypt(file.readText()))
            for (i in 0 until array.length()) {
                val o = array.getJSONObject(i)
                items.add(FileItem(o.getString("i"), o.getString("n"), o.getString("m")))
            }
        } catch (e: Exception) {
            items.clear()
        }
        return items
    }

    // Written to list.tmp first, then moved over list.dat
    fun saveItems(ctx: Context, items: List<FileItem>) {
        val array = JSONArray()
        for (item in items) array.put(JSONObject().put("i", item.id).put("n", item.name).put("m", item.mimeType))
        val dir = File(ctx.filesDir, "dl")
        dir.mkdirs()
        val tmp = File(dir, "list.tmp")
        tmp.writeText(VaultUtils.encrypt(array.toString()))
        tmp.renameTo(File(dir, "list.dat"))
    }
}
