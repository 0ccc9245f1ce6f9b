/*
 * Names the three exit targets that ExitViewModel keys its callbacks by.
 */
package com.dorsator.myimpulse.presentation.viewModels

enum class ExitActionType {
    HOME,
    BACK,
    MENU,
}
