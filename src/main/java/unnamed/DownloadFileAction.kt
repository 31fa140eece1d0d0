/*
 * Handles actions on one stored download, picked by the action byte: confirm deletion, decrypt and
 * open, or delete. Downloads are kept encrypted as dl/<id>.bin in app storage, as a 16-byte IV
 * followed by AES-CBC data under the key from DownloadStore.getOrCreateKey, and their list goes
 * through DownloadStore.loadItems and saveItems. The confirm step creates a second instance with
 * code 2, which reaches the delete branch only after the user agrees.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec

class DownloadFileAction(
    val browser: BrowserPanel,
    val download: FileItem,
    val action: Byte
) : Action {
    override operator fun invoke(): Any? {
        when (action.toInt()) {
            // Ask before deleting
            0 -> {
                browser.showConfirm(
                    VaultUtils.formatLocalized(
                        "Delete %s?",
                        download.name
                    ),
                    VaultUtils.formatLocalized("Delete"),
                    DownloadFileAction(
                        browser,
                        download,
                        2.toByte()
                    )
                )
            }

            // Decrypt the download into the shared view folder and open it
            1 -> {
                val displayActivity = browser.activity
                var intent: Intent?
                try {
                    val viewDir = DownloadStore.getViewDir(displayActivity)
                    // Slashes in the stored name become underscores, so the decrypted copy stays
                    // directly inside the view directory; a/b.pdf becomes a_b.pdf.
                    val decrypted = File(viewDir, download.name.replace("/", "_"))
                    val dir = File(displayActivity.filesDir, "dl")
                    // A missing dl directory is created; a missing .bin file then fails at
                    // FileInputStream and ends in the catch below.
                    dir.mkdirs()
                    val enc = File(dir, download.id + ".bin")
                    FileInputStream(enc).use { `in` ->
                        // The first 16 bytes of the file are the IV
                        val iv = ByteArray(16)
                        // read may return fewer than 16 bytes, for example on a file shorter than
                        // an IV, and any such short read is treated as a bad file.
                        if (`in`.read(iv) != 16) throw Exception("bad file")
                        val cipher =
                            Cipher.getInstance("AES/CBC/PKCS7Padding")
                        cipher.init(
                            Cipher.DECRYPT_MODE,
                            DownloadStore.getOrCreateKey(),
                            IvParameterSpec(iv)
                        )
                        // The use blocks close the output file, the cipher stream and the source
                        // stream even on failure; a wrong key or bad padding throws while copying
                        // and is caught below.
                        CipherInputStream(`in`, cipher).use { cipherIn ->
                            FileOutputStream(decrypted).use { out ->
                                VaultUtils.copyStream(cipherIn, out, 65536)
                            }
                        }
                    }
                    // The content URI names the decrypted file by its encoded name under an
                    // authority built from the package name, and receiving apps get read access
                    // through FLAG_GRANT_READ_URI_PERMISSION rather than a file path.
                    val openUri = Uri.parse(
                        "content://" + displayActivity.packageName + ".files/" + Uri.encode(
                            decrypted.getName()
                        )
                    )
                    // A blank MIME type falls back to the generic binary type, so the intent still
                    // carries a type.
                    intent =
                        Intent(Intent.ACTION_VIEW).setDataAndType(
                            openUri,
                            if (download.mimeType.isBlank()) "application/octet-stream" else download.mimeType
                        )
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: Exception) {
                    // Any failure in locating, decrypting or copying ends here and becomes the
                    // could-not-open toast.
                    intent = null
                }
                if (intent == null) {
                    UiKit.showToast(
                        displayActivity,
                        VaultUtils.formatLocalized("This file could not be opened")
                    )
                } else {
                    val chooser =
                        Intent.createChooser(intent, VaultUtils.formatLocalized("Open with"))
                    // launchInternal returning false is reported as no app being able to open the
                    // file.
                    if (!displayActivity.launchInternal(chooser))
                        UiKit.showToast(
                            displayActivity,
                            VaultUtils.formatLocalized("No app can open this file")
                        )
                }
            }

            // Delete the encrypted file and its entry
            else -> {
                // Reached for code 2 and for any code other than 0 and 1.
                val context: Context = browser.activity
                val dir = File(context.filesDir, "dl")
                dir.mkdirs()
                // The encrypted file is removed first; delete returns false quietly when the file
                // is already gone, and the entry is still dropped from the list.
                File(dir, download.id + ".bin").delete()
                // Locking on DownloadStore makes this load, filter and save one step for other
                // code that locks the same object, so a concurrent change to the list is not
                // overwritten.
                synchronized(DownloadStore) {
                    val items = DownloadStore.loadItems(context)
                    val remaining = ArrayList<FileItem>()
                    // Every entry with the same id is removed, so duplicates go too.
                    for (item in items) {
                        if (item.id != download.id) {
                            remaining.add(item)
                        }
                    }
                    DownloadStore.saveItems(context, remaining)
                }
                // The downloads view is redrawn to show the shortened list.
                browser.showDownloads()
            }
        }

        return Unit
    }

}
