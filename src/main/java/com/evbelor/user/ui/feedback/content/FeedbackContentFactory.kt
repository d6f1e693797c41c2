/*
 * Builds the feedback view model from the application and repository given to its constructor.
 */
package com.evbelor.user.ui.feedback.content

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

/**
 * 意见反馈
 */
class FeedbackContentFactory(
    private val application: Application,
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Whatever class is requested, a FeedbackContentViewModel is returned.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeedbackContentViewModel(application,repository) as T
    }
}
