/*
 * Renders the profile screen as one vertically scrolling column: a profile card, a challenge-count
 * card, a row of per-score tallies, a button that opens the public Downloads folder, and an
 * optional toast. Every figure shown comes from the passed UserProfileData. Navigation is left to
 * the caller through onDetailsClicked and onChallengesClicked. The only local state is showToast,
 * which the button sets when no activity can show the folder and the toast's dismiss action
 * clears.
 */
package com.dorsator.myimpulse.presentation.screens.profile

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.core.domain.model.profile.UserProfileData
import com.dorsator.core.domain.model.training.PhraseScore
import com.dorsator.myimpulse.R
import com.dorsator.myimpulse.enums.ToastType
import com.dorsator.myimpulse.presentation.components.ThreeLineHeader
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButton
import com.dorsator.myimpulse.presentation.components.buttons.TertiaryButtonIconPosition
import com.dorsator.myimpulse.presentation.components.cards.ToastInformationCard
import com.dorsator.myimpulse.presentation.components.icons.ScoreIcon
import com.dorsator.myimpulse.presentation.screens.utils.createTestChallenges
import com.dorsator.myimpulse.ui.theme.ImpulseTheme
import java.util.Date

/**
 * isDownloadsFolderEmpty is a function, not a Boolean, and it is called inside the button's click
 * handler. So the folder is checked at the moment of the click, not when the screen was last
 * composed.
 */
@Composable
fun ProfileMainScreen(
    modifier: Modifier = Modifier,
    userProfileData: UserProfileData,
    isDownloadsFolderEmpty: () -> Boolean,
    onNoRecordings: () -> Unit,
    onDetailsClicked: () -> Unit,
    onChallengesClicked: () -> Unit
){
    // Remembered so the scroll position survives recomposition; the column can grow taller than
    // the screen, for example when the toast appears.
    val scrollState = rememberScrollState()
    // Held with remember, not rememberSaveable, so a shown toast is lost on a configuration change
    // such as rotation.
    var showToast by remember { mutableStateOf(false) }
    // Captured during composition because the click handler and the plural lookup below need a
    // Context outside a composable scope.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .fillMaxWidth()
    ){
        // The whole card is the click target for onDetailsClicked. RectangleShape lets it meet the
        // next card edge to edge.
        Card(
            onClick = onDetailsClicked,
            modifier = Modifier,
            colors = CardDefaults.cardColors(
                containerColor = ImpulseTheme.colors.assistancePrimary300
            ),
            shape = RectangleShape
        ) {
            // The Box lets the text column and the arrow icon share the same space, pinned to
            // opposite top corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ImpulseTheme.dimensions.l)
            ){
                Column(modifier = Modifier.align(Alignment.TopStart)) {
                    Text(
                        text = stringResource(R.string.profile_impulse_profile),
                        style = ImpulseTheme.typography.h1
                    )
                    Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.xs))
                    // The label and the date are joined with one space. The date's format is
                    // whatever userSinceDate returns.
                    Text(
                        text = stringResource(R.string.profile_user_since) + " " + userProfileData.userSinceDate(),
                        style = ImpulseTheme.typography.bodySerif
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.arrow_right_outlined_icon),
                    contentDescription = stringResource(R.string.profile),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(ImpulseTheme.dimensions.l),
                )
            }
        }
        // Same layout as the profile card, but the whole card routes to onChallengesClicked.
        Card(onClick = onChallengesClicked,
            modifier = Modifier,
            colors = CardDefaults.cardColors(
                containerColor = ImpulseTheme.colors.syllablePrimary300
            ),
            shape = RectangleShape
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ImpulseTheme.dimensions.l)
            ){
                Column(modifier = Modifier.align(Alignment.TopStart)) {
                    Text(
                        text = userProfileData.getCombinedTotalChallenges().toString(),
                        style = ImpulseTheme.typography.syllableOn,
                    )
                    // getQuantityString uses the combined total only to pick the plural form (with
                    // 1 it takes the "one" form). No format arguments are passed, so the number
                    // itself comes from the Text above.
                    ThreeLineHeader(
                        text = context.resources.getQuantityString(R.plurals.profile_total_exercises,userProfileData.getCombinedTotalChallenges()),
                        style = ImpulseTheme.typography.h1
                    )
                    Spacer(modifier = Modifier.height(ImpulseTheme.dimensions.m))
                    // The arguments go syllable count first, then pitch count. They must match the
                    // placeholder order in the string resource.
                    Text(
                        text = stringResource(R.string.profile_exercises_per_game,userProfileData.getSyllableChallengeCount(),userProfileData.getPitchChallengeCount()),
                        style = ImpulseTheme.typography.bodySerif
                    )

                }
                Icon(
                    painter = painterResource(R.drawable.arrow_right_outlined_icon),
                    contentDescription = stringResource(R.string.completed_exercises),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(ImpulseTheme.dimensions.l),
                )
            }
        }
        // Uses the same background colour as the card above, so the tallies and the button box
        // read as one block with it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ImpulseTheme.colors.syllablePrimary300)
                .padding(horizontal = ImpulseTheme.dimensions.l)
        ) {
            Text(
                text = stringResource(R.string.profile_my_evaluations),
                style = ImpulseTheme.typography.label
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ){
                // Builds one column per PhraseScore entry in declaration order. weight(1f) gives
                // each column equal width, so with four entries each takes a quarter of the row.
                PhraseScore.entries.forEach {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = ImpulseTheme.dimensions.s
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ScoreIcon(
                            score = it,
                            color = ImpulseTheme.colors.syllablePrimary100
                        )
                        // Shows how many challenges the profile records for this score.
                        Text(
                            text = userProfileData.getTotalChallengesForScore(it).toString(),
                            style = ImpulseTheme.typography.labelSerif
                        )
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .background(ImpulseTheme.colors.syllablePrimary300)
                .fillMaxWidth()
                .padding(ImpulseTheme.dimensions.l)
        ) {
            TertiaryButton(
                onClick = {
                    if(!isDownloadsFolderEmpty()){
                        // Only reached when the folder has content; otherwise the else branch
                        // hands control to onNoRecordings.
                        val intent = Intent(Intent.ACTION_VIEW)
                        // Uri.parse on a bare filesystem path gives a Uri with no scheme, made
                        // only of that path.
                        val uri: Uri = Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path)
                        intent.setDataAndType(uri, "*/*")
                        // An explicit component makes the intent target only this package and
                        // activity. The resolve check below fails whenever that activity is not
                        // installed.
                        intent.component = ComponentName(
                            "com.google.android.documentsui",
                            "com.android.documentsui.files.FilesActivity"
                        )
                        // The flag starts the activity in a new task, so the start does not depend
                        // on the Context being an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The package manager returns null when no installed activity matches the
                        // explicit component (Intent.resolveActivity would return the component
                        // unchecked), so the toast is shown instead of startActivity throwing
                        // ActivityNotFoundException.
                        if (context.packageManager.resolveActivity(intent, 0) != null) {
                            context.startActivity(intent)
                        } else {
                            // Setting this state triggers recomposition, and the
                            // AnimatedVisibility below then shows the toast.
                            showToast = true
                        }
                    } else {
                        onNoRecordings()
                    }
                },
                text = stringResource(R.string.profile_open_recordings_folder),
                icon = painterResource(R.drawable.voice_outlined_icon),
                position = TertiaryButtonIconPosition.LEFT,
                iconColor = ImpulseTheme.colors.syllablePrimary300,
                textColor = ImpulseTheme.colors.syllablePrimary400,
            )
        }
        // Animates the toast in and out as showToast changes. No timer is shown here, so it stays
        // until its dismiss action runs.
        AnimatedVisibility(showToast) {
            ToastInformationCard(
                dismissAction = {
                    showToast = false
                },
                background = ImpulseTheme.colors.syllablePrimary100,
                toastType = ToastType.Info,
                message = stringResource(R.string.profile_error_opening_recordings)
            )
        }
    }
}

/**
 * Design-time preview with fixed sample data and empty callbacks.
 */
@Preview(showBackground = true)
@Composable
fun ProfileMainScreenPreview(){
    // Builds one syllable challenge and no pitch challenges, with a total of 1. The last,
    // positional argument is an empty map and no responses are given, so the score tallies depend
    // only on that data.
    val userProfileData = UserProfileData(
        installationDate = Date().time,
        responses = listOf(),
        completedSyllableChallenges = createTestChallenges(1),
        completedPitchChallenges = createTestChallenges(0),
        totalCompletedChallengeCount = 1,
        emptyMap()
    )
    ImpulseTheme {
        // isDownloadsFolderEmpty returns false, so tapping the button in an interactive preview
        // takes the branch that tries to open the folder.
        ProfileMainScreen(
            userProfileData = userProfileData,
            isDownloadsFolderEmpty = {
                false
            },
            onNoRecordings = {

            },
            onDetailsClicked = {

            },
            onChallengesClicked = { }
        )
    }
}
