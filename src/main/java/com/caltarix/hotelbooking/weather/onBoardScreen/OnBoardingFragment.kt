/*
 * Builds an intro page fragment whose image id travels in its arguments Bundle. The framework can
 * therefore recreate the page with the same picture.
 */
package com.caltarix.hotelbooking.weather.onBoardScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.caltarix.hotelbooking.weather.databinding.FragmentOnBoardingBinding

/** One intro page: its picture. The texts and buttons belong to OnBoardingActivity. */
class OnBoardingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was created without arguments, and a missing key
        // reads as 0.
        binding.ivIntro.setImageResource(requireArguments().getInt(ARG_IMAGE))
        return binding.root
    }

    companion object {
        private const val ARG_IMAGE = "image"

        /**
         * The image goes in arguments rather than a constructor parameter because the framework
         * recreates fragments through the no-argument constructor and restores only the Bundle.
         */
        fun newInstance(@DrawableRes image: Int) = OnBoardingFragment().apply {
            arguments = bundleOf(ARG_IMAGE to image)
        }
    }
}
