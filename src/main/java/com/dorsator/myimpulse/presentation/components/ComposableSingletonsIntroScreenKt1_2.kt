/*
 * Shared one-argument callback that ignores the hasRecordingPermission flag it is given.
 */
package com.dorsator.myimpulse.presentation.components

internal object ComposableSingletonsIntroScreenKt1_2: Function1<@ParameterName(name = "hasRecordingPermission") Boolean, Unit> {

    override fun invoke(hasRecordingPermission: Boolean) {
    }
}
