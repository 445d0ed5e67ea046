package dod.cycle.cold.m_base_gjih

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Основной ViewHolder
 *
 * @param itemView_gjih
 */
class ViewHolder_gjih(itemView_gjih: View) : RecyclerView.ViewHolder(itemView_gjih)
