// Stand-in for clickshrinkeffect: only the members this app calls; a view shrinks to 95% while pressed.
package com.realpacific.clickshrinkeffect

import android.view.View

fun View.applyClickShrink() = ClickShrinkUtils.applyClickShrink(this)
