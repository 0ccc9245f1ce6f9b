/*
 * Chooses the app bar visibility flags and colors for the current navigation route, and decides
 * whether the menu gesture is enabled there. A default configuration is built first, and each
 * route group then overrides only the fields it needs through copy. Routes are compared as exact
 * strings, placeholders included, so callers must pass the route pattern (for example
 * "tutorial/activity/{activity}"). A filled-in path such as "tutorial/activity/3" matches no
 * branch and gets the default configuration.
 */
@file:JvmName("AppBarConfigurationKt")

package com.dorsator.myimpulse.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun getAppBarConfiguration(currentRoute: String, navController: NavController): AppBarConfiguration {
    // The default shows the menu and logo, lets the logo be tapped, and uses neutral500 with
    // neutral100 text. Tapping the logo pops back to the "home" entry and keeps that entry on the
    // stack, since inclusive is false.
    val configuration =
        AppBarConfiguration(
            menuVisible = true,
            logoVisible = true,
            logoClickable = true,
            backgroundColor = ImpulseTheme.colors.neutral500,
            textColor = ImpulseTheme.colors.neutral100,
            onNavigateToHome = { navController.popBackStack("home", false) },
        )

    // Fields a branch does not name keep their default values. For example, "onboarding" keeps the
    // neutral500 background but hides the menu, disables logo taps and switches the text to
    // assistancePrimary300. "welcome" hides both the menu and the logo. Training and assistance
    // routes use their own primary300 background with neutral500 text, and any unlisted route gets
    // the default unchanged.
    return when (currentRoute) {
        "pitch_training/intro",
        "pitch_training/levels?levelIdentifier={levelIdentifier}&challengeIdentifier={challengeIdentifier}",
        "pitch_training/levels/{levelId}/challenge/{challengeId}/run",
        ->
            configuration.copy(
                backgroundColor = ImpulseTheme.colors.pitchPrimary300,
                textColor = ImpulseTheme.colors.neutral500,
            )

        "syllable_training/intro",
        "syllable_training/levels?levelIdentifier={levelIdentifier}&challengeIdentifier={challengeIdentifier}",
        "syllable_training/levels/{levelId}/challenge/{challengeId}/run",
        ->
            configuration.copy(
                backgroundColor = ImpulseTheme.colors.syllablePrimary300,
                textColor = ImpulseTheme.colors.neutral500,
            )

        "personal_text_training/intro",
        "personal_text_training/personal_text_run",
        ->
            configuration.copy(
                backgroundColor = ImpulseTheme.colors.personalTextPrimary300,
                textColor = ImpulseTheme.colors.neutral500,
            )

        "assistance/intro",
        "assistance/metronome",
        ->
            configuration.copy(
                backgroundColor = ImpulseTheme.colors.assistancePrimary300,
                textColor = ImpulseTheme.colors.neutral500,
            )

        "home",
        "tutorial/video",
        "tutorial/activity/{activity}",
        ->
            configuration.copy(
                backgroundColor = ImpulseTheme.colors.neutral500,
                textColor = ImpulseTheme.colors.assistancePrimary300,
            )

        "onboarding" ->
            configuration.copy(
                menuVisible = false,
                logoClickable = false,
                textColor = ImpulseTheme.colors.assistancePrimary300,
            )

        "welcome" ->
            configuration.copy(
                menuVisible = false,
                logoVisible = false,
            )

        "about_app",
        "profile",
        "faq",
        "agreements",
        ->
            configuration.copy(
                backgroundColor = ImpulseTheme.colors.neutral500,
                textColor = ImpulseTheme.colors.assistancePrimary300,
            )

        else -> configuration
    }
}

/**
 * Matches exact route strings. "agreements" is in this list, so its menu gesture is off even
 * though getAppBarConfiguration keeps the menu visible on that route.
 */
fun shouldMenuGestureBeEnabled(currentRoute: String): Boolean {
    val disabledForRoutes = arrayOf("welcome", "agreements", "onboarding")
    return !disabledForRoutes.contains(currentRoute)
}
