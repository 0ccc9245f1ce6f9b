/*
 * Draws the app's top bar as a centered Material 3 bar, with its content chosen by an
 * AppBarConfiguration. The logo in the title slot and the menu icon in the actions slot each
 * appear only when their flag is set. The caller supplies two callbacks, one for a logo tap and
 * one for opening the menu. Beyond a remembered interaction source, the bar keeps no state of its
 * own. The three previews render the flag combinations in black and white.
 */
package com.dorsator.myimpulse.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.AppBarConfiguration
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * The opt-in is needed because CenterAlignedTopAppBar and TopAppBarDefaults.topAppBarColors are
 * experimental. The logo reacts to taps only when both logoVisible and logoClickable are true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImpulseAppBar(
    modifier: Modifier = Modifier,
    appBarConfiguration: AppBarConfiguration,
    openMenu: () -> Unit,
    onTitleClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; pairing it with a null indication is
    // what lets the logo be clickable without a ripple.
    val source = remember { MutableInteractionSource() }
    CenterAlignedTopAppBar(
        title = {
            if (appBarConfiguration.logoVisible) {
                // No ripple on the logo
                val clickable = if (appBarConfiguration.logoClickable) Modifier.clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = { onTitleClick() }
                ) else Modifier

                // The intrinsic minimum width keeps the tap area as narrow as the logo, while
                // fillMaxHeight stretches it to the bar's full height. When the logo is not
                // clickable, then() appends an empty Modifier and the box only centers the icon.
                Box(
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .fillMaxHeight()
                        .then(clickable),
                    contentAlignment = Alignment.Center,
                ){
                    // No tint is passed, so the logo takes the content color the bar gives its
                    // title, which is textColor.
                    Icon(painter = painterResource(R.drawable.home_logo), contentDescription = stringResource(id = R.string.back_home))
                }
            }
        },
        modifier = modifier.height(ImpulseTheme.dimensions.appBarHeight),
        actions = {
            if (appBarConfiguration.menuVisible) {
                // openMenu is handed straight to the button, so each tap calls it with the default
                // ripple.
                IconButton(
                    onClick = openMenu,
                    modifier = Modifier.fillMaxHeight().width(IntrinsicSize.Min)
                ) {
                    // Tinted explicitly because the actions slot uses the bar's action icon color,
                    // not titleContentColor.
                    Icon(
                        painter = painterResource(R.drawable.hamburguer_menu_filled_icon),
                        contentDescription = stringResource(id = R.string.open_menu),
                        tint = appBarConfiguration.textColor
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = appBarConfiguration.backgroundColor,
            titleContentColor = appBarConfiguration.textColor
        )
        )
}

/**
 * Home state: the logo is shown but not tappable, and there is no menu.
 */
@Preview
@Composable
fun ImpulseAppBarHomePreview() {
    ImpulseTheme {
        ImpulseAppBar(
            openMenu = { },
            appBarConfiguration = AppBarConfiguration(
                logoClickable = false,
                logoVisible = true,
                textColor = Color.White,
                backgroundColor = Color.Black,
                menuVisible = false
            ),
            onTitleClick = {},
        )
    }
}

/**
 * Same as the home preview, with the menu icon added.
 */
@Preview
@Composable
fun PreviewImpulseAppBarMenu() {
    ImpulseTheme {
        ImpulseAppBar(
            openMenu = { },
            appBarConfiguration = AppBarConfiguration(
                logoClickable = false,
                logoVisible = true,
                textColor = Color.White,
                backgroundColor = Color.Black,
                menuVisible = true
            ),
            onTitleClick = {},
        )
    }
}

/**
 * The logo is hidden, so logoClickable has no effect and only the menu icon shows.
 */
@Preview
@Composable
fun PreviewImpulseAppBar() {
    ImpulseTheme {
        ImpulseAppBar(
            openMenu = { },
            appBarConfiguration = AppBarConfiguration(
                logoClickable = true,
                logoVisible = false,
                textColor = Color.White,
                backgroundColor = Color.Black,
                menuVisible = true
            ),
            onTitleClick = {},
        )
    }
}
