/*
 * Navigates the given activity to a new InviteMoneyFragment, keyed by its class name, and does
 * nothing when the activity is null, finishing or destroyed.
 */
package com.cyroro.dfdg.helper

import com.dreamlin.base.ui.NoBindActivity
import com.cyroro.dfdg.business.invite.InviteMoneyFragment

object EvenPageBus {
    fun goInviteMoneyFragment(activity: NoBindActivity?) {
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            activity.navigateFragment(InviteMoneyFragment::class.java.name, { InviteMoneyFragment() })
        }
    }
}
