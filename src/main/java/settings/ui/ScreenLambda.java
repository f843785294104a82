package settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cafe.adriel.voyager.core.model.ScreenModel;

import app.client.Client;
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
    public final int arity;

    public final Object target;
    public final int changedFlags;

    /**
     * Preview variant: arity 4 selects the default branch, which calls AppTheme with only the
     * composer and flags.
     */
    public ScreenLambda(int changedFlags) {
        this.arity = 4;
        this.target = null;
        this.changedFlags = changedFlags;
    }

    /**
     * arity must match the type of target: 0 MelmeniaViewModel, 1 Client, 2 SessionScreenModel, 3
     * VotingScreenModel. A mismatch throws ClassCastException on restart.
     */
    public ScreenLambda(ScreenModel target, int changedFlags, int arity) {
        this.arity = arity;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Object obj = target;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerValue;
        Integer intChanged = (Integer) changed;
        // Bit 0 forces the restarted composable to recompose instead of skipping.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (arity) {
            case 0:
                intChanged.intValue();
                SettingsComposablesKt.SpeakingTypeLength((MelmeniaViewModel) obj, composer, newChanged);
                return unit;
            case 1:
                intChanged.intValue();
                CustomTextFieldKt.CustomTextField((Client) obj, composer, newChanged);
                return unit;
            case 2:
                intChanged.intValue();
                ParticipantVoteListScreenKt.ParticipantVoteList((SessionScreenModel) obj, composer, newChanged);
                return unit;
            case 3:
                intChanged.intValue();
                VoteScreensKt.VoteInProgress((VotingScreenModel) obj, composer, newChanged);
                return unit;
            default:
                intChanged.getClass();
                AppThemeKt.AppTheme(composer, newChanged);
                return unit;
        }
    }
}
