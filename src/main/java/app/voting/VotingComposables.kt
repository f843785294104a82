/*
 * Compose UI pieces for creating votes and listing past ones: action buttons, an empty-list
 * message, settings controls and a history card. The settings controls share one
 * VoteSettingsScreenModel. They read its state holders during composition and write them from
 * input callbacks, so each change recomposes the control that shows it. OptionWindow also rewrites
 * the options list while composing, which keeps one blank entry at the end for typing the next
 * option. VoteHistoryItem holds only local state: a flag that opens a bottom sheet for one
 * VoteDto.
 */
package app.voting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import melmenia.dto.VoteDto
import app.session.SessionScreenModel
import app.vote.VoteSettingsScreenModel
import app.composables.ScrollDownIndicator
import app.resources.Strings
import app.theme.AppColors
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.char

/**
 * Full-width 50dp submit button in the primary color. enabled is read only by the label color:
 * textPrimary when true, and the same color at alpha 0.5 when false.
 */
@Composable
fun BigSubmitButton(text: String, onClick: () -> Unit, enabled: Boolean) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 22.dp, end = 16.dp)
            .height(50.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.primary,
            contentColor = AppColors.textPrimary,
        )
    ) {
        Text(
            text = text,
            color = if (enabled) AppColors.textPrimary else AppColors.textPrimary.copy(alpha = 0.5f)
        )
    }
}

/**
 * Large floating action button with an add icon. The wrapping Box fills the available space, so
 * align(BottomEnd) puts the button in that space's bottom-right corner, 16dp in from both edges.
 */
@Composable
fun CreateNewVoteButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        LargeFloatingActionButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            containerColor = AppColors.secondary,
            content = {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Create new vote",
                    tint = AppColors.textPrimary
                )
            }
        )
    }
}

/**
 * One row for the vote timer: a label, a slider bound to screenModel.timerSeconds, and the current
 * value in whole seconds. Widths split as weight 1 for the label and weight 2 for the slider. The
 * value sits in a fixed 50dp box, so the slider keeps its width as the number of digits changes.
 */
@Composable
fun DurationRow(screenModel: VoteSettingsScreenModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Лейбл
        Text(
            text = stringResource(Strings.durationLabel) + ":",
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp, end = 2.dp, bottom = 4.dp),
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
        )

        // Слайдер
        Box(
            modifier = Modifier
                .weight(2f)
                .height(20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The range 5 to 90 with 84 steps gives 86 stops, one per whole second: (90 - 5) / (84
            // + 1) = 1. Drags write straight into timerSeconds, so the value text next to the
            // slider recomposes with it.
            Slider(
                value = screenModel.timerSeconds.value,
                onValueChange = { screenModel.timerSeconds.value = it },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 5f..90f,
                steps = 84,
                colors = SliderDefaults.colors(
                    thumbColor = AppColors.primary,
                    activeTrackColor = AppColors.primary,
                    inactiveTrackColor = AppColors.textPrimary.copy(alpha = 0.7f)
                )
            )
        }

        // Текст значения
        Box(
            modifier = Modifier
                .width(50.dp)
                .padding(start = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // toInt truncates, but the slider snaps to its one-second stops, so the value is
            // already whole, such as 37.0 shown as "37 s".
            Text(
                text = "${screenModel.timerSeconds.value.toInt()} s",
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp),
            )
        }
    }
}

/**
 * Centered placeholder shown instead of the vote list. The text fills the width minus 32dp of side
 * padding and is center-aligned, so long text wraps into centered lines.
 */
@Composable
fun NoVotesMessage() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(Strings.noVotesMessage),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            style = MaterialTheme.typography.headlineMedium.copy(
                color = Color(0x80F3F9D2)
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Editable list of vote options in a scrolling, rounded panel. Each entry of screenModel.options
 * gets a numbered TextField that writes back through setOption. After the fields, the list is
 * reshaped in place: a blank option is appended when the last one is filled, and a blank in the
 * middle is removed when the last one is also blank. Each of these writes changes options during
 * composition, which schedules another composition, so the list settles over a few passes.
 */
@Composable
fun OptionWindow(screenModel: VoteSettingsScreenModel) {
    // Контроллер скролла
    val scrollState = rememberScrollState()

    // heightIn(max = 280.dp) comes first, so the later height(250.dp) is held within 280 and the
    // panel ends up a fixed 250dp. Longer option lists scroll inside the Column.
    Box(
        modifier = Modifier
            .heightIn(max = 280.dp)
            .background(AppColors.primary, shape = RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .height(250.dp) // Фиксированный размер
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fields are matched by position. index is what setOption receives, and the remembered
            // edited flag belongs to the nth pass of this loop, not to a particular option text.
            screenModel.options.value.forEachIndexed { index, option ->

                val edited = remember { mutableStateOf(false) }

                // Each keystroke sets the local edited flag, then passes the whole new text and
                // its index to screenModel.setOption. The field displays option, so what it shows
                // is whatever setOption leaves in options.
                TextField(
                    value = option,
                    onValueChange = {
                        edited.value = true
                        screenModel.setOption(index, it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    label = { Text(text = "${index + 1}.") },
                    supportingText = {
                        if (edited.value) {
                            // Appears only once edited is set, and repeats the field's 1-based
                            // number, such as "3" under the third field.
                            Text(text = "${index + 1}")
                        }
                    },
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = AppColors.textPrimary,
                        unfocusedTextColor = AppColors.textSecondary,
                        disabledTextColor = AppColors.textSecondary.copy(alpha = 0.6f),
                        focusedContainerColor = AppColors.primary,
                        unfocusedContainerColor = AppColors.primary,
                        disabledContainerColor = AppColors.primary,
                        cursorColor = AppColors.textPrimary,
                        selectionColors = TextSelectionColors(
                            handleColor = AppColors.textPrimary,
                            backgroundColor = AppColors.textPrimary.copy(alpha = 0.4f)
                        ),
                        focusedIndicatorColor = AppColors.textPrimary,
                        unfocusedIndicatorColor = AppColors.textPrimary.copy(alpha = 0.7f),
                        disabledIndicatorColor = AppColors.primary.copy(alpha = 0.5f),
                        focusedLabelColor = AppColors.textPrimary.copy(alpha = 0.7f),
                        unfocusedLabelColor = AppColors.textSecondary.copy(alpha = 0.7f)
                    )
                )
            }

            // Пока вариантов меньше 10 и последний заполнен, добавляем пустой вариант
            if (screenModel.options.value.size < 10 && screenModel.options.value.last().isNotEmpty()) {
                // Appending builds a new list, so the state holder sees a change and composition
                // runs again. This step needs a non-empty options list, since last() throws
                // NoSuchElementException on an empty one. For example, ["a", "b"] becomes ["a",
                // "b", ""]. At 10 options nothing is appended, even when the last one is filled.
                screenModel.options.value = screenModel.options.value + ""
            }

            // Пустой вариант в середине при пустом последнем убирает лишний пустой
            screenModel.options.value.forEachIndexed { index, option ->
                if (option.isEmpty() && screenModel.options.value.size > 2 && index != screenModel.options.value.size - 1 &&
                    screenModel.options.value.last() == ""
                ) {
                    // minus drops only the first blank, the one at this index, so the trailing
                    // blank stays. For example, ["a", "", "b", ""] becomes ["a", "b", ""].
                    screenModel.options.value = screenModel.options.value - ""
                    // Ends the Column content after one removal, because the loop is still
                    // iterating the list captured before the write. A run of blanks shrinks by one
                    // per composition: ["a", "", "", ""] becomes ["a", "", ""], then ["a", ""].
                    // There size > 2 fails, and the single trailing blank stays.
                    return@Column
                }
            }
        }

        // Индикатор скролла - показываем только если контент не помещается полностью
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 10.dp)
        ) {
            // Показываем индикатор только если есть что скроллить
            if (scrollState.value < scrollState.maxValue) {
                // maxValue is 0 when the Column fits, so the indicator shows only while more
                // content lies below the current scroll position. It goes away once the list is
                // scrolled to the bottom.
                ScrollDownIndicator(40)
            }
        }
    }
}

/**
 * Two-line title field bound to screenModel.title, with every edit written straight back. The
 * supporting text shows the current length in characters, such as "12" for a 12-character title.
 * minLines and maxLines are both 2, so the field keeps a two-line height whether it is empty or
 * full.
 */
@Composable
fun TitleTextField(screenModel: VoteSettingsScreenModel) {
    val roundedShape = RoundedCornerShape(12.dp)

    val textValue: String = screenModel.title.value

    TextField(
        value = textValue,
        onValueChange = { screenModel.title.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp , end = 10.dp),
        textStyle = MaterialTheme.typography.bodyLarge,
        label = { Text(text = "Title") },
        supportingText = { Text(text = "${screenModel.title.value.length}") },
        maxLines = 2,
        minLines = 2,
        shape = roundedShape,
        colors = TextFieldDefaults.colors(
            focusedTextColor = AppColors.textPrimary,
            unfocusedTextColor = AppColors.textSecondary,
            disabledTextColor = AppColors.textSecondary.copy(alpha = 0.6f),
            focusedContainerColor = AppColors.primary,
            unfocusedContainerColor = AppColors.primary,
            disabledContainerColor = AppColors.primary,
            cursorColor = AppColors.textPrimary,
            selectionColors = TextSelectionColors(
                handleColor = AppColors.textPrimary,
                backgroundColor = AppColors.textPrimary.copy(alpha = 0.4f)
            ),
            focusedIndicatorColor = AppColors.textPrimary,
            unfocusedIndicatorColor = AppColors.secondary,
            disabledIndicatorColor = AppColors.primary.copy(alpha = 0.5f),
            focusedLabelColor = AppColors.textPrimary.copy(alpha = 0.7f),
            unfocusedLabelColor = AppColors.textSecondary.copy(alpha = 0.7f)
        )
    )

}

/**
 * Card showing a vote's title; tapping it opens a modal bottom sheet for that vote. showSheet is
 * the only switch: the card click sets it, a dismiss request clears it, and the sheet is composed
 * only while it is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoteHistoryItem(voteDto: VoteDto, sessionScreenModel: SessionScreenModel?) {
    // skipPartiallyExpanded = true makes the sheet open fully instead of stopping at a partial
    // height first.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showSheet = remember { mutableStateOf(false) }

    // Formats times as hour, a colon, then minute, with the default zero padding, such as 09:05.
    // The formatter is rebuilt on each composition and handed to the sheet content.
    val timeFormat = LocalDateTime.Format { hour(); char(':'); minute() }

    // Карточка-кнопка
    Card(
        onClick = { showSheet.value = true },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 10.dp, end = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.secondary),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Text(voteDto.title)

        // Нижняя шторка
        if (showSheet.value) {
            // Declared inside the card's content, but ModalBottomSheet is shown as a modal over
            // the screen, so the card's bounds do not limit it.
            ModalBottomSheet(
                onDismissRequest = { showSheet.value = false },
                sheetState = sheetState
            ) {
                // Builds VoteHistorySheetContent from the vote and the time format, then calls its
                // invoke inside this sheet's content scope.
                with(VoteHistorySheetContent(voteDto, timeFormat)) { invoke() }
            }
        }
    }
}

/**
 * Radio list of four voting methods bound to screenModel.voteMode. The selected index is whatever
 * voteMode holds. Clicks on a row and clicks on its radio both go through selectMode with that
 * row's index. The second option embeds an inline count field, backed by topCountInput, in the
 * middle of its label.
 */
@Composable
fun VotingMethodSelector(screenModel: VoteSettingsScreenModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top, // всё прижимается вверх
        horizontalAlignment = Alignment.Start
    ) {
        // Order matters: positions 0 to 3 are the indices passed to selectMode and compared with
        // voteMode. Only the custom label gets two leading spaces, because its Text has no start
        // padding while the others get 6dp.
        val items = listOf(stringResource(Strings.votingMethodFirst), "  " + stringResource(Strings.votingMethodCustom), stringResource(Strings.votingMethodThird), stringResource(Strings.votingMethodFourth))

        // Заголовок
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(Strings.votingMethodTitle),
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 22.sp, color = AppColors.textPrimary),
                textAlign = TextAlign.Left
            )
        }

        // Each row reacts to a click anywhere on it. The label color is full textPrimary for the
        // selected index and the same color at alpha 0.7 otherwise.
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { screenModel.selectMode(index) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selected when voteMode equals this row's index. If voteMode holds a value
                // outside 0 to 3, no radio is shown as selected.
                RadioButton(
                    selected = screenModel.voteMode.value == index,
                    onClick = { screenModel.selectMode(index) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = AppColors.primary,
                        unselectedColor = AppColors.textPrimary.copy(alpha = 0.7f)
                    )
                )
                // The custom label is split at "X" so that the count field can sit in its place. If
                // the label has no "X", both substringBefore and substringAfter return the whole
                // label, and it shows twice.
                if (index == 1) {
                    // Текст до X
                    val textBeforeX = items[1].substringBefore("X")
                    // textBeforeX keeps the two leading spaces from items, and they sit between
                    // the radio and the text. The count field after it shows topCountInput but
                    // does not write it itself. Each edit creates
                    // NewVoteScreenCallback(screenModel, 2) and calls it with the new text, so the
                    // field changes only if that call updates topCountInput.
                    Text(
                        text = textBeforeX,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = if (screenModel.voteMode.value == index) AppColors.textPrimary else AppColors.textPrimary.copy(alpha = 0.7f),
                            fontSize = 18.sp
                        )
                    )

                    // TextField вместо X
                    BasicTextField(
                        value = screenModel.topCountInput.value,
                        onValueChange = {
                            NewVoteScreenCallback(screenModel, 2)(it)
                        },
                        modifier = Modifier
                            .width(40.dp)
                            .background(AppColors.primary, RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp),
                        textStyle = MaterialTheme.typography.bodyLarge.copy(color = AppColors.textPrimary, fontSize = 18.sp),
                        singleLine = true
                    )

                    // Текст после X
                    Text(
                        text = items[1].substringAfter("X"),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = if (screenModel.voteMode.value == index) AppColors.textPrimary else AppColors.textPrimary.copy(alpha = 0.7f),
                            fontSize = 18.sp
                        )
                    )
                } else {
                    // Plain label for indices 0, 2 and 3, indented 6dp from its radio.
                    Text(
                        text = item,
                        modifier = Modifier.padding(start = 6.dp),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = if (screenModel.voteMode.value == index) AppColors.textPrimary else AppColors.textPrimary.copy(alpha = 0.7f),
                            fontSize = 18.sp
                        )
                    )
                }
            }
        }
    }
}
