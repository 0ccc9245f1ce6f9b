/*
 * Draws a clickable challenge card in Compose, with the title and a localized count line on the
 * left and an icon plus an optional completion label on the right, on a background colour the
 * caller picks. ChallengeCard reads its text from the Challenge model and hands the count line to
 * getChallengeCardInfo. That function picks a plural resource by content type and formats it
 * through the current Context's resources. PreviewChallengeCardItem stacks two cards built from
 * test challenges inside ImpulseTheme.
 */
package com.dorsator.myimpulse.presentation.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.model.training.ContentType
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.presentation.screens.utils.createTestChallenge
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * A tap anywhere on the card calls onNavigateToChallengeIntro. The modifier parameter applies only
 * to the outer Card, not to the inner row or columns.
 */
@Composable
fun ChallengeCard(
    modifier: Modifier = Modifier,
    challenge: Challenge,
    backgroundColor: Color,
    iconResource: Int,
    onNavigateToChallengeIntro: () -> Unit,
) {
    Card(
        onClick = onNavigateToChallengeIntro,
        modifier = modifier,
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        )
    ) {
        // IntrinsicSize.Max sets the row's height to that of its tallest child, so fillMaxHeight
        // in both columns has a bounded height to fill. Without it, the right column's weighted
        // spacer would have no fixed height to take up and could not push the completion label to
        // the bottom.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth()
                .padding(
                    horizontal = ImpulseTheme.dimensions.l,
                    vertical = ImpulseTheme.dimensions.l
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text column all the width the icon column leaves free, so long
            // titles wrap instead of pushing the icon aside.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ThreeLineHeader(
                    text = challenge.title,
                    style = ImpulseTheme.typography.h3
                )

                Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))

                Text(
                    getChallengeCardInfo(
                        identifier = challenge.identifier,
                        count = challenge.phraseCount(),
                        contentType = challenge.contentType
                    ),
                    style = ImpulseTheme.typography.bodySerif
                )
            }
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Icon(
                    painter = painterResource(id = iconResource),
                    contentDescription = challenge.title,
                    modifier = Modifier.size(ImpulseTheme.dimensions.l)
                )
                // This spacer takes up the leftover height between the icon and the completion
                // label, which pins the label to the bottom edge of the row.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // When the challenge is not completed, the right column holds only the icon.
                if (challenge.isCompleted) {
                    Text(
                        stringResource(
                            id = R.string.training_syllable_challenge_completed
                        ),
                        style = ImpulseTheme.typography.bodySerif
                    )
                }
            }
        }
    }
}

@Composable
fun getChallengeCardInfo(identifier: String, count: Int, contentType: ContentType): String {
    val context = LocalContext.current
    // The when is used as an expression with no else branch, so a new ContentType value will not
    // compile until it gets its own branch here.
    return when (contentType) {
        ContentType.WORD -> context.resources.getQuantityString(
            R.plurals.training_challenge_info_word,
            count,
            identifier,
            count
        )

        ContentType.PHRASE -> context.resources.getQuantityString(
            R.plurals.training_challenge_info_phrase,
            count,
            identifier,
            count
        )

        ContentType.SOUND -> context.resources.getQuantityString(
            R.plurals.training_challenge_info_sound,
            count,
            identifier,
            count
        )
    }
}

@Composable
fun PreviewChallengeCardItem() {
    // The two distinct ids and the two background shades put both colour variants on screen side
    // by side.
    val challenge = createTestChallenge("testId1")
    val otherChallenge = createTestChallenge("testId2")
    ImpulseTheme {
        Column {
            ChallengeCard(
                challenge = challenge,
                backgroundColor = ImpulseTheme.colors.syllablePrimary400,
                iconResource = R.drawable.arrow_right_outlined_icon,
                onNavigateToChallengeIntro = { }
            )
            ChallengeCard(
                challenge = otherChallenge,
                backgroundColor = ImpulseTheme.colors.syllablePrimary200,
                iconResource = R.drawable.arrow_right_outlined_icon,
                onNavigateToChallengeIntro = { }
            )
        }
    }
}
