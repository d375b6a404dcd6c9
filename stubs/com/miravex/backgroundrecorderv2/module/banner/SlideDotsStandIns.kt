// Stand-ins for the private members of ViewPager2 (its external page-callback list) and TabLayout (its
// selected-tab listener list) that SlideDots' copy of TabLayoutMediator.attach reaches.
package com.miravex.backgroundrecorderv2.module.banner

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

internal class PageCallbacks {
    val callbacks: Any = ArrayList<Any?>()
}

/**
 * Each read makes a new object, so nothing added to it stays.
 */
internal val ViewPager2.r: PageCallbacks
    get() = PageCallbacks()

internal val TabLayout.W: ArrayList<Any?>
    get() = ArrayList()
