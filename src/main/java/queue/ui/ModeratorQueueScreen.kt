/*
 * Builds the moderator's speaking-queue screen from the session's current melmenia and the screen
 * model's state. It draws a top bar, then either an empty-queue message or the current speaker
 * window above a scrollable list of the other requests. A snackbar, a confirmation dialog driven
 * by `isSubmitted` and an error dialog driven by `errorMessage` are layered on top. The melmenia
 * is read from the session several times during one composition rather than once, so each section
 * reflects whatever the session returns at that point.
 */
package queue.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.composables.ErrorDialog
import app.composables.ScrollDownIndicator
import app.composables.TopBar
import app.floor.SpeakingRequestScreenModel
import app.session.SessionScreenModel
import cafe.adriel.voyager.navigator.Navigator
import homescreen.LazyListScrollProbe

/**
 * The header text becomes the top bar title, and tapping the logo pops the navigator, leaving this
 * screen.
 */
@Composable
fun ModeratorQueueContent(
    screenModel: SpeakingRequestScreenModel,
    navigator: Navigator,
    session: SessionScreenModel,
    headerText: String
) {
    // The constraints scope is kept so the speaker window below can pick its layout from the full
    // available height, not from the padded inner column.
    BoxWithConstraints {
        // Children of this Box are stacked in order, so the snackbar and confirmation dialog
        // declared after the column draw over the queue content.
        Box(
            modifier = Modifier.fillMaxSize().background(AppColors.background),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // ===================== APP BAR =====================
                TopBar(
                    text = headerText,
                    icon = { QueueLambda(screenModel, navigator, 0)() },
                    onLogoClick = { navigator.pop() }
                )

                // Проверяем, пуста ли очередь запросов
                val melmenia = session.getMelmenia()
                // A null melmenia or null request list is not treated as empty, so it falls through
                // to the list branch and shows no empty-queue message.
                if (melmenia?.speakingRequests?.isEmpty() == true){
                // Reached only when the request list exists and has zero entries.
                NoSpeakingRequestsMessage()
                }else {
                    // The list state is remembered inside this branch, so if the queue empties and
                    // refills, the state is created anew and the scroll position starts over.
                    val queueListState = rememberLazyListState()
                    // Wrapping the probe in derivedStateOf makes the screen recompose only when
                    // its boolean result changes, not on every scroll frame; the 40 here matches
                    // the value given to the indicator below.
                    val isQueueListScrolledToBottom by remember { derivedStateOf { LazyListScrollProbe(queueListState, 40)() } }

                    Column(
                        modifier = Modifier.padding(horizontal = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // ===================== Окно говорящего =====================
                        Spacer(Modifier.fillMaxSize(0.016f))
                        // The melmenia is read again here; this check decides whether a speaker
                        // window is shown at all, so a null melmenia shows none.
                        val melmenia = session.getMelmenia()
                        // The same emptiness test as above, but inverted, so a null melmenia shows
                        // no speaker window.
                        if (melmenia?.speakingRequests?.isNotEmpty() == true) {
                            // Assumes a current speaking request always exists when the queue is
                            // non-empty; a null result throws here.
                            val currentRequest = session.getSpeakingRequest()!!
                            // Получаем Dp из constraints
                            val availableHeight = this@BoxWithConstraints.maxHeight

                            // Проверяем маленький ли экран (меньше 680dp по высоте)
                            val isSmallPhone = availableHeight < 680.dp

                            // The comparison is strict: a height of 640dp takes the small layout,
                            // while exactly 680dp takes the regular one.
                            if (isSmallPhone) {
                                CurrentlySpeakingWindowSmallPhone(
                                    speakingRequest = currentRequest,
                                    screenModel = screenModel,
                                    sessionScreenModel = session
                                )
                            } else {
                                CurrentlySpeakingWindow(
                                    speakingRequest = currentRequest,
                                    screenModel = screenModel,
                                    sessionScreenModel = session
                                )
                            }
                        }
                        // Fixed gap between the speaker window and the pending list.
                        Spacer(Modifier.size(2.dp))

                        // ===================== СПИСОК ЗАПРОСОВ =====================
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 20.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Все запросы, кроме текущего говорящего
                            val pendingRequests =
                                session.getMelmenia()?.speakingRequests?.filter { it.id != session.getSpeakingRequest()?.id } ?: emptyList()

                            // Uses the state remembered above, which is what the scroll probe
                            // reads.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = queueListState
                            ) {
                                // No key is supplied, so rows are tracked by position in the
                                // filtered list.
                                items(pendingRequests) { request ->
                                    SpeakingRequestItem(
                                        speakingRequest = request,
                                        sessionScreenModel = session,
                                        screenModel = screenModel
                                    )
                                }
                            }

                            // Declared after the list in the same Box, so the indicator overlays
                            // its bottom centre instead of taking layout space.
                            if (isQueueListScrolledToBottom) {
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .padding(bottom = 16.dp)
                                ) {
                                    ScrollDownIndicator(40)
                                }
                            }
                        }
                    }
                }
            }

            // ===================== SNACKBAR =====================
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The full-size box with bottom-centre alignment pins snackbars to the screen
                // bottom above all queue content.
                SnackbarHost(
                    hostState = screenModel.snackbarHostState,
                    modifier = Modifier.fillMaxWidth(),
                    snackbar = { Snackbar(it) }
                )
            }

            // ========== ДИАЛОГ ПОДТВЕРЖДЕНИЯ ==========
            if (screenModel.isSubmitted.value) {
                // Shown for as long as `isSubmitted` is true.
                Box(
                    modifier = Modifier.align(Alignment.Center)
                ) {
                    // Dismissing by tapping outside clears `isSubmitted`, which removes the dialog
                    // on the next recomposition.
                    AlertDialog(
                        onDismissRequest = { screenModel.isSubmitted.value = false },
                        confirmButton = { ConfirmDialogButton(screenModel, session) },
                        dismissButton = { DismissDialogButton(screenModel) },
                        title = { ConfirmDialogTitle() },
                        text = { ConfirmDialogText() },
                        containerColor = AppColors.dialogBackground
                    )
                }
            }
        }

        // ========== ДИАЛОГ ОШИБКИ ==========
        screenModel.errorMessage.value?.let { error ->
            ErrorDialog(
                show = true,
                messages = error,
                onDismiss = { screenModel.errorMessage.value = null }
            )
        }
    }
}
