/*
 * Base activity that lays its content edge to edge behind a transparent status bar, inflates the
 * layout given to the constructor, gets the activity-scoped items ViewModel, then calls the
 * subclass hooks in a fixed order: views first, then observers.
 */
package dod.cycle.cold.m_base_gjih

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

/**
 * Основное активити для работы с ViewModel
 *
 * @property layoutResID_gjih
 */
abstract class BaseActivity_gjih(val layoutResID_gjih: Int) : AppCompatActivity() {
    /**
     * Set only in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var repository_gjih: MItemsViewModel_gjih

    override fun onCreate(savedInstanceState_gjih: Bundle?) {
        super.onCreate(savedInstanceState_gjih)

        with(window){
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }
        with(window.decorView){
            @Suppress("DEPRECATION")
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }

        setContentView(layoutResID_gjih)

        // Scoped to this activity, so the same ViewModel is returned after a configuration change.
        repository_gjih = ViewModelProviders.of(this).get(MItemsViewModel_gjih::class.java)

        // Runs before observe_gjih so observers can update views that already exist.
        initViews_gjih()
        observe_gjih()
    }

    /**
     * Реактивное наблюдение LiveData
     *
     */
    abstract fun observe_gjih()

    /**
     * Инициализация View
     *
     */
    abstract fun initViews_gjih()
}
