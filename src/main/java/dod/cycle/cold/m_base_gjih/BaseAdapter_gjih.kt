package dod.cycle.cold.m_base_gjih

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

/**
 * Основной адаптер для работы RecyclerView
 *
 * @param T
 * @property layoutID_gjih
 */
abstract class BaseAdapter_gjih<T>(val layoutID_gjih: Int) : RecyclerView.Adapter<ViewHolder_gjih>() {
    /**
     * Starts empty, so getItemCount is 0 until data is set.
     */
    protected var mItems_gjih = arrayListOf<T>()//для доступа и редактирования в дочерних

    /**
     * Установить получаемые данные MItemEntity_gjih
     *
     * @param mItems_gjih
     */
    open fun setMItemsData_gjih(mItems_gjih: ArrayList<T>){
        // The caller's list is stored, not copied. Later changes to it show up here only after
        // another notify call.
        this.mItems_gjih = mItems_gjih

        // This rebinds every row. No item animations run.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent_gjih: ViewGroup, viewType_gjih: Int): ViewHolder_gjih {
        return ViewHolder_gjih(parent_gjih.inflate_gjih(layoutID_gjih))
    }

    private fun ViewGroup.inflate_gjih(@LayoutRes mLayoutRes_gjih: Int, attachToRoot_gjih: Boolean = false): View = LayoutInflater.from(context).inflate(mLayoutRes_gjih, this, attachToRoot_gjih)

    override fun getItemCount(): Int = mItems_gjih.count()

    override fun onBindViewHolder(holderGjih: ViewHolder_gjih, position_gjih: Int) {
        // The row is looked up by the holder's adapterPosition, not the position argument. The two
        // can differ while updates are pending.
        bindViewHolder_gjih(holderGjih, mItems_gjih[holderGjih.adapterPosition])
    }

    /**
     * Привязка данных к ViewHolder
     *
     * @param holderGjih
     * @param mItem_gjih
     */
    abstract fun bindViewHolder_gjih(holderGjih: ViewHolder_gjih, mItem_gjih: T)
}
