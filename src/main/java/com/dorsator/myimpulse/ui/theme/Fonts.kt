/*
 * Holds two Font instances built from bundled font resources, created when Fonts is first
 * accessed.
 */
package com.dorsator.myimpulse.ui.theme

import androidx.compose.ui.text.font.Font
import com.dorsator.myimpulse.R

object Fonts {
    val RobotoBold = Font(R.font.roboto_bold)
    val LibreCaslonRegular = Font(R.font.libre_caslon_text_regular)
}
