/*
 * Holds one feedback entry and its reply. Every field is mutable; the nullable ones start as null
 * and the numbers start at 0.
 */
package com.evbelor.user.model.data

class FeedbackHistory {
  var feedbackType: Int? = null
  var feedbackContent: String? = null
  var feedbackTime: Long = 0
  var image: String? = null
  var replayContent: String? = null
  var status: Int = 0

  override fun toString(): String {
    return "FeedbackHistory(feedbackType=$feedbackType, feedbackContent=$feedbackContent, " +
      "feedbackTime=$feedbackTime, image=$image, replayContent=$replayContent, status=$status)"
  }
}
