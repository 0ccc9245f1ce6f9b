/*
 * Renders one challenge in a profile list as a clickable, square-cornered card that navigates on
 * tap. A Row holds a weighted text column and a narrow icon column. The text column shows the
 * challenge title and a formatted level line. The icon column shows a face drawable chosen from
 * the challenge's average score and tinted with the caller's colour. A preview stacks two cards
 * with swapped colour pairs.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.model.training.Challenge
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.presentation.screens.utils.createTestChallenge
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

@Composable
fun ProfileChallengeCard(
    modifier: Modifier = Modifier,
    challenge: Challenge,
    backgroundColor: Color,
    iconColor: Color,
    iconResource: Int,
    onNavigateToChallengeIntro: () -> Unit,
) {
    // The whole card is the click target for onNavigateToChallengeIntro. IntrinsicSize.Max gives
    // the card a finite height, the tallest child's intrinsic height, which the icon column's
    // fillMaxHeight needs in order to resolve.
    Card(
        onClick = onNavigateToChallengeIntro,
        modifier = modifier
            .height(IntrinsicSize.Max),
        shape = RectangleShape,
    colors = CardDefaults.cardColors(
        containerColor = backgroundColor,
    )
    ) {
        // The same theme dimension l is used as padding on all four sides of the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ImpulseTheme.dimensions.l,
                    vertical = ImpulseTheme.dimensions.l
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all width left after the icon column is measured. Long
            // titles then wrap inside it instead of pushing the icon off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ThreeLineHeader(
                    text = challenge.title,
                    style = ImpulseTheme.typography.h3
                )
                // Gap of theme dimension m between the title block and the level line.
                Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))
                // challenge.levelIdentifier fills the placeholder in the profile_challenge_level
                // format string.
                Text(
                    text = stringResource(R.string.profile_challenge_level, challenge.levelIdentifier),
                    style = ImpulseTheme.typography.bodySerif
                )
            }
            // fillMaxHeight with Top arrangement pins the icon to the top of the row rather than
            // centring it beside a multi-line title. The end padding keeps it off the card edge.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = ImpulseTheme.dimensions.m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // This when has no else branch, so as an expression it must cover every
                // PhraseScore value. A new score value therefore fails to compile until it gets a
                // face here. For example, OK maps to face_regular_filled.
                val faceIcon = when (challenge.averageScore) {
                    PhraseScore.BAD -> R.drawable.face_sad_filled
                    PhraseScore.OK -> R.drawable.face_regular_filled
                    PhraseScore.GOOD -> R.drawable.face_happy_filled
                }
                // The title doubles as the accessibility description. The tint replaces the
                // drawable's own colours with iconColor.
                Icon(
                    painter = painterResource(faceIcon),
                    contentDescription = challenge.title,
                    modifier = Modifier.size(ImpulseTheme.dimensions.profileIcon),
                    tint = iconColor
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileChallengeCardItem() {
    // Two test challenges with distinct ids are built so the preview renders two separate cards.
    val challenge = createTestChallenge(
        id = "testId1"
    )
    val otherChallenge = createTestChallenge(
        id = "testId2"
    )

    ImpulseTheme {
        Column (
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProfileChallengeCard(
                challenge = challenge,
                backgroundColor = ImpulseTheme.colors.syllablePrimary300,
                iconColor = ImpulseTheme.colors.syllablePrimary100,
                iconResource = R.drawable.arrow_right_outlined_icon,
                onNavigateToChallengeIntro = {}
            )
            // This card swaps the background and icon colours of the first, so both colour
            // pairings can be compared in one preview.
            ProfileChallengeCard(
                challenge = otherChallenge,
                backgroundColor = ImpulseTheme.colors.syllablePrimary100,
                iconColor = ImpulseTheme.colors.syllablePrimary300,
                iconResource = R.drawable.arrow_right_outlined_icon,
                onNavigateToChallengeIntro = {}
            )
        }


    }
}
