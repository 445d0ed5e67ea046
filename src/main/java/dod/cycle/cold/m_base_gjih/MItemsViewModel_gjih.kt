package dod.cycle.cold.m_base_gjih

import android.app.Application
import android.os.AsyncTask

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import dod.cycle.cold.m_db_gjih.MBaseDatabase_gjih
import dod.cycle.cold.m_db_gjih.MItemDao_gjih
import dod.cycle.cold.m_db_gjih.entity_gjih.MItemEntity_gjih

/**
 * ViewModel для дальнейшего обращения к БД MBaseDatabase_gjih
 *
 * @param application_gjih
 */
class MItemsViewModel_gjih(application_gjih: Application) : AndroidViewModel(application_gjih) {
    /**
     * The DAO is created once per ViewModel from the application-wide database.
     */
    private var modsDaoGjih = MBaseDatabase_gjih.getDatabase(application_gjih).modsDao_gjih()

    /**
     * Получаем список всех элементосв
     *
     * @return
     */
    fun getMItems_gjih(): LiveData<List<MItemEntity_gjih>> =
        modsDaoGjih.getMItems_gjih()

    /**
     * Получаем список Избранных элементов
     *
     * @return
     */
    fun getMItemFavourites_gjih(): LiveData<List<MItemEntity_gjih>> =
        modsDaoGjih.getMItemFavourites_gjih()

    /**
     * Нужно для возвращения модулей по ID
     *
     * @param mItemId_gjih
     * @return
     */
    fun getMod_gjih(mItemId_gjih: Int): MItemEntity_gjih {
        // get() blocks the calling thread until the background query ends. It then returns that
        // query's result directly.
        return SelectModAsyncTask_gjih(modsDaoGjih).execute(mItemId_gjih).get()
    }

    /**
     * Нужно для возвращения модулей по имени файла
     *
     * @param mItemFile_gjih
     * @return
     */
    fun getMod_gjih(mItemFile_gjih: String): MItemEntity_gjih? {
        // The lookup is by file name. It returns null when no row has that file name, and get()
        // blocks until the query ends.
        return SelectModWithoutIdAsyncTask_gjih(modsDaoGjih).execute(mItemFile_gjih).get()
    }

    /**
     * Создание или обновление DB в зависимости существует ли запись с данным именем файла
     *
     * @param mItem_gjih
     */
    fun updateOrCreateMod_gjih(mItem_gjih: MItemEntity_gjih) {
        // The existence check runs synchronously first, so the insert or update is chosen from the
        // current table state. Only the write itself runs in the background.
        when(getMod_gjih(mItem_gjih.mItemFile_gjih)){
            // For an existing row, only the title, description and image are changed, matched by
            // file name. Other columns, such as the favourite flag, are left as they are.
            null -> InsertModAsyncTask_gjih(modsDaoGjih).execute(mItem_gjih)
            else -> UpdateModAsyncTask_gjih(modsDaoGjih).execute(mItem_gjih.mItemFile_gjih, mItem_gjih.title_gjih, mItem_gjih.description_gjih, mItem_gjih.mItemImage_gjih)
        }
    }

    /**
     * Добавить в избранное
     *
     * @param mItemId_gjih
     */
    fun addIntoFavourites_gjih(mItemId_gjih: Int){
        // The call returns at once. The change reaches the UI through the LiveData queries.
        AddFavouritesAsyncTask_gjih(modsDaoGjih).execute(mItemId_gjih)
    }

    /**
     * Удалить из избранного
     *
     * @param mItemId_gjih
     */
    fun deleteFavourites_gjih(mItemId_gjih: Int){
        DeleteFavouritesAsyncTask_gjih(modsDaoGjih).execute(mItemId_gjih)
    }

    /**
     * Получение данных из MBaseDatabase_gjih AsyncTask по ID
     * @property mAsyncTaskDaoGjih
     */
    private class SelectModAsyncTask_gjih(private val mAsyncTaskDaoGjih: MItemDao_gjih):
        AsyncTask<Int, Void, MItemEntity_gjih>(){
            /**
             * Exactly one non-null ID is expected. A missing or null argument throws in the
             * background thread.
             */
            override fun doInBackground(vararg mBgParams_gjih: Int?): MItemEntity_gjih? =
                mAsyncTaskDaoGjih.getMod_gjih(mBgParams_gjih[0]!!)

        }

    /**
     * Получение данных из MBaseDatabase_gjih AsyncTask по имени файла
     * @property mAsyncTaskDaoGjih
     */
    private class SelectModWithoutIdAsyncTask_gjih(private val mAsyncTaskDaoGjih: MItemDao_gjih):
            AsyncTask<String, Void, MItemEntity_gjih?>(){
            /**
             * Exactly one non-null file name is expected. A null argument throws in the background
             * thread.
             */
            override fun doInBackground(vararg mBgParams_gjih: String?): MItemEntity_gjih? =
                    mAsyncTaskDaoGjih.getMod_gjih(mBgParams_gjih[0]!!)

    }

    /**
     * Добавления данных в MBaseDatabase_gjih AsyncTask
     *
     * @property mAsyncTaskDaoGjih
     */
    private class InsertModAsyncTask_gjih(private val mAsyncTaskDaoGjih: MItemDao_gjih): AsyncTask<MItemEntity_gjih, Void, Void>(){
        override fun doInBackground(vararg mBgParams_gjih: MItemEntity_gjih?): Void? {
            mAsyncTaskDaoGjih.insertMod_gjih(mBgParams_gjih[0])
            return null
        }
    }

    /**
     * Обновление записи в MBaseDatabase_gjih AsyncTask
     *
     * @property mAsyncTaskDaoGjih
     */
    private class UpdateModAsyncTask_gjih(private val mAsyncTaskDaoGjih: MItemDao_gjih): AsyncTask<String, Void, Void>(){
        override fun doInBackground(vararg mBgParams_gjih: String?): Void? {
            // The arguments follow the order they were passed to execute: file, title,
            // description, image. The DAO parameters must keep this order.
            mAsyncTaskDaoGjih.updateMod_gjih(mBgParams_gjih[0], mBgParams_gjih[1], mBgParams_gjih[2], mBgParams_gjih[3])
            return null
        }
    }

    /**
     * Добавление в избранное MBaseDatabase_gjih AsyncTask
     *
     * @property mAsyncTaskDaoGjih
     */
    private class AddFavouritesAsyncTask_gjih(private val mAsyncTaskDaoGjih: MItemDao_gjih): AsyncTask<Int, Void, Void>(){
        override fun doInBackground(vararg mBgParams_gjih: Int?): Void? {
            // Exactly one non-null ID is expected. A null argument throws.
            mAsyncTaskDaoGjih.addIntoFavourites_gjih(mBgParams_gjih[0]!!)
            return null
        }
    }

    /**
     * Удаление из избранного MBaseDatabase_gjih AsyncTask
     *
     * @property mAsyncTaskDaoGjih
     */
    private class DeleteFavouritesAsyncTask_gjih(private val mAsyncTaskDaoGjih: MItemDao_gjih): AsyncTask<Int, Void, Void>(){
        override fun doInBackground(vararg mBgParams_gjih: Int?): Void? {
            mAsyncTaskDaoGjih.deleteFavourites_gjih(mBgParams_gjih[0]!!)
            return null
        }
    }
}
