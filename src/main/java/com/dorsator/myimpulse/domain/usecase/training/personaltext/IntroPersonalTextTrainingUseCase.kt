/*
 * Injectable use case; invoking it takes no input and does nothing.
 */
package com.dorsator.myimpulse.domain.usecase.training.personaltext

import javax.inject.Inject

class IntroPersonalTextTrainingUseCase @Inject constructor() {
    operator fun invoke() {
    }
}
