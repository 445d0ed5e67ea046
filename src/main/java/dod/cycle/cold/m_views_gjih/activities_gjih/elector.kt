/*
 * Shows the mod list with a side bar that switches between all mods and favourites, with both tabs
 * feeding one shared adapter. On observe_gjih the mods loaded from assets are upserted into the
 * repository, and then the current tab's LiveData is observed. The static IS_MODS_gjih decides
 * which observer's emissions reach the adapter, and it survives recreation. Tapping an item opens
 * allclear with the mod id, with repeat taps blocked for 300 ms. Toggling a favourite adds it to
 * or removes it from the repository. modsAdapter_gjih must be assigned in initViews_gjih before
 * any observer set in observe_gjih delivers data.
 */
package dod.cycle.cold.m_views_gjih.activities_gjih

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import dod.cycle.cold.R
import dod.cycle.cold.m_base_gjih.BaseActivity_gjih
import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih
import dod.cycle.cold.m_views_gjih.adapters_gjih.MItemAdapterGjih
import dod.cycle.cold.utils_gjih.loadModsFromAsset_gjih

class elector : BaseActivity_gjih(R.layout.activity_home_m_gjih) {

    lateinit var modsAdapter_gjih: MItemAdapterGjih

    override fun initViews_gjih() {
        // Joins the label's characters with newlines, so "Mods" becomes M, o, d, s stacked
        // vertically in the side bar.
        findViewById<TextView>(R.id.favouritesBtn_gjih).text = findViewById<TextView>(R.id.favouritesBtn_gjih).text.toList().joinToString(separator = "\n")
        findViewById<TextView>(R.id.modsBtn_gjih).text = findViewById<TextView>(R.id.modsBtn_gjih).text.toList().joinToString(separator = "\n")
        // The first lambda handles item taps and the second handles favourite toggles.
        modsAdapter_gjih = MItemAdapterGjih({ modId_gjih ->
            if (!IS_CLICKED_gjih) {
                // Set before startActivity, so further taps within the next 300 ms start no second
                // allclear. Because the flag is static, it also blocks taps on any other instance.
                IS_CLICKED_gjih = true
                startActivity(Intent(this, allclear::class.java)
                    .apply {
                        putExtra("EXTRA_MOD_ID", modId_gjih)
                    })
                Handler(Looper.getMainLooper()).postDelayed({
                    IS_CLICKED_gjih = false
                }, 300)
            }
        }, { isFavourite_gjih: Boolean, modId_gjih: Int ->
            if (isFavourite_gjih) {
                repository_gjih.deleteFavourites_gjih(modId_gjih)
            } else {
                repository_gjih.addIntoFavourites_gjih(modId_gjih)
            }
        })
        findViewById<RecyclerView>(R.id.recyclerMods_gjih).adapter = modsAdapter_gjih
        initClicks_gjih()
    }

    private fun initClicks_gjih() {
        // One set serves both tab buttons: it animates bounds linearly over 200 ms.
        val transitionSet_gjih = TransitionSet()
            .addTransition(ChangeBounds())
        transitionSet_gjih.interpolator = LinearInterpolator()
        transitionSet_gjih.duration = 200
        findViewById<TextView>(R.id.favouritesBtn_gjih).setOnClickListener {
            // Must begin before the layout params change, so ChangeBounds records the highlight's
            // old position and animates it to the new one.
            TransitionManager.beginDelayedTransition(
                findViewById<ConstraintLayout>(R.id.sideBarContent_gjih),
                transitionSet_gjih
            )
            findViewById<View>(R.id.sideBarActiveBack_gjih).updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Clearing the bottom constraint and pinning the top moves the highlight to the
                // top of the parent. The mods button does the reverse, pinning it to the bottom.
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            findViewById<TextView>(R.id.favouritesBtn_gjih).setTextColor(resources.getColor(R.color.color_green_gjih))
            findViewById<TextView>(R.id.modsBtn_gjih).setTextColor(resources.getColor(R.color.color_white_gjih))
            // Set before initFavourites_gjih, so mod-list observers added earlier ignore further
            // emissions.
            IS_MODS_gjih = false
            // Each tap adds another observer, and stale ones stay attached but are filtered by the
            // IS_MODS_gjih check.
            initFavourites_gjih()
        }
        findViewById<TextView>(R.id.modsBtn_gjih).setOnClickListener {
            TransitionManager.beginDelayedTransition(
                findViewById<ConstraintLayout>(R.id.sideBarContent_gjih),
                transitionSet_gjih
            )
            findViewById<View>(R.id.sideBarActiveBack_gjih).updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }
            findViewById<TextView>(R.id.favouritesBtn_gjih).setTextColor(resources.getColor(R.color.color_white_gjih))
            findViewById<TextView>(R.id.modsBtn_gjih).setTextColor(resources.getColor(R.color.color_green_gjih))
            IS_MODS_gjih = true
            initMods_gjih()
        }
    }

    override fun observe_gjih() {
        val modsList_gjih = loadModsFromAsset_gjih()
        // A null result from the asset loader skips the upsert entirely.
        modsList_gjih?.mods_gjih?.forEach {
            repository_gjih.updateOrCreateMod_gjih(it)
        }
        // IS_MODS_gjih is static, so a recreated activity reopens the tab last chosen; the
        // Favourites tap also moves the side bar highlight and colours to that tab.
        if (IS_MODS_gjih) {
            initMods_gjih()
        } else {
            // Uses the click handler, so the highlight, colours and flag are set the same way as
            // on a user tap.
            findViewById<TextView>(R.id.favouritesBtn_gjih).performClick()
        }
    }

    private fun initMods_gjih() {
        repository_gjih.getMItems_gjih().observe(this, Observer { items ->
            if (IS_MODS_gjih) {
                // The adapter takes an ArrayList, so the emitted list is cast to one.
                modsAdapter_gjih.setMItemsData_gjih(items as ArrayList<MItemEntity_gjih>)
            }
        })
    }

    private fun initFavourites_gjih() {
        repository_gjih.getMItemFavourites_gjih().observe(this, Observer { items ->
            if (!IS_MODS_gjih) {
                modsAdapter_gjih.setMItemsData_gjih(items as ArrayList<MItemEntity_gjih>)
            }
        })
    }

    companion object {

        /**
         * Debounce flag shared by all elector instances for the life of the process.
         */
        var IS_CLICKED_gjih = false

        /**
         * Defaults to true, so the first launch shows the mods tab.
         */
        var IS_MODS_gjih = true
    }
}
