package dod.cycle.cold.utils_gjih

import android.app.Activity
import android.widget.Toast

import androidx.annotation.StringRes

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

// Shows a long toast with the given string resource
fun Activity.showToast_gjih(
    @StringRes stringRes_gjih: Int
) {
    Toast.makeText(this, stringRes_gjih, Toast.LENGTH_LONG).show()
}

// BillingResult extension.
// Checks whether the result is a success or not.
fun BillingResult.isOk_gjih(): Boolean = responseCode == BillingResponseCode.OK

/**
 * True for every response code other than OK, including cancellations.
 */
fun BillingResult.isNotOk_gjih(): Boolean = !isOk_gjih()
