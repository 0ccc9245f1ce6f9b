/*
 * Shared file extension appended to every personal-text recording file name.
 */
package com.dorsator.myimpulse.domain.usecase.training

const val AUDIO_FORMAT = ".m4a"
