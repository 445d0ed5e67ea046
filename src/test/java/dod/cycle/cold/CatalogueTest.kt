/*
 * Drives the elector activity, which these tests call the catalogue, against the three mods of the
 * app's assets: the rows and their details, the favourite star and the two tabs, and opening a
 * mod's page. The list fills after database work on other threads. So each check lays the
 * RecyclerView out by hand and polls until the expected titles show; row, tabColours and
 * highlightAtTop then read what that layout left on screen.
 */
package dod.cycle.cold

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import dod.cycle.cold.m_base_gjih.MItemsViewModel_gjih
import dod.cycle.cold.m_views_gjih.activities_gjih.allclear
import dod.cycle.cold.m_views_gjih.activities_gjih.elector

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CatalogueTest : AppTestBase() {

    /**
     * The titles of the assets' mods, in the order the list must show them.
     */
    private val catalogueTitles = listOf("Castle", "Ocean", "Forest")

    private fun openCatalogue() = Robolectric.buildActivity(elector::class.java).setup().get()

    private fun elector.rows(): RecyclerView = findViewById(R.id.recyclerMods_gjih)

    private fun elector.shownTitles(): List<String> {
        val rows = rows() // laid out here, as a frame would
        // At most three rows are expected, and 1080 by 1920 must fit them all, since childCount
        // counts only the rows the layout attached.
        rows.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.modTitle_gjih).text.toString() }
    }

    /**
     * Reads the rows of the last layout, so it follows awaitTitles or shownTitles; first throws
     * when no row shows the title.
     */
    private fun elector.row(title: String) = (0 until rows().childCount).map { rows().getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.modTitle_gjih).text == title }

    /** The text colours of the Favourites and Mods tabs, in that order. */
    private fun elector.tabColours() = listOf(R.id.favouritesBtn_gjih, R.id.modsBtn_gjih).map { findViewById<TextView>(it).currentTextColor }

    /**
     * True when the active background is anchored to the parent's top, which the tests expect with
     * Favourites chosen and not with Mods.
     */
    private fun elector.highlightAtTop() =
        (findViewById<View>(R.id.sideBarActiveBack_gjih).layoutParams as ConstraintLayout.LayoutParams).topToTop == ConstraintLayout.LayoutParams.PARENT_ID

    /**
     * Lays the list out again on every poll, for up to waitFor's five seconds.
     */
    private fun elector.awaitTitles(titles: List<String>) {
        waitFor("the list $titles") { shownTitles() == titles }
    }

    @Test
    fun theCatalogueListsEveryModOfTheAssetsOnceWithItsDetails() {
        val catalogue = openCatalogue()
        catalogue.awaitTitles(catalogueTitles)
        val castle = catalogue.row("Castle")
        assertEquals("A stone castle with towers, a moat and a drawbridge.", castle.findViewById<TextView>(R.id.modDescription_gjih).text)
        assertNotNull(castle.findViewById<RoundedImageView>(R.id.modImage_gjih).drawable)
        assertEquals("M\no\nd\ns", catalogue.text(R.id.modsBtn_gjih))

        // Opening the screen a second time must not add rows: a new repository still counts three.
        openCatalogue().awaitTitles(catalogueTitles)
        assertEquals(3, MItemsViewModel_gjih(app).getMItems_gjih().await().size)
    }

    @Test
    fun theStarAndTheTabsMoveAModInAndOutOfTheFavourites() {
        val catalogue = openCatalogue()
        catalogue.awaitTitles(catalogueTitles)
        val green = app.getColor(R.color.color_green_gjih)
        val white = app.getColor(R.color.color_white_gjih)
        val favouritesTab = catalogue.findViewById<TextView>(R.id.favouritesBtn_gjih)
        val modsTab = catalogue.findViewById<TextView>(R.id.modsBtn_gjih)

        // The wait needs both the full list and Ocean's star drawn from the active drawable, since
        // the favourite write lands on another thread.
        catalogue.row("Ocean").findViewById<ImageView>(R.id.modStar_gjih).performClick()
        waitFor("Ocean's active star") {
            catalogue.shownTitles() == catalogueTitles &&
                shadowOf(catalogue.row("Ocean").findViewById<ImageView>(R.id.modStar_gjih).drawable).createdFromResId == R.drawable.ic_star_active_gjih
        }

        favouritesTab.performClick()
        catalogue.awaitTitles(listOf("Ocean"))
        // Favourites green and Mods white, in the order tabColours lists them.
        assertEquals(listOf(green, white), catalogue.tabColours())
        assertTrue(catalogue.highlightAtTop())

        val reopened = openCatalogue() // the tab last chosen, Favourites, is shown active
        // The chosen tab lasts beyond one activity; AppTestBase restores elector's flags after
        // each test so it doesn't carry into the next.
        reopened.awaitTitles(listOf("Ocean"))
        assertEquals(listOf(green, white), reopened.tabColours())
        assertTrue(reopened.highlightAtTop())

        // Tapped on the first screen, still on Favourites, the star removes Ocean, which empties
        // that list.
        catalogue.row("Ocean").findViewById<ImageView>(R.id.modStar_gjih).performClick()
        catalogue.awaitTitles(emptyList())

        modsTab.performClick()
        catalogue.awaitTitles(catalogueTitles)
        assertEquals(listOf(white, green), catalogue.tabColours())
        assertFalse(catalogue.highlightAtTop())
    }

    @Test
    fun tappingAModOpensItsPageOncePerThreeHundredMilliseconds() {
        val catalogue = openCatalogue()
        catalogue.awaitTitles(catalogueTitles)
        // Looked up by file name, so the check doesn't rest on which id the import gave Forest.
        val forestId = MItemsViewModel_gjih(app).getMod_gjih("forest_gjih.zip")!!.mItemId_gjih

        catalogue.row("Forest").performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so the null below means no
        // new start, not this one left over.
        val page = shadowOf(catalogue).nextStartedActivity
        assertEquals(allclear::class.java.name, page.component!!.className)
        assertEquals(forestId, page.getIntExtra("EXTRA_MOD_ID", -1))

        // The looper clock moves 299 ms, still inside the window, so this tap is dropped; 1 ms
        // more makes 300, and the next tap opens the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299))
        catalogue.row("Forest").performClick()
        assertNull(shadowOf(catalogue).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        catalogue.row("Forest").performClick()
        assertNotNull(shadowOf(catalogue).nextStartedActivity)
    }
}
