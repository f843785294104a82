/*
 * Builds the settings list as lazy list items in a fixed order: spacers, the moderator vote and
 * sort switches, a priority label, one row per entry, the durations section, then the actions.
 * Before it emits the priority rows, it makes vm.itemPositions the same length as vm.entries, so
 * each row index has a position value.
 */
package settings.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.melmenia.MelmeniaViewModel
import app.session.SessionScreenModel
import cafe.adriel.voyager.navigator.Navigator
import settings.model.SettingsSource

/**
 * Implementing Function1 lets an instance be passed where a lambda with a LazyListScope parameter
 * is expected, and each call emits every item again.
 */
class SettingsContentLambda(private val vm: MelmeniaViewModel, private val source: SettingsSource, private val sessionVm: SessionScreenModel, private val navigator: Navigator) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { TopSpacer() }
        scope.item { ModeratorVoteSwitch(vm) }
        scope.item { SwitchesSpacer() }
        scope.item { SortRequestsSwitch(vm) }
        scope.item { PriorityLabelSpacer() }
        scope.item { PriorityLabel(vm) }
        scope.item { PriorityListSpacer() }
        // keep one itemPositions value per entry
        val size: Int = vm.itemPositions.size
        val expectedSize: Int = vm.entries.value.size
        // A count mismatch, for example 3 positions for 5 entries, discards all 3 and adds 5
        // zeros. Equal counts keep the old positions, even if the entries were reordered.
        if (size != expectedSize) {
            vm.itemPositions.clear()

            var i: Int = 0
            val size: Int = vm.entries.value.size
            while (i < size) {
                vm.itemPositions.add(0.0f)
                i += 1
            }
        }
        // itemPositions is resized before the rows are added, so every priority row has a value when it
        // is built.
        val list = vm.entries.value
        scope.itemsIndexed(list) { index, entry -> PriorityListItem(index, entry, vm) }
        scope.item { PriorityFooter() }
        scope.item { DurationsTitle() }
        scope.item { DurationsSpacer() }
        scope.item { DurationsSection(vm) }
        scope.item { ActionsHeader() }
        scope.item { ActionSection(navigator, vm, source, sessionVm) }
        scope.item { BottomSpacer() }
    }
}
