/*
 * Checks the mod page allclear. It shows a mod stored through the repository, and its download
 * button copies the mod's asset to the public Downloads folder under the mod's file name with a
 * success toast. It toasts failure for a file that isn't among the assets or a target that can't
 * be written.
 */
package dod.cycle.cold

import android.content.Intent
import android.os.Environment
import android.widget.Button
import android.widget.ImageView

import dod.cycle.cold.m_base_gjih.MItemsViewModel_gjih
import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih
import dod.cycle.cold.m_views_gjih.activities_gjih.allclear
import dod.cycle.cold.utils_gjih.loadModsFromAsset_gjih

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

import java.io.File

@RunWith(RobolectricTestRunner::class)
class ModPageTest : AppTestBase() {

    private fun openPage(mod: MItemEntity_gjih) =
        Robolectric.buildActivity(allclear::class.java, Intent(app, allclear::class.java).putExtra("EXTRA_MOD_ID", mod.mItemId_gjih)).setup().get()

    /**
     * Stores through updateOrCreateMod_gjih and reads the mod back by file name, so the returned
     * copy carries the id the page's intent needs.
     */
    private fun stored(mod: MItemEntity_gjih): MItemEntity_gjih {
        val repository = MItemsViewModel_gjih(app)
        repository.updateOrCreateMod_gjih(mod)
        return repository.getMod_gjih(mod.mItemFile_gjih)!!
    }

    @Test
    fun thePageShowsAnImportedModAndDownloadCopiesItsFileToDownloads() {
        // Item 1 of cereal.json's parsed list; the title check below confirms it is Ocean.
        val ocean = stored(app.loadModsFromAsset_gjih()!!.mods_gjih!![1])
        val page = openPage(ocean)
        assertEquals("Ocean", page.text(R.id.modTitle_gjih))
        assertEquals(ocean.description_gjih, page.text(R.id.modDescription_gjih))
        assertNotNull(page.findViewById<ImageView>(R.id.modImage_gjih).drawable)

        page.findViewById<Button>(R.id.modDownload_gjih).performClick()

        val downloaded = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ocean_gjih.zip")
        // Compared byte for byte with the asset of the same name under collar/.
        assertArrayEquals(app.assets.open("collar/ocean_gjih.zip").readBytes(), downloaded.readBytes())
        assertEquals(app.getString(R.string.toast_download_done_gjih), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadToastsAFailureWhenTheFileCannotBeCopied() {
        // lost.zip has no asset, so its copy fails.
        val page = openPage(stored(MItemEntity_gjih(title_gjih = "Lost", description_gjih = "gone", mItemImage_gjih = "lost.png", mItemFile_gjih = "lost.zip")))
        page.findViewById<Button>(R.id.modDownload_gjih).performClick()
        assertEquals(app.getString(R.string.toast_download_failed_gjih), ShadowToast.getTextOfLatestToast())

        // The target can't be written: Downloads holds a folder under the mod's file name.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ocean_gjih.zip").mkdirs()
        // Ocean's asset exists; only the folder in its place makes this copy fail.
        val ocean = openPage(stored(app.loadModsFromAsset_gjih()!!.mods_gjih!![1]))
        ocean.findViewById<Button>(R.id.modDownload_gjih).performClick()
        assertEquals(app.getString(R.string.toast_download_failed_gjih), ShadowToast.getTextOfLatestToast())
    }
}
