/*
 * Checks the repository MItemsViewModel_gjih on a database that AppTestBase deletes after each
 * test: updateOrCreateMod_gjih keyed on the file name, the favourite flag and its LiveData list,
 * and lookups by id and by file name.
 */
package dod.cycle.cold

import dod.cycle.cold.m_base_gjih.MItemsViewModel_gjih
import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest : AppTestBase() {

    /**
     * Leaves the id at 0 and the flag false, so the database picks the ids and both rows start
     * outside the favourites.
     */
    private fun mod(file: String, title: String) =
        MItemEntity_gjih(title_gjih = title, description_gjih = "$title text", mItemImage_gjih = "$title.png", mItemFile_gjih = file)

    private fun repositoryWithTwoMods() = MItemsViewModel_gjih(app).apply {
        updateOrCreateMod_gjih(mod("a.zip", "First"))
        updateOrCreateMod_gjih(mod("b.zip", "Second"))
    }

    @Test
    fun updateOrCreateInsertsNewFileNamesAndUpdatesKnownOnesKeepingIdAndFavourite() {
        val repository = repositoryWithTwoMods()
        val first = repository.getMod_gjih("a.zip")!!
        repository.addIntoFavourites_gjih(first.mItemId_gjih)

        // Same file a.zip with a new title: the row must change in place, with no third row.
        repository.updateOrCreateMod_gjih(mod("a.zip", "Renamed"))

        // Waits for the emission that holds the rename, since the list may first show the rows
        // from before it.
        val rows = repository.getMItems_gjih().await { rows -> rows.any { it.title_gjih == "Renamed" } }
        assertEquals(listOf("a.zip", "b.zip"), rows.map { it.mItemFile_gjih })
        // The whole row: a.zip's old id, every new text, and the favourite flag set before the
        // update still true.
        assertEquals(MItemEntity_gjih(first.mItemId_gjih, "Renamed", "Renamed text", "Renamed.png", "a.zip", true), rows[0])
    }

    @Test
    fun addingAndRemovingAFavouriteShowsInTheFavourites() {
        val repository = repositoryWithTwoMods()
        val second = repository.getMod_gjih("b.zip")!!

        repository.addIntoFavourites_gjih(second.mItemId_gjih)
        assertEquals(listOf("b.zip"), repository.getMItemFavourites_gjih().await { it.isNotEmpty() }.map { it.mItemFile_gjih })

        repository.deleteFavourites_gjih(second.mItemId_gjih)
        repository.getMItemFavourites_gjih().await { it.isEmpty() }
    }

    @Test
    fun getModFindsAModByIdAndByFileNameAndNoneForAnUnknownFileName() {
        val repository = repositoryWithTwoMods()

        val second = repository.getMod_gjih("b.zip")!!
        assertEquals("Second", second.title_gjih)
        // Data class equality, so every column must match.
        assertEquals(second, repository.getMod_gjih(second.mItemId_gjih))
        assertNull(repository.getMod_gjih("missing.zip"))
    }
}
