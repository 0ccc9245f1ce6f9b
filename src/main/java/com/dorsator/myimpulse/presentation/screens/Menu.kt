/*
 * Draws the full-screen app menu: a top bar with the logo and a close button, then a scrolling
 * list of menu buttons in two sections. MenuScreen takes one navigation callback per screen plus
 * closeMenu, and wraps each callback in a handler that first navigates and then closes the menu.
 * NavigationSection and OptionsSection only lay out buttons and call the handlers they are given.
 * Two items, rate and buy, do not navigate inside the app; they open a URL through an ACTION_VIEW
 * intent and then close the menu.
 */
package com.dorsator.myimpulse.presentation.screens

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorsator.core.domain.LocaleURL
import com.dorsator.core.domain.UrlSection
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.buttons.MenuItemButton
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Stateless menu screen: the caller decides what each navigation does and how the menu is hidden.
 * Every item click is routed through a handler built below that calls the matching callback and
 * then closeMenu, so the caller never has to close the menu itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MenuScreen(
    modifier: Modifier = Modifier,
    closeMenu: () -> Unit,
    onNavigateToAssistance: () -> Unit,
    onNavigateToSyllableTraining: () -> Unit,
    onNavigateToPitchTraining: () -> Unit,
    onNavigateToPersonalTextTraining: () -> Unit,
    onNavigateToProfile: () -> Unit,
    onNavigateToTutorial: () -> Unit,
    onNavigateToFAQ: () -> Unit,
    onNavigateToAgreements: () -> Unit,
    onNavigateToAboutApp: () -> Unit
) {
    // Read once during composition and captured by the rate and buy handlers, which need a Context
    // to start an activity.
    val context = LocalContext.current

    // The outer column fills the screen and paints the menu background. The top bar and divider
    // stay fixed at the top, while only the inner column scrolls.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ImpulseTheme.colors.neutral500)
    ) {
        // The logo is the title, scaled to the theme's l dimension. The close button fills the bar
        // height so its touch area spans the whole bar.
        TopAppBar(
            title = {
                Icon(
                    modifier = Modifier.height(ImpulseTheme.dimensions.l),
                    painter = painterResource(R.drawable.logo_no_tagline),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
            },
            actions = {
                IconButton(
                    modifier = Modifier.fillMaxHeight(),
                    onClick = closeMenu
                ) {
                    // Color.Unspecified tint draws the drawable in its own colors instead of the
                    // icon content color.
                    Icon(
                        painter = painterResource(R.drawable.menu_close_icon),
                        contentDescription = "",
                        tint = Color.Unspecified
                    )
                }
            },
            modifier = Modifier.height(height = ImpulseTheme.dimensions.topAppBarHeight),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = ImpulseTheme.colors.neutral500,
                titleContentColor = ImpulseTheme.colors.assistancePrimary300
            )
        )

        // A 1 dp full-width line separating the fixed top bar from the scrolling list.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ImpulseTheme.colors.neutral300
        )

        // Scrollable list area, with horizontal padding and a larger bottom padding (xxxl) added
        // after the last item.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = ImpulseTheme.dimensions.l, top = ImpulseTheme.dimensions.xs,
                    end = ImpulseTheme.dimensions.l, bottom = ImpulseTheme.dimensions.xxxl
                )
        ) {
            // Keyed on both lambdas, so the same handler instance is reused across recompositions
            // until either callback changes. The order is navigate first, then close.
            val onAssistanceClicked = remember(onNavigateToAssistance, closeMenu) {
                {
                    onNavigateToAssistance()
                    closeMenu()
                }
            }
            // Same navigate-then-close pattern as above, for syllable training.
            val onSyllableTrainingClicked =
                remember(onNavigateToSyllableTraining, closeMenu) {
                    {
                        onNavigateToSyllableTraining()
                        closeMenu()
                    }
                }
            // Same navigate-then-close pattern, for pitch training.
            val onPitchTrainingClicked = remember(onNavigateToPitchTraining, closeMenu) {
                {
                    onNavigateToPitchTraining()
                    closeMenu()
                }
            }
            // Same navigate-then-close pattern, for personal text training.
            val onPersonalTextTrainingClicked =
                remember(onNavigateToPersonalTextTraining, closeMenu) {
                    {
                        onNavigateToPersonalTextTraining()
                        closeMenu()
                    }
                }
            // Receives the wrapped handlers, not the raw callbacks, so tapping any of its four
            // buttons also closes the menu.
            NavigationSection(
                modifier = Modifier,
                onNavigateToAssistance = onAssistanceClicked,
                onNavigateToSyllableTraining = onSyllableTrainingClicked,
                onNavigateToPitchTraining = onPitchTrainingClicked,
                onNavigateToPersonalTextTraining = onPersonalTextTrainingClicked
            )

            // Navigate-then-close handler for the profile item. It is keyed like the others so it
            // is rebuilt only when a callback changes.
            val onProfileClicked = remember(onNavigateToProfile, closeMenu) {
                {
                    onNavigateToProfile()
                    closeMenu()
                }
            }
            // Navigate-then-close handler for the tutorial item.
            val onTutorialClicked = remember(onNavigateToTutorial, closeMenu) {
                {
                    onNavigateToTutorial()
                    closeMenu()
                }
            }
            // Not wrapped in remember, so a new lambda is built on each recomposition. browseUrl
            // returns Unit, and apply runs closeMenu after startActivity returns. If startActivity
            // throws, closeMenu is not reached.
            val onRateClicked = {
                context.browseUrl(section = UrlSection.IMPROVE_FORM).apply {
                    closeMenu()
                }
            }
            // Same as the rate handler, but opens the URL for the BUY_WATCH section.
            val onBuyClicked = {
                context.browseUrl(section = UrlSection.BUY_WATCH).apply {
                    closeMenu()
                }
            }
            // Navigate-then-close handler for the FAQ item.
            val onFAQClicked = remember(onNavigateToFAQ, closeMenu) {
                {
                    onNavigateToFAQ()
                    closeMenu()
                }
            }
            // Navigate-then-close handler for the agreements item.
            val onAgreementsClicked = remember(onNavigateToAgreements, closeMenu) {
                {
                    onNavigateToAgreements()
                    closeMenu()
                }
            }
            // Navigate-then-close handler for the about-app item.
            val onAboutAppClicked = remember(onNavigateToAboutApp, closeMenu) {
                {
                    onNavigateToAboutApp()
                    closeMenu()
                }
            }
            // All seven option handlers are passed in the order the buttons appear. Rate and buy
            // open the browser, while the rest navigate in-app.
            OptionsSection(
                modifier = Modifier,
                onNavigateToProfile = onProfileClicked,
                onNavigateToTutorial = onTutorialClicked,
                onNavigateToRate = onRateClicked,
                onNavigateToBuy = onBuyClicked,
                onNavigateToFAQ = onFAQClicked,
                onNavigateToAgreements = onAgreementsClicked,
                onNavigateToAboutApp = onAboutAppClicked
            )
        }
    }
}

/**
 * Starts a view intent for the URI that LocaleURL.parseURIFor returns for the given section.
 * ACTION_VIEW lets the system pick an app that can display that URI.
 */
private fun Context.browseUrl(section: UrlSection) {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            LocaleURL.parseURIFor(section)
        )
    )
}

/**
 * Emits four training buttons with no container of its own, so they are laid out directly by the
 * caller's scrolling Column. Each button is given the icon, title and click handler for one
 * training screen.
 */
@Composable
fun NavigationSection(
    modifier: Modifier = Modifier,
    onNavigateToAssistance: () -> Unit,
    onNavigateToSyllableTraining: () -> Unit,
    onNavigateToPitchTraining: () -> Unit,
    onNavigateToPersonalTextTraining: () -> Unit
) {
    MenuItemButton(
        icon = painterResource(R.drawable.emblem_assistance_sq),
        text = stringResource(R.string.home_assistance_title),
        textColor = ImpulseTheme.colors.neutral100,
        onClick = onNavigateToAssistance
    )

    MenuItemButton(
        icon = painterResource(R.drawable.emblem_syllable_sq),
        text = stringResource(R.string.home_syllable_title),
        textColor = ImpulseTheme.colors.neutral100,
        onClick = onNavigateToSyllableTraining
    )

    MenuItemButton(
        icon = painterResource(R.drawable.emblem_pitch_sq),
        text = stringResource(R.string.home_pitch_title),
        textColor = ImpulseTheme.colors.neutral100,
        onClick = onNavigateToPitchTraining
    )

    MenuItemButton(
        icon = painterResource(R.drawable.emblem_personal_text_sq),
        text = stringResource(R.string.home_personal_text_title),
        textColor = ImpulseTheme.colors.neutral100,
        onClick = onNavigateToPersonalTextTraining
    )
}

/**
 * Lays out the secondary menu items in a full-width column. Dividers split them into three groups:
 * profile and tutorial, rate and buy, then FAQ, agreements and about.
 */
@Composable
fun OptionsSection(
    modifier: Modifier = Modifier,
    onNavigateToProfile: () -> Unit,
    onNavigateToTutorial: () -> Unit,
    onNavigateToRate: () -> Unit,
    onNavigateToBuy: () -> Unit,
    onNavigateToFAQ: () -> Unit,
    onNavigateToAgreements: () -> Unit,
    onNavigateToAboutApp: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {

        // The first divider separates this section from the training buttons above it. Its top
        // padding adds space before the line.
        Divider(
            modifier = Modifier.fillMaxWidth().padding(top = ImpulseTheme.dimensions.xs),
            thickness = 1.dp,
            color = ImpulseTheme.colors.neutral300
        )

        MenuItemButton(
            icon = painterResource(R.drawable.menu_profile_icon),
            text = stringResource(R.string.menu_profile_progress),
            textColor = ImpulseTheme.colors.neutral100,
            onClick = onNavigateToProfile
        )

        MenuItemButton(
            icon = painterResource(R.drawable.menu_tutorial_icon),
            text = stringResource(R.string.menu_tutorial),
            textColor = ImpulseTheme.colors.neutral100,
            onClick = onNavigateToTutorial
        )

        // Separates the in-app profile and tutorial items from the two external-link items below.
        Divider(
            modifier = Modifier.fillMaxWidth().padding(top = ImpulseTheme.dimensions.xs),
            thickness = 1.dp,
            color = ImpulseTheme.colors.neutral300
        )

        MenuItemButton(
            icon = painterResource(R.drawable.menu_rate_app_icon),
            text = stringResource(R.string.menu_rate),
            textColor = ImpulseTheme.colors.neutral100,
            onClick = onNavigateToRate
        )

        MenuItemButton(
            icon = painterResource(R.drawable.menu_watch_icon),
            text = stringResource(R.string.menu_buy),
            textColor = ImpulseTheme.colors.neutral100,
            onClick = onNavigateToBuy
        )

        // Separates the external-link items from the FAQ, agreements and about items.
        Divider(
            modifier = Modifier.fillMaxWidth().padding(top = ImpulseTheme.dimensions.xs),
            thickness = 1.dp,
            color = ImpulseTheme.colors.neutral300
        )

        MenuItemButton(
            icon = painterResource(R.drawable.menu_faq_icon),
            text = stringResource(R.string.menu_faq),
            textColor = ImpulseTheme.colors.neutral100,
            onClick = onNavigateToFAQ
        )

        MenuItemButton(
            icon = painterResource(R.drawable.menu_agreements_icon),
            text = stringResource(R.string.menu_agreements),
            textColor = ImpulseTheme.colors.neutral100,
            onClick = onNavigateToAgreements
        )

        MenuItemButton(
            icon = painterResource(R.drawable.circle_info_filled_icon),
            text = stringResource(R.string.menu_about_app),
            textColor = ImpulseTheme.colors.neutral100,
            onClick = onNavigateToAboutApp
        )
    }
}

/**
 * Renders MenuScreen inside ImpulseTheme with no-op callbacks, so taps in the preview neither
 * navigate nor close anything.
 */
@Preview
@Composable
fun PreviewMenuScreen() {
    ImpulseTheme {
        MenuScreen(
            closeMenu = { },
            onNavigateToAssistance = { },
            onNavigateToSyllableTraining = { },
            onNavigateToPitchTraining = { },
            onNavigateToPersonalTextTraining = { },
            onNavigateToProfile = { },
            onNavigateToTutorial = { },
            onNavigateToFAQ = { },
            onNavigateToAgreements = { },
            onNavigateToAboutApp = { }
        )
    }
}

/**
 * Renders the same MenuScreen with no-op callbacks inside ImpulseTheme, matching the preview
 * above.
 */
@Composable
fun PreviewMenuSmallScreen() {
    ImpulseTheme {
        MenuScreen(
            closeMenu = { },
            onNavigateToAssistance = { },
            onNavigateToSyllableTraining = { },
            onNavigateToPitchTraining = { },
            onNavigateToPersonalTextTraining = { },
            onNavigateToProfile = { },
            onNavigateToTutorial = { },
            onNavigateToFAQ = { },
            onNavigateToAgreements = { },
            onNavigateToAboutApp = { }
        )
    }
}
