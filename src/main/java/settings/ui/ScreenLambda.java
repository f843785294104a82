/*
 * Replays one of five composables when Compose restarts its scope, using a single captured target
 * and the original changed flags. The one-argument constructor fixes kind 4 with no target; the
 * other constructor takes the target and kind from the caller. invoke recomputes the flags, casts
 * target to the type its kind expects and calls the matching composable with the composer it is
 * given.
 */
package settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cafe.adriel.voyager.core.model.ScreenModel;

import app.client.UsernameScreenModel;
import app.melmenia.MelmeniaViewModel;
import app.retry.CustomTextFieldKt;
import app.session.SessionScreenModel;
import app.theme.AppThemeKt;
import app.vote.VotingScreenModel;
import app.voting.ParticipantVoteListScreenKt;
import app.voting.VoteScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

// Restart lambda that re-invokes one of several screen composables with the captured target
public final class ScreenLambda implements Function2<Object, Object, Object> {

    // 0: SpeakingTypeLength; 1: CustomTextField; 2: ParticipantVoteList; 3: voteInProgress; otherwise: AppTheme
    public final int kind;

    /**
     * Null in the preview variant; otherwise a ScreenModel that is cast again on every restart.
     */
    public final Object target;
    /**
     * Stored as passed; bit 0 is added only when invoke recomputes the flags.
     */
    public final int changedFlags;

    /**
     * Preview variant: kind 4 selects the default branch, which calls AppTheme with only the
     * composer and flags.
     */
    public ScreenLambda(int changedFlags) {
        this.kind = 4;
        this.target = null;
        this.changedFlags = changedFlags;
    }

    /**
     * kind must match the type of target: 0 MelmeniaViewModel, 1 UsernameScreenModel, 2 SessionScreenModel, 3
     * VotingScreenModel. A mismatch throws ClassCastException on restart.
     */
    public ScreenLambda(ScreenModel target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerValue;
        Integer intChanged = (Integer) changed;
        // Computed once for every branch; for example, changedFlags 0 becomes 1 before
        // updateChangedFlags.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            case 0:
                // Reading intValue only forces the unboxing, so a null or non-Integer changed
                // fails here before the composable runs.
                intChanged.intValue();
                SettingsComposablesKt.SpeakingTypeLength((MelmeniaViewModel) target, composer, newChanged);
                return unit;
            case 1:
                intChanged.intValue();
                CustomTextFieldKt.CustomTextField((UsernameScreenModel) target, composer, newChanged);
                return unit;
            case 2:
                intChanged.intValue();
                ParticipantVoteListScreenKt.ParticipantVoteList((SessionScreenModel) target, composer, newChanged);
                return unit;
            case 3:
                intChanged.intValue();
                VoteScreensKt.VoteInProgress((VotingScreenModel) target, composer, newChanged);
                return unit;
            default:
                // The default branch null-checks changed with getClass instead of unboxing it.
                // AppTheme takes no target, so a null target is fine here.
                intChanged.getClass();
                AppThemeKt.AppTheme(composer, newChanged);
                return unit;
        }
    }
}
