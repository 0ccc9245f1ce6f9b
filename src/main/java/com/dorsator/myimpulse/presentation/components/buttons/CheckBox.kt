/*
 * Draws a stateless checkbox as a single icon. The icon's drawable, spoken description and tint
 * all follow the flags the caller passes in. The caller owns the checked state: a tap reports the
 * inverted value through onCheckedChange, and the icon changes only once the caller passes the new
 * isChecked back. The preview function shows that loop with a remembered boolean.
 */
package com.dorsator.myimpulse.presentation.components.buttons

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun CheckBox(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    darkMode: Boolean
) {
    val checkboxIcon = painterResource(
        id = when (isChecked) {
            true -> R.drawable.square_check_filled_icon // checked state
            false -> R.drawable.square_outlined_icon    // unchecked state
        }
    )
    // The description flips with the state, so screen readers announce checked or unchecked
    // instead of one fixed label.
    val iconDescription = stringResource(
        when (isChecked) {
            true -> R.string.checkbox_checked
            false -> R.string.checkbox_unchecked
        }
    )
    // The tint comes from the caller's darkMode flag, not from the system theme: neutral100 when
    // true, neutral500 when false.
    val iconTint = if (darkMode) ImpulseTheme.colors.neutral100 else ImpulseTheme.colors.neutral500
    // Putting toggleable on the icon itself makes it the tap target and gives it the Checkbox
    // semantics role. The lambda ignores the value toggleable hands it and negates isChecked
    // directly.
    Icon(
        modifier = modifier.toggleable(
            value = isChecked,
            onValueChange = { onCheckedChange(!isChecked) },
            role = Role.Checkbox
        ),
        painter = checkboxIcon,
        contentDescription = iconDescription,
        tint = iconTint
    )
}

@Composable
fun PreviewFilterCheckBox() {
    ImpulseTheme {
        Column(
            modifier = Modifier.padding(ImpulseTheme.dimensions.m),
            verticalArrangement = Arrangement.spacedBy(ImpulseTheme.dimensions.xxs)
        ) {
            // The state lives in the preview, so each tap triggers a recomposition with the
            // flipped value.
            var isChecked by remember { mutableStateOf(false) }
            CheckBox(
                isChecked = isChecked,
                onCheckedChange = { isChecked = it },
                modifier = Modifier.size(30.dp),
                darkMode = isSystemInDarkTheme()
            )
        }
    }
}
