/*
 * Shows a non-cancelable dialog built from the loading layout over the given activity until
 * dismissLoading is called.
 */
package pt.torvalix.taxilinkdriver.components

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import pt.torvalix.taxilinkdriver.R

class LoadingAlert(private var activity: Activity) {
    private var alertDialog: AlertDialog? = null

    fun startLoading() {
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        builder.setView(R.layout.loading)
        // Each call replaces the stored dialog, so dismissLoading only closes the most recent one.
        alertDialog = builder.create()
        alertDialog!!.show()
    }

    fun dismissLoading() {
        alertDialog?.dismiss()
    }
}
