package com.dorsator.myimpulse.enums

/**
 * ToastType enum used for the types of Toasts can be shown
 *
 *  @property Info
 *  @property Success
 *  @property Warning
 *  @property Error
 */
enum class ToastType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based values.
     */
    Info,
    Success,
    Warning,
    Error
}
