/*
 * Binds each item entity to one row of the item layout, showing its title, its description, an
 * image decoded from assets and a star that matches its favourite flag. The adapter only reads
 * entities and never changes them. Row taps and star taps are passed to the two constructor
 * callbacks along with the item id, so the star changes only after the owner updates the data and
 * the row is bound again.
 */
package dod.cycle.cold.m_views_gjih.adapters_gjih

import android.widget.ImageView
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView

import dod.cycle.cold.R
import dod.cycle.cold.m_base_gjih.BaseAdapter_gjih
import dod.cycle.cold.m_base_gjih.ViewHolder_gjih
import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih
import dod.cycle.cold.utils_gjih.getBitmapFromAssets_gjih

class MItemAdapterGjih(
    val mItemOnClick_gjih: (mItemId: Int) -> Unit,
    val onFavouriteToggle_gjih: (isFavourite: Boolean, mItemId: Int) -> Unit
) :
    BaseAdapter_gjih<MItemEntity_gjih>(R.layout.item_mod_gjih) {

    override fun bindViewHolder_gjih(
        holderGjih: ViewHolder_gjih,
        mItem_gjih: MItemEntity_gjih
    ) {
        holderGjih.itemView.apply {
            findViewById<TextView>(R.id.modTitle_gjih).text = mItem_gjih.title_gjih
            findViewById<TextView>(R.id.modDescription_gjih).text = mItem_gjih.description_gjih
            // If the asset gives no bitmap, the image view is not touched, so a reused row keeps
            // the picture it showed before.
            context.getBitmapFromAssets_gjih(mItem_gjih.mItemImage_gjih)?.let {
                findViewById<RoundedImageView>(R.id.modImage_gjih).setImageBitmap(it)
            }
            if (mItem_gjih.is_favourite_gjih) {
                findViewById<ImageView>(R.id.modStar_gjih).setImageResource(R.drawable.ic_star_active_gjih)
            } else
                findViewById<ImageView>(R.id.modStar_gjih).setImageResource(R.drawable.ic_star_gjih)
            findViewById<ImageView>(R.id.modStar_gjih).setOnClickListener {
                // Passes the current flag, not the new one. For example, a starred item reports
                // true, and the callback decides what that means.
                onFavouriteToggle_gjih(mItem_gjih.is_favourite_gjih, mItem_gjih.mItemId_gjih)
            }
            setOnClickListener { mItemOnClick_gjih(mItem_gjih.mItemId_gjih) }
        }
    }
}
