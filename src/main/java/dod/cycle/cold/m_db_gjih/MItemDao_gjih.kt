/*
 * Room generates this interface's SQL access to mod_gjih: rows by id or by file name, the
 * favourite flag set and cleared by id, edits and deletes, and two observable lists. The LiveData
 * queries run on Room's background executor and emit again after each write to the table. Every
 * other function blocks its caller until SQLite is done.
 */
package dod.cycle.cold.m_db_gjih

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih

/**
 * Запросы к таблице mod_gjih
 */
@Dao
interface MItemDao_gjih {
    @Insert
    fun insertMod_gjih(mItem: MItemEntity_gjih?)

    @Update
    fun updateMod_gjih(mItem: MItemEntity_gjih)

    /**
     * Keyed on the file name, so the id and favourite flag stay as they were; a name with no row
     * changes nothing.
     */
    @Query("UPDATE mod_gjih SET title_gjih = :title, description_gjih = :description, mItemImage_gjih = :mItemImage WHERE mItemFile_gjih = :mItemFile")
    fun updateMod_gjih(mItemFile: String?, title: String?, description: String?, mItemImage: String?)

    @Query("DELETE FROM mod_gjih WHERE mItemId_gjih == :id")
    fun deleteMod_gjih(id: Int)

    @Query("UPDATE mod_gjih SET is_favourite_gjih = 1 WHERE mItemId_gjih == :id")
    fun addIntoFavourites_gjih(id: Int)

    @Query("UPDATE mod_gjih SET is_favourite_gjih = 0 WHERE mItemId_gjih == :id")
    fun deleteFavourites_gjih(id: Int)

    @Query("SELECT * FROM mod_gjih WHERE mItemId_gjih == :id")
    fun getMod_gjih(id: Int): MItemEntity_gjih?

    @Query("SELECT * FROM mod_gjih WHERE mItemFile_gjih == :mItemFile")
    fun getMod_gjih(mItemFile: String?): MItemEntity_gjih?

    @Query("SELECT * FROM mod_gjih WHERE is_favourite_gjih == 1")
    fun getMItemFavourites_gjih(): LiveData<List<MItemEntity_gjih>>

    @Query("SELECT * FROM mod_gjih")
    fun getMItems_gjih(): LiveData<List<MItemEntity_gjih>>
}
