/*
 * Checks that EvenPageBus shows InviteMoneyFragment under its class-name tag, ignores a null
 * activity and leaves a finishing activity untouched.
 */
package com.cyroro.dfdg.helper

import android.os.Looper
import android.widget.TextView
import com.cyroro.dfdg.business.invite.InviteMoneyFragment
import com.dreamlin.base.ui.NoBindActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EvenPageBusTest {

    private val activity = Robolectric.buildActivity(NoBindActivity::class.java).setup().get()

    private fun invitePage() = activity.fragmentManager.findFragmentByTag(InviteMoneyFragment::class.java.name)

    @Test
    fun showsInvitePage() {
        // A null activity must be ignored without throwing before the real call.
        EvenPageBus.goInviteMoneyFragment(null)
        EvenPageBus.goInviteMoneyFragment(activity)
        // Idling the main looper runs posted work and the pending fragment transaction before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("邀请赚钱", (invitePage().view as TextView).text)
    }

    @Test
    fun leavesAFinishingActivityAlone() {
        activity.finish()
        // After finish the page must never be added, so the tag lookup gives null even after
        // idling.
        EvenPageBus.goInviteMoneyFragment(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(invitePage())
    }
}
