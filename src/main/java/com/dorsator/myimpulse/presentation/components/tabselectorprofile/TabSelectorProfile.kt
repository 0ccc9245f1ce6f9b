package com.dorsator.myimpulse.presentation.components.tabselectorprofile

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dorsator.myimpulse.presentation.screens.utils.createTestBottomSelectorTexts
import com.dorsator.myimpulse.ui.theme.ImpulseTheme

/**
 * Composable que muestra un conjunto de cuadros seleccionables.
 *
 * @param boxesTextId Lista de recursos de ID de texto para cada cuadro.
 * @param selectedBoxIndex Índice de la caja seleccionada.
 * @param backgroundColor Color de fondo de la caja seleccionada.
 * @param backgroundColorNotSelected Color de fondo de la caja no seleccionada.
 * @param onLevelSelected Implementación de la acción, se ejecuta cuando el cuadro es seleccionado.
 * @param modifier Modifier opcional para personalizar el layout de la fila
 */
@Composable
fun TabSelectorProfile(
    boxesTextId: List<Int>,
    selectedBoxIndex: Int,
    backgroundColor: Color,
    backgroundColorNotSelected: Color,
    onLevelSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Aligns the boxes by their bottom edges when their heights differ.
    Row(
        modifier = modifier
            ,
        verticalAlignment = Alignment.Bottom
        ) {
        // Boxes share the row width equally through weight(1f). Only the box whose index equals
        // selectedBoxIndex is selected, so an index outside the list leaves every box in the
        // unselected color. The callback receives the position, not the text resource id. An empty
        // list gives an empty row.
        boxesTextId.forEachIndexed { index ,textId ->
            TabBoxProfile(
                modifier = Modifier.weight(1f),
                isSelected = index == selectedBoxIndex,
                boxTextId = textId,
                backgroundColor = if(index == selectedBoxIndex) {backgroundColor} else {backgroundColorNotSelected},
                onClick = { onLevelSelected(index) }
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewLevelSelector() {
    val testLevels = createTestBottomSelectorTexts()
    var selectedLevel = 0

    ImpulseTheme {
        TabSelectorProfile(
            boxesTextId = testLevels,
            selectedBoxIndex = selectedLevel,
            backgroundColor = ImpulseTheme.colors.assistancePrimary300,
            backgroundColorNotSelected = ImpulseTheme.colors.assistancePrimary100,
            onLevelSelected = {  }
        )
    }
}
