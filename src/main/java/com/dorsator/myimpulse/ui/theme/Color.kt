package com.dorsator.myimpulse.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's single palette. neutral100 is the light text on the dark neutral400/500 surfaces.
 * Each activity runs from 100 (palest) to 500 (darkest). The training activities' 300 is a
 * mid tone that carries both neutral500 and the activity's 100 as text, and sets off 500;
 * pitchPrimary500 is a clear blue, so pitch tokens in it stay apart from the current one in neutral500;
 * assistancePrimary300 is the light accent used on the dark neutral surfaces.
 */
val impulseColorScheme = ImpulseColorStyles(
    neutral100 = Color(0xFFF5F5F5),
    neutral200 = Color(0xFFD6D6D6),
    neutral300 = Color(0xFF9E9E9E),
    neutral400 = Color(0xFF2E2E2E),
    neutral500 = Color(0xFF121212),
    assistancePrimary100 = Color(0xFFFFF6D6),
    assistancePrimary200 = Color(0xFFFFEB99),
    assistancePrimary300 = Color(0xFFFFD54F),
    assistancePrimary400 = Color(0xFFC79A00),
    assistancePrimary500 = Color(0xFF4D3A00),
    syllablePrimary100 = Color(0xFFDDF3E7),
    syllablePrimary200 = Color(0xFFA8DCC0),
    syllablePrimary300 = Color(0xFF2E8B57),
    syllablePrimary400 = Color(0xFF1F6B42),
    syllablePrimary500 = Color(0xFF0B2E1C),
    pitchPrimary100 = Color(0xFFF8FBFF),
    pitchPrimary200 = Color(0xFFA9C5F5),
    pitchPrimary300 = Color(0xFF5082D7),
    pitchPrimary400 = Color(0xFF3B6AC2),
    pitchPrimary500 = Color(0xFF0C2C99),
    personalTextPrimary100 = Color(0xFFFCE3EB),
    personalTextPrimary200 = Color(0xFFF2B3C8),
    personalTextPrimary300 = Color(0xFFC2466F),
    personalTextPrimary400 = Color(0xFF962F53),
    personalTextPrimary500 = Color(0xFF3D0F20),
    success100 = Color(0xFFDFF5E1),
    success200 = Color(0xFF2E7D32),
    warning100 = Color(0xFFFFF3CD),
    warning200 = Color(0xFFB26A00),
    error100 = Color(0xFFFDE2E1),
    error200 = Color(0xFFC62828),
)
