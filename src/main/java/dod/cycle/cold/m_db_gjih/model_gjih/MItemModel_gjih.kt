package dod.cycle.cold.m_db_gjih.model_gjih

import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih

/**
 * Содержимое assets/cereal.json; Gson leaves mods_gjih null when the file has no such list.
 */
data class MItemModel_gjih(val mods_gjih: List<MItemEntity_gjih>?)
