/*
 * Keeps a paired device in step with in-app navigation: each helper changes the local back stack,
 * then on an IO coroutine maps the resulting route to a RouteKeys group and passes it to
 * NavigationUseCase. DeviceConnectionManager attempts pairing when needed, and the device update
 * is skipped if pairing still fails. Local navigation never waits for the device, and errors from
 * route matching or from the use case are only logged.
 */
package com.dorsator.myimpulse.presentation.navigation

import android.util.Log
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.dorsator.core.infrastructure.devicecommunication.message.RouteKeys
import com.dorsator.myimpulse.domain.DeviceConnectionManager
import com.dorsator.myimpulse.domain.usecase.NavigationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Navigates locally and separately reports the route's group to the device. The coroutine is
 * launched but not joined, so the two steps are not ordered against each other.
 */
fun NavHostController.navigateSync(
    route: String,
    navOptions: NavOptions?=null,
    navigatorExtras: Navigator.Extras? =null,
    deviceConnectionManager: DeviceConnectionManager,
    navigationUseCase: NavigationUseCase
) {
    CoroutineScope(Dispatchers.IO).launch {
        // Pair with the device first if it is not paired yet
        val handShake = async {
            if (!deviceConnectionManager.isPaired()) {
                deviceConnectionManager.handShake()
            }
        }
        // Awaiting makes the handshake finish before isPaired is read again below.
        handShake.await()
        Log.d("HomeViewModel", "isPaired: ${deviceConnectionManager.isPaired()}")
        // If the handshake failed, the coroutine ends here and the device gets no update, while
        // local navigation still happens.
        if (!deviceConnectionManager.isPaired()) {
            return@launch
        }
        try {
            // Matches the exact route string first; other routes are matched by their leading
            // segment. An unknown route throws, which is caught below and only logged.
            val routeKey = when (route) {
                "home" -> RouteKeys.HOME
                "profile" -> RouteKeys.HOME
                "faq" -> RouteKeys.HOME
                "agreements" -> RouteKeys.HOME

                "syllable_training/intro" -> RouteKeys.SYLLABLE
                "syllable_training/levels?levelIdentifier={levelIdentifier}&challengeIdentifier={challengeIdentifier}" -> RouteKeys.SYLLABLE

                "pitch_training/intro" -> RouteKeys.PITCH
                "pitch_training/levels?levelIdentifier={levelIdentifier}&challengeIdentifier={challengeIdentifier}" -> RouteKeys.PITCH

                "personal_text_training/intro" -> RouteKeys.PERSONAL_TEXT
                "personal_text_training/personal_text_run" -> RouteKeys.PERSONAL_TEXT

                "assistance/intro" -> RouteKeys.ASSISTANCE
                "assistance/metronome" -> RouteKeys.ASSISTANCE

                "tutorial/activity/{activity}" -> RouteKeys.HOME
                "tutorial/video" -> RouteKeys.HOME

                else -> when (route.substringBefore('/').substringBefore('?')) {
                    "home", "profile", "faq", "agreements", "tutorial" -> RouteKeys.HOME
                    "syllable_training" -> RouteKeys.SYLLABLE
                    "pitch_training" -> RouteKeys.PITCH
                    "personal_text_training" -> RouteKeys.PERSONAL_TEXT
                    "assistance" -> RouteKeys.ASSISTANCE
                    else -> throw IllegalArgumentException("Route not found")
                }
            }
            // For example, "home?tab=2" matches no exact case, is cut to "home" by the prefix step
            // and sends RouteKeys.HOME.
            navigationUseCase(routeKey)
        }catch (e: Exception){
            Log.e("NavigationSync", "Error navigating to $route", e)
        }
    }
    // Runs on the calling thread right after the launch, without waiting for pairing or the device
    // update.
    navigate(route, navOptions, navigatorExtras)
}

/**
 * Pops the back stack, down to route when one is given and honoring inclusive, then reports the
 * destination now on top to the device.
 */
fun NavHostController.popBackStackSync(
    route: String?=null, inclusive: Boolean = false,
    deviceConnectionManager: DeviceConnectionManager,
    navigationUseCase: NavigationUseCase

) {
    if(route==null){
        popBackStack()
    }else{
        popBackStack(route=route,inclusive=inclusive)
    }
    // Read on the calling thread right after the pop, so the coroutine reports the destination the
    // pop left on top; it is null when the stack is empty.
    val newRoute = currentBackStackEntry?.destination?.route

    CoroutineScope(Dispatchers.IO).launch {
        // Pair with the device first if it is not paired yet
        val handShake = async {
            if (!deviceConnectionManager.isPaired()) {
                deviceConnectionManager.handShake()
            }
        }
        handShake.await()
        Log.d("HomeViewModel", "isPaired: ${deviceConnectionManager.isPaired()}")
        if (!deviceConnectionManager.isPaired()) {
            return@launch
        }
        try {
            // Unlike navigateSync, there is no leading-segment fallback. Only these exact patterns
            // map to a key, and a null or any other route throws, is logged below and leaves the
            // device unchanged.
            val routeKey = when (newRoute) {
                "home" -> RouteKeys.HOME
                "profile" -> RouteKeys.HOME
                "faq" -> RouteKeys.HOME
                "agreements" -> RouteKeys.HOME

                "syllable_training/intro" -> RouteKeys.SYLLABLE
                "syllable_training/levels?levelIdentifier={levelIdentifier}&challengeIdentifier={challengeIdentifier}" -> RouteKeys.SYLLABLE

                "pitch_training/intro" -> RouteKeys.PITCH
                "pitch_training/levels?levelIdentifier={levelIdentifier}&challengeIdentifier={challengeIdentifier}" -> RouteKeys.PITCH

                "personal_text_training/intro" -> RouteKeys.PERSONAL_TEXT
                "personal_text_training/personal_text_run" -> RouteKeys.PERSONAL_TEXT

                "assistance/intro" -> RouteKeys.ASSISTANCE
                "assistance/metronome" -> RouteKeys.ASSISTANCE

                "tutorial/activity/{activity}" -> RouteKeys.HOME
                "tutorial/video" -> RouteKeys.HOME


                else -> throw IllegalArgumentException("Route not found")
            }
            navigationUseCase(routeKey)
        }catch (e: Exception){
            Log.e("NavigationSync", "Error navigating to $newRoute", e)
        }
    }
    
}
