package dod.cycle.cold.m_db_gjih.entity_gjih

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Запись мода в таблице mod_gjih
 *
 * An id of 0 lets SQLite choose the id on insert; cereal.json gives no id and no favourite flag.
 */
@Entity(tableName = "mod_gjih")
data class MItemEntity_gjih(
    @PrimaryKey(autoGenerate = true)
    val mItemId_gjih: Int = 0,
    val title_gjih: String,
    val description_gjih: String,
    val mItemImage_gjih: String,
    val mItemFile_gjih: String,
    val is_favourite_gjih: Boolean = false
)
