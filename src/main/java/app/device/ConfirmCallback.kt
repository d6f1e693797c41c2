/*
 * Receives a dialog's outcome: onConfirm with a value, or onCancel when declined.
 */
package app.device

interface ConfirmCallback<T> {
    fun onConfirm(value: T)

    fun onCancel()
}
