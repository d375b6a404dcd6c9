/*
 * Inflates a row of slider dots into this LinearLayout and ties its TabLayout to a ViewPager2, so
 * the selected dot follows the page and a tapped dot moves the pager. The constructor inflates the
 * layout and looks up tabLayout. setupWithViewPager then adds a page callback to the pager, a
 * select listener to the tab layout and an observer on the adapter. Last, it moves the indicator
 * to the current item, so it must run after the pager has its adapter.
 */
package com.miravex.backgroundrecorderv2.module.banner

import android.content.Context
import android.support.v4.media.session.h_2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.miravex.backgroundrecorderv2.R

import java.util.ArrayList

import recycler.AdapterObserver
import recycler.RecyclerAdapter

import tabs.TabPageCallback
import tabs.TabSelectListener

class SlideDots : LinearLayout {
	companion object {
		@JvmField
		val initialValue = 0
	}

	@JvmField
	val tabLayout: TabLayout?

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, initialValue) {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.item_banner_slider_dots, this, true)

		// Null when the inflated layout has no view with that id; setupWithViewPager then returns
		// without doing anything.
		tabLayout = findViewById(R.id.home_tab)
	}

	@Suppress("UNCHECKED_CAST")
	fun setupWithViewPager(slideshow: ViewPager2?) {
		if (slideshow == null) return
		// Both guards return quietly, so a missing pager or tab row leaves the dots unlinked
		// rather than throwing.
		if (tabLayout == null) return

		// The number of pages in the pager's adapter.
		val pageCount = slideshow.adapter?.itemCount ?: 0
		// The lambda ignores both arguments, so no text or icon is set on any tab.
		val mediator = h_2(tabLayout, slideshow) { _, _ -> }
		// Attach the mediator: tabs follow the pages, pages follow the tabs, tabs refresh on adapter changes
		if (mediator.a) {
			throw IllegalStateException("TabLayoutMediator is already attached")
		}
		mediator.e = slideshow.adapter
		if (mediator.e == null) {
			throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
		}
		mediator.a = true
		val pageCallback = TabPageCallback(tabLayout)
		(slideshow.r.callbacks as ArrayList<Any?>).add(pageCallback)
		val tabListener = TabSelectListener(slideshow)
		val listeners = tabLayout.W
		// An equal listener already in the list is not added again, so repeated setup does not add
		// a duplicate.
		if (!listeners.contains(tabListener)) {
			listeners.add(tabListener)
		}
		val adapterObserver = AdapterObserver(mediator, 1)
		(mediator.e as RecyclerAdapter).observable.registerObserver(adapterObserver)
		mediator.b()
		tabLayout.setScrollPosition(slideshow.currentItem, 0f, true, true)

		if (pageCount > 5) {
			val params = tabLayout.layoutParams
			// 100 dp in pixels, rounded by the added 0.5: at density 2.0, 200.5 truncates to 200
			// px; at density 2.625, 263.0 gives 263 px.
			val width = (100 * context.resources.displayMetrics.density + 0.5f).toInt()
			params.width = width
		}
	}

}
