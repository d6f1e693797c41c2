/*
 * Builds a FeedbackHistoryViewModel from the stored application and repository. It returns that
 * type for any requested modelClass through an unchecked cast.
 */
package com.evbelor.user.ui.feedback.history

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evbelor.user.model.repository.UserRepository

class FeedbackHistoryFactory constructor(
    private val application: Application,
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeedbackHistoryViewModel(application, repository) as T
    }
}
