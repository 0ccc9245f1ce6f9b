/*
 * Builds the home screen as a two-by-two grid of cards, each one opening one of four areas through
 * a navigation callback that the caller supplies. Home fills the available space and hands its
 * four callbacks unchanged to HomeScreenUI. HomeScreenUI stacks two rows of equal weight, each
 * holding two cards of equal weight, so every card takes a quarter of the screen. Four previews
 * render Home inside ImpulseTheme on different device profiles.
 */
package com.dorsator.myimpulse.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.cards.HomeCard
import com.dorsator.myimpulse.presentation.viewModels.HomeViewModel
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Each callback defaults to a no-op, so the previews can call Home() without passing any
 * arguments.
 */
@Composable
fun Home(modifier: Modifier = Modifier, onNavigateToAssistance: () -> Unit = {}, onNavigateToSyllable: () -> Unit = {},
         onNavigateToPitch: () -> Unit = {},
         onNavigateToPersonalText: () -> Unit = {}, viewModel: HomeViewModel = hiltViewModel()) {

    Column(modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Home's modifier is applied to the outer Column only, and HomeScreenUI receives its own
        // default Modifier.
        HomeScreenUI(onNavigateToAssistance = onNavigateToAssistance,
                    onNavigateToSyllable = onNavigateToSyllable,
                    onNavigateToPitch = onNavigateToPitch,
                    onNavigateToPersonalText = onNavigateToPersonalText)
    }
}

@Composable
fun HomeScreenUI(modifier: Modifier = Modifier, onNavigateToAssistance: () -> Unit, onNavigateToSyllable: () -> Unit, onNavigateToPitch: () -> Unit,
                 onNavigateToPersonalText: () -> Unit) {

    Column(modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
        
        // Both rows carry weight 1f in the column, so they split its height evenly; an 800 dp
        // column gives each row 400 dp.
        Row(modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            // Weight 1f on each card splits the row width in half. Arguments are passed by
            // position, so their order must follow HomeCard's parameter list.
            HomeCard(Modifier.weight(1f), painterResource(id = R.drawable.emblem_assistance_home),
                stringResource(id = R.string.home_assistance_title), stringResource(id = R.string.home_assistance_subtitle),
                ImpulseTheme.colors.assistancePrimary300, onNavigateToAssistance)
            HomeCard(Modifier.weight(1f), painterResource(id = R.drawable.emblem_syllable_home),
                stringResource(id = R.string.home_syllable_title), stringResource(id = R.string.home_syllable_subtitle), ImpulseTheme.colors.syllablePrimary300, onNavigateToSyllable)
        }

        Row(modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            // The second row follows the same pattern for the pitch and personal text cards, each
            // with its own colour.
            HomeCard(Modifier.weight(1f), painterResource(id = R.drawable.emblem_pitch_home),
                stringResource(id = R.string.home_pitch_title), stringResource(id = R.string.home_pitch_subtitle),
                ImpulseTheme.colors.pitchPrimary300, onNavigateToPitch)
            HomeCard(Modifier.weight(1f), painterResource(id = R.drawable.emblem_personal_text_home),
                stringResource(id = R.string.home_personal_text_title), stringResource(id = R.string.home_personal_text_subtitle), ImpulseTheme.colors.personalTextPrimary300, onNavigateToPersonalText)
        }
    }
}

/**
 * This preview names no device and uses the tool's default size, while the ones below target a
 * default phone, a small phone and a tablet.
 */
@Preview
@Composable
fun PreviewHomeOnNamedDevice() {
    ImpulseTheme {
        Home()
    }
}

@Preview(device = Devices.DEFAULT)
@Composable
fun PreviewHomeOnRegularDevice() {
    ImpulseTheme {
        Home()
    }
}

@Preview(device = Devices.PIXEL_3A)
@Composable
fun PreviewHomeOnSmallDevice() {
    ImpulseTheme {
        Home()
    }
}

@Preview(device = Devices.PIXEL_TABLET)
@Composable
fun PreviewHomeOnLargeDevice() {
    ImpulseTheme {
        Home()
    }
}
