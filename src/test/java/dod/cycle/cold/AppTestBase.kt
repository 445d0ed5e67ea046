package dod.cycle.cold

import android.app.Activity
import android.os.Looper
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.android.billingclient.api.BillingClient

import dod.cycle.cold.m_db_gjih.MBaseDatabase_gjih
import dod.cycle.cold.m_views_gjih.activities_gjih.elector

import org.junit.After
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the tests share: the application, waiting for the database's background work, and a fresh
 * start for the state that outlives one test (the database, the billing stand-in, elector's tabs).
 */
abstract class AppTestBase {

    protected val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until the condition holds; database work runs on other threads. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        // The limit is five seconds of wall time, as the database threads don't run on the looper.
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    protected fun <T> LiveData<T>.await(condition: (T) -> Boolean = { true }): T {
        var latest: T? = null
        val observer = Observer<T> { latest = it }
        observeForever(observer)
        // A null value, or one failing the condition, keeps it waiting, so the first emission need
        // not be the one asked for.
        waitFor("a value") { latest?.let(condition) == true }
        removeObserver(observer)
        // The !! holds because waitFor only returns once latest is non-null.
        return latest!!
    }

    protected fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    @After
    fun resetSharedState() {
        // The singleton lives in a static field across tests. Closing and clearing it, then
        // deleting the file, makes the next test build a new one.
        val instance = MBaseDatabase_gjih::class.java.getDeclaredField("INSTANCE_gjih").apply { isAccessible = true }
        (instance.get(null) as MBaseDatabase_gjih?)?.close()
        instance.set(null, null)
        app.deleteDatabase("mods_database_gjih")
        BillingClient.resetForTest()
        // These flags are static, so they are set back to true and false before the next test.
        elector.IS_MODS_gjih = true
        elector.IS_CLICKED_gjih = false
    }
}
