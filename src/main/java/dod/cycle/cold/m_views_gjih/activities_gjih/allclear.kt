/*
 * Shows one mod's title, description and asset image, read from the repository by the id in the
 * intent, and copies the mod's file when the download button is tapped.
 */
package dod.cycle.cold.m_views_gjih.activities_gjih

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import dod.cycle.cold.R
import dod.cycle.cold.m_base_gjih.BaseActivity_gjih
import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih
import dod.cycle.cold.utils_gjih.DownloadManager_gjih
import dod.cycle.cold.utils_gjih.getBitmapFromAssets_gjih
import dod.cycle.cold.utils_gjih.showToast_gjih

/**
 * Страница мода: the mod that elector passes as EXTRA_MOD_ID, and the copy of its file to Downloads.
 */
class allclear : BaseActivity_gjih(R.layout.activity_mod_gjih) {

    private lateinit var mItem_gjih: MItemEntity_gjih

    /**
     * The listener reads the lateinit mItem_gjih only when tapped, so observe_gjih must have set
     * it by then; a tap before that throws UninitializedPropertyAccessException.
     */
    override fun initViews_gjih() {
        findViewById<Button>(R.id.modDownload_gjih).setOnClickListener {
            val file_gjih = with(DownloadManager_gjih) { copyFromAssetToExternal_gjih(mItem_gjih.mItemFile_gjih) }
            // A null result and a file that isn't on disk both give the failure toast.
            showToast_gjih(if (file_gjih?.exists() == true) R.string.toast_download_done_gjih else R.string.toast_download_failed_gjih)
        }
    }

    override fun observe_gjih() {
        mItem_gjih = repository_gjih.getMod_gjih(intent.getIntExtra("EXTRA_MOD_ID", 0))
        findViewById<TextView>(R.id.modTitle_gjih).text = mItem_gjih.title_gjih
        findViewById<TextView>(R.id.modDescription_gjih).text = mItem_gjih.description_gjih
        findViewById<ImageView>(R.id.modImage_gjih).setImageBitmap(getBitmapFromAssets_gjih(mItem_gjih.mItemImage_gjih))
    }
}
