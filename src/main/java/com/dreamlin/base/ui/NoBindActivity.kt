/*
 * A plain Activity base that adds fragment navigation, using the content view as the container.
 */
package com.dreamlin.base.ui

import android.app.Activity
import android.app.Fragment

open class NoBindActivity : Activity() {

    /**
     * Shows the fragment under tag in the content view, reusing one already added under it, and
     * adds the change to the back stack.
     */
    fun navigateFragment(tag: String, create: () -> Fragment) {
        // Reusing the tagged fragment avoids a second instance; commit is asynchronous, so the
        // fragment appears only once the main looper runs.
        val fragment = fragmentManager.findFragmentByTag(tag) ?: create()
        fragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
