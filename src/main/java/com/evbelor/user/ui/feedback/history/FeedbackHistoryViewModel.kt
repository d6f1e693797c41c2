/*
 * Loads a user's feedback history from UserRepository and publishes the outcome through
 * historyEvent as a Resource. A response with code 200 becomes a success carrying its data. Any
 * other code becomes an error with the response message, and a failed request becomes an error
 * built from the throwable.
 */
package com.evbelor.user.ui.feedback.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.ext.actionSingle
import com.evbelor.lib.mvvm.ext.asyncSingle
import com.evbelor.lib.mvvm.ext.bindViewModel
import com.evbelor.lib.mvvm.viewmodel.KViewModel
import com.evbelor.user.model.data.FeedbackHistory
import com.evbelor.user.model.repository.UserRepository
import app.resource.Resource

class FeedbackHistoryViewModel(application: Application,
                               private val userRepository: UserRepository)
    : KViewModel(application) {

    val historyEvent = MutableLiveData<Resource<List<FeedbackHistory>>>()

    fun getFeedbackHistory(userId: String) {
        userRepository.feedbackHistory(userId).asyncSingle().actionSingle({
            if (it.code == 200) {
                historyEvent.value = Resource.success(it.data)
            } else {
                historyEvent.value = Resource.error(it.msg)
            }
        }, {
            historyEvent.value = Resource.error(it)
        })
        .bindViewModel(this)
    }
}
