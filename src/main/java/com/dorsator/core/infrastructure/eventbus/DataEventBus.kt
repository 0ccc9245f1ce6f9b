/*
 * Process-wide singleton holding five independent buses; publishing on one never reaches another's
 * listeners.
 */
package com.dorsator.core.infrastructure.eventbus

object DataEventBus {

    val assistanceBus = EventBusImpl()
    val trainingSyllableBus = EventBusImpl()
    val trainingPersonalTextBus = EventBusImpl()
    val trainingPitchBus = EventBusImpl()

    val navigationBus = EventBusImpl()

}
