/*
 * Copies a named file from the "collar" assets folder into the public Downloads directory,
 * streaming it through a 1024-byte buffer, and returns the new File, or null if reading or writing
 * fails.
 */
package dod.cycle.cold.utils_gjih

import android.content.Context
import android.os.Environment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

// DownloadManager - This internal object is required for copying the files from the assets folder
// to the required directory.
internal object DownloadManager_gjih {
    /**
     * Builds the ROOT_FILES_gjih folder inside the app's external files directory and creates it
     * with any missing parents if it is not there yet.
     */
    private fun Context.getRootPath_gjih(): File {
        val rootPath = File(
            getExternalFilesDir(null),
            ROOT_FILES_gjih
        )
        if (!rootPath.exists()) {
            rootPath.mkdirs()
        }
        return rootPath
    }

    fun Context.copyFromAssetToExternal_gjih(mFileNameForItem_gjih: String) : File? {
        var resultFile : File? = null
        try {
            assets.open("collar/$mFileNameForItem_gjih").use { mItemIn_gjih: InputStream ->
                resultFile = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    mFileNameForItem_gjih
                )
                // Opening the output stream overwrites any file with the same name already in
                // Downloads.
                FileOutputStream(resultFile).use { out_gjih: OutputStream ->
                    mItemCopyFile_gjih(mItemIn_gjih, out_gjih)
                    out_gjih.flush()
                }
            }
        } catch (ex: IOException) {
            // resultFile may already be set when the write fails, so it is reset to null here.
            resultFile = null
        }
        // Null when the copy failed; both streams are closed either way.
        return resultFile
    }

    @Throws(IOException::class)
    private fun mItemCopyFile_gjih(mItemIn_gjih: InputStream, out_gjih: OutputStream) {
        val buffer = ByteArray(1024)
        // read returns the byte count or -1 at the end, and only that many bytes are written, so
        // 2500 bytes are copied as 1024, 1024 and 452.
        var ctByte = mItemIn_gjih.read(buffer)
        while (ctByte != -1) {
            out_gjih.write(buffer, 0, ctByte)
            ctByte = mItemIn_gjih.read(buffer)
        }
    }
}
