/*
 * Holds a VipRepository for the VIP center screen and declares no other members of its own.
 */
package com.evbelor.user.ui.vip.center

import android.app.Application
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.model.repository.VipRepository

class VipCenterViewModel(application: Application,
                         val repository: VipRepository)
    : KViewModel(application) {


}
