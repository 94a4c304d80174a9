/*
 * Provides a cancelable loading dialog with no title bar and a transparent window background,
 * whose content view is inflated from DialogAdsLoadingBinding.
 */
package com.caltarix.hotelbooking.weather.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.caltarix.hotelbooking.weather.databinding.DialogAdsLoadingBinding

class ADsLoadingDialog(val mContext: Context) : Dialog(
    mContext
) {

    /**
     * This binding is set only in onCreate, which runs when the dialog is first shown.
     */
    lateinit var binding: DialogAdsLoadingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        // requestFeature must come before setContentView, or the window throws
        // AndroidRuntimeException.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogAdsLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
