/*
 * Lists the four profile sections, including the NO_RECORDINGS state.
 */
package com.dorsator.myimpulse.presentation.screens.profile

enum class ProfileSection { MAIN, DETAILS, CHALLENGES, NO_RECORDINGS }
