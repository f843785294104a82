/*
 * Defines the settings list's items as LazyItemScope extensions, each forwarding to a prebuilt
 * content object. Static spacers and the durations title call singleton lambdas with the item
 * scope. The switches and the priority label build a new content object from the view model on
 * every call and run it with the scope. The durations section and the two last items do not use
 * the item scope at all.
 */
package settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.melmenia.MelmeniaViewModel
import app.session.SessionScreenModel
import cafe.adriel.voyager.navigator.Navigator
import settings.model.SettingsSource

// The items of the settings list (SettingsContentLambda), in list order: the static ones are the
// ComposableSingletons spacers and title in their order, between them the switches, the priority
// label, the durations and the action row.

@Composable
internal fun LazyItemScope.TopSpacer() = SettingsSpacer20Lambda2.invoke(this)

@Composable
internal fun LazyItemScope.ModeratorVoteSwitch(vm: MelmeniaViewModel) = SettingsToggleItem(vm)(this)

@Composable
internal fun LazyItemScope.SwitchesSpacer() = SettingsSpacer20Lambda3.invoke(this)

@Composable
internal fun LazyItemScope.SortRequestsSwitch(vm: MelmeniaViewModel) = SettingsStatusToggleItem(vm)(this)

@Composable
internal fun LazyItemScope.PriorityLabelSpacer() = SettingsSpacer30Lambda4.invoke(this)

@Composable
internal fun LazyItemScope.PriorityLabel(vm: MelmeniaViewModel) = SettingsLabelItem(vm)(this)

@Composable
internal fun LazyItemScope.PriorityListSpacer() = SettingsSpacer16Lambda5.invoke(this)

@Composable
internal fun LazyItemScope.PriorityFooter() = SettingsSpacer30Lambda6.invoke(this)

@Composable
internal fun LazyItemScope.DurationsTitle() = SettingsRowTitleLambda7.invoke(this)

@Composable
internal fun LazyItemScope.DurationsSpacer() = SettingsSpacer16Lambda8.invoke(this)

/**
 * Passes no scope, because SpeakingTypeLength takes only the view model.
 */
@Composable
internal fun LazyItemScope.DurationsSection(vm: MelmeniaViewModel) = SpeakingTypeLength(vm)

@Composable
internal fun LazyItemScope.ActionsHeader() = SettingsSpacer16Lambda9.invoke(this)

@Composable
internal fun LazyItemScope.ActionSection(navigator: Navigator, vm: MelmeniaViewModel, source: SettingsSource, session: SessionScreenModel) =
    with(SettingsActionRow(navigator, vm, source, session)) { invoke() }

/**
 * Same pattern as the action row: the SettingsSpacer object's invoke runs with that object as
 * receiver.
 */
@Composable
internal fun LazyItemScope.BottomSpacer() = with(SettingsSpacer) { invoke() }
