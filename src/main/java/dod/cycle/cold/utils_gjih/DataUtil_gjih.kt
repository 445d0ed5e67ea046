/*
 * Loads bundled assets: one function parses the "cereal.json" asset into an MItemModel_gjih with
 * Gson, and the other decodes an image from the "doubt" asset folder into a Bitmap. Both close
 * their stream with use and return null instead of throwing an IOException.
 */
package dod.cycle.cold.utils_gjih

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.gson.Gson

import dod.cycle.cold.m_db_gjih.model_gjih.MItemModel_gjih

import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

fun Context.loadModsFromAsset_gjih(): MItemModel_gjih? {
    return try {
        val jsonFileName = "cereal.json"
        val jsonReader = InputStreamReader(assets.open(jsonFileName))
        val gson = Gson()
        jsonReader.use { gson.fromJson(it, MItemModel_gjih::class.java) }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

fun Context.getBitmapFromAssets_gjih(mFileNameForItem_gjih: String): Bitmap? {
    return try {
        val ims: InputStream? = assets.open("doubt/$mFileNameForItem_gjih")
        ims.use { BitmapFactory.decodeStream(it) }
    } catch (ex: FileNotFoundException) {
        null
    } catch (ex: IOException) {
        ex.printStackTrace()
        null
    }
}
