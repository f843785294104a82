/*
 * Packs three callbacks into one callable type: the constructor used fixes the kind, and invoke
 * casts the shared subject and context fields back to their concrete types. Kind 0 takes a scanned
 * QR string and may launch a submission, kind 1 fills a LazyListScope with orderly and participant
 * sections, and kind 2 fills one with grid items and a bottom spacer. Callers must pass the
 * argument type that matches the kind, or the casts in invoke throw.
 */
package app.recruit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.floor.SpeakingRequestScreenModel
import app.session.SessionScreenModel
import queue.ui.GridItemContent
import homescreen.HomeScreenHeaderLambda
import homescreen.HomeScreenTitleLambda
import homescreen.SpacerBottom100Lambda
import homescreen.SpacerTop24AfterListLambda
import homescreen.SpacerTop24Lambda
import homescreen.LazyUserItemContent
import homescreen.ListItemAccessor
import app.moderation.ModeratorScreenModel
import melmenia.model.UserRole
import app.scanner.QrCodeSubmission
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.launch

/**
 * The kind fixes what subject and context hold. For kind 0 they are the QrScannerScreenModel and the
 * Navigator, for kind 1 the ModeratorScreenModel and the SnackbarHostState, and for kind 2 the
 * list and the SpeakingRequestScreenModel.
 */
class SessionContentLambda private constructor(
    private val kind: Int,
    private val subject: Any,
    private val session: SessionScreenModel,
    private val context: Any
) : (Any?) -> Any {
    constructor(
        processor: QrScannerScreenModel,
        session: SessionScreenModel,
        navigator: Navigator
    ) : this(0, processor, session, navigator)

    constructor(
        state: SnackbarHostState,
        screenModel: ModeratorScreenModel,
        session: SessionScreenModel
    ) : this(1, screenModel, session, state)

    constructor(
        list: List<*>,
        controller: SpeakingRequestScreenModel,
        session: SessionScreenModel
    ) : this(2, list, session, controller)

    /**
     * Returns true for kind 0 and Unit for the list kinds; any kind other than 0 or 1 takes the
     * grid path.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val code = p1 as String
                val processor = this.subject as QrScannerScreenModel
                val scannerShown: State<Boolean> = processor.isScannerShown
                // A scan is submitted only while the scanner is shown and no submission is
                // running; otherwise it is dropped, and true is still returned.
                if (scannerShown.value && !processor.isSubmitting.value) {
                    val session = this.session
                    val navigator = this.context as Navigator
                    if (scannerShown.value && !processor.isSubmitting.value) {
                        // The submission runs in the model's screenModelScope, so it lives as long
                        // as the model, not the composition.
                        val scope = processor.screenModelScope
                        scope.launch(block = QrCodeSubmission(processor, code, session, navigator))
                    }
                }
                return true
            }

            1 -> {
                val lazyListScope = p1 as LazyListScope
                // Here melmenia must be non-null, and user must be non-null at the moderator check,
                // or the list build throws.
                val melmenia = this.session.melmenia!!
                val screenModel = this.subject as ModeratorScreenModel
                val state = this.context as SnackbarHostState

                // Orderly users
                if (melmenia.users.any { it.role === UserRole.ORDERLY }) {
                    lazyListScope.item(null, null, HomeScreenHeaderLambda)
                    // The users are read again and filtered into a new ArrayList; that list drives
                    // the item count, the content lambda and the accessor.
                    val orderlies = this.session.getMelmenia()!!.users.filterTo(ArrayList()) { it.role === UserRole.ORDERLY }
                    // Both sections share one composable key number; the last LazyUserItemContent
                    // argument, 0 here and 1 below, tells them apart.
                    val orderlyContent = composableLambdaInstance(
                        -632812321, true,
                        LazyUserItemContent(orderlies, screenModel, state, this.session, 0)
                    )
                    // With no key function, items are identified by position; ListItemAccessor
                    // fills the contentType slot for each index.
                    lazyListScope.items(
                        orderlies.size, null,
                        ListItemAccessor(orderlies, 0)
                    ) { orderlyContent(this, it, currentComposer, 0) }
                    lazyListScope.item(null, null, SpacerTop24Lambda)
                }

                // Participant users
                if (this.session.melmenia!!.users.any { it.role === UserRole.PARTICIPANT }) {
                    lazyListScope.item(null, null, HomeScreenTitleLambda)
                    val participants = this.session.getMelmenia()!!.users.filterTo(ArrayList()) { it.role === UserRole.PARTICIPANT }
                    val participantContent = composableLambdaInstance(
                        -632812321, true,
                        LazyUserItemContent(participants, screenModel, state, this.session, 1)
                    )
                    lazyListScope.items(
                        participants.size, null,
                        ListItemAccessor(participants, 1)
                    ) { participantContent(this, it, currentComposer, 0) }
                    lazyListScope.item(null, null, SpacerTop24AfterListLambda)
                }

                // Shown to moderators and orderlies
                if (this.session.user!!.role === UserRole.MODERATOR || this.session.user!!.role === UserRole.ORDERLY) {
                    lazyListScope.item(null, null, SpacerBottom100Lambda)
                }
                return Unit
            }

            else -> {
                // Grid items followed by a trailing item
                val lazyListScope = p1 as LazyListScope
                val list = this.subject as List<*>
                val session = this.session
                val controller = this.context as SpeakingRequestScreenModel

                // One GridItemContent serves every row, and the trailing 1 is passed to it
                // unchanged.
                val itemContent = GridItemContent(list, controller, session, 1)
                // Each index from 0 until list.size is rendered through ItemAt, so an empty list
                // emits only the spacer below.
                lazyListScope.items(list.size) { index -> with(itemContent) { ItemAt(index) } }
                // The 100 dp spacer is always appended last, whatever the list size.
                lazyListScope.item { Spacer(Modifier.height(100.dp)) }
                return Unit
            }
        }
    }
}
