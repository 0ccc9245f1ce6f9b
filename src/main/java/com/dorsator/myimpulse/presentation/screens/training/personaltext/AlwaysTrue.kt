/*
 * Suspending function that returns true on every call and touches no state.
 */
package com.dorsator.myimpulse.presentation.screens.training.personaltext

internal suspend fun alwaysTrue() = true
