/*
 * Shows the app's custom dialogs and hides the soft keyboard. Each dialog method inflates its
 * layout and passes it to show, which builds, shows and returns the AlertDialog. Only after that
 * does the method wire the buttons, so callers get a visible dialog they can keep or dismiss. Each
 * button that runs a callback dismisses the dialog first.
 */
package com.caltarix.hotelbooking.weather.helperTracker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.caltarix.hotelbooking.weather.R

/** Dialogs and small helpers shared by the screens. */
object MultipleUses {

    /** Retry runs [onRetry] and closes the dialog; it cannot be cancelled otherwise. */
    fun showNoInternetDialog(context: Context, onRetry: () -> Unit): AlertDialog {
        // The null parent leaves it to the dialog to attach the view.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_no_internet, null)
        val dialog = show(context, view, cancelable = false)
        // The close icon only dismisses; it never runs onRetry.
        view.findViewById<View>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.btnYes).setOnClickListener {
            // Dismissing before onRetry means a retry that opens another dialog does not leave
            // this one underneath.
            dialog.dismiss()
            onRetry()
        }
        return dialog
    }

    /** Both the close icon and OK run [onClose]. */
    fun showNoFlightFoundDialog(context: Context, onClose: () -> Unit): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_no_flight_found, null)
        val dialog = show(context, view, cancelable = false)
        // One listener serves both views, so closing either way does the same thing.
        val close = View.OnClickListener {
            dialog.dismiss()
            onClose()
        }
        view.findViewById<View>(R.id.ivClose).setOnClickListener(close)
        view.findViewById<View>(R.id.btnYes).setOnClickListener(close)
        return dialog
    }

    /** Yes runs [onExit]; no only closes the dialog. */
    fun showExitDialog(context: Context, onExit: () -> Unit): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null)
        // Cancelable, so back or a tap outside closes it without running onExit.
        val dialog = show(context, view, cancelable = true)
        view.findViewById<View>(R.id.btnNo).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.btnYes).setOnClickListener {
            dialog.dismiss()
            onExit()
        }
        return dialog
    }

    fun hideKeyboard(context: Context, view: View) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no flags the keyboard is hidden however it was shown; the view's window token picks
        // the window.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    private fun show(context: Context, view: View, cancelable: Boolean): AlertDialog {
        val dialog = AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create()
        // The transparent window lets only the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }
}
