package com.evbelor.lib_colorprt.ui.puzzle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the puzzle screen's bottom pager, one fragment per tab in the order they are added.
 */
class RgAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        // Fragments are only appended, so each position keeps its fragment.
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance rather than a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
