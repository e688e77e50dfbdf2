/*
 * Builds an UpdateCube from the update message and shows it centred, with animation 0 and
 * cancelling turned off.
 */
package com.pridalio.client.core.down

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.pridalio.client.bean.UDT.UDT0100

object CubeMaster {
    fun showUpdate(message: UDT0100, manager: FragmentManager) {
        UpdateCube.instance().setMessage(message).setGravity(Gravity.CENTER).setAnimation(0).setCancel(false).show(manager)
    }
}
