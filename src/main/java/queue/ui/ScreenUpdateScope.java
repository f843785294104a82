/*
 * Restart block shared by four unrelated composables: the speaking-request type picker, username
 * entry, a vote history item and the bottom navigation bar. It stores two untyped arguments, the
 * original flags and a caseId. invoke casts the arguments to the types the chosen composable needs
 * and calls it again with the flags marked as forced.
 */
package queue.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.client.UsernameScreenModel;
import app.arguments.MelmeniaUsernameArgs;
import app.floor.SpeakingViewModel;
import app.navigation.NavigationKt;
import app.retry.EnterMelmeniaUsernameKt;
import app.session.SessionScreenModel;
import app.voting.VotingComposablesKt;
import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import melmenia.dto.VoteDto;

public final class ScreenUpdateScope implements Function2 {

    public final int caseId;
    /**
     * Typed only as Object so one class can carry any of the four argument pairs; caseId decides
     * how they are cast.
     */
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;

    /**
     * The parameter order is flags, caseId, then the two arguments, which differs from the field
     * order, so callers must pass caseId second.
     */
    public ScreenUpdateScope(int changedFlags, int caseId, Object arg1, Object arg2) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        // 0 takes SpeakingViewModel and SessionScreenModel, 1 takes UsernameScreenModel and MelmeniaUsernameArgs,
        // 2 takes VoteDto and SessionScreenModel, and any other value takes Navigator and Screen.
        // Mismatched fields throw ClassCastException at recomposition.
        switch (caseId) {
            case 0:
                // As in the other restart blocks, 0x1 forces recomposition before
                // updateChangedFlags runs.
                QueueComposables.SelectSpeakingRequestTypeSquare(
                        (SpeakingViewModel) this.arg1,
                        (SessionScreenModel) this.arg2,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            case 1:
                EnterMelmeniaUsernameKt.EnterMelmeniaUsername(
                        (UsernameScreenModel) this.arg1,
                        (MelmeniaUsernameArgs) this.arg2,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            case 2:
                VotingComposablesKt.VoteHistoryItem(
                        (VoteDto) this.arg1,
                        (SessionScreenModel) this.arg2,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
            default:
                NavigationKt.VoyagerBottomNavigation(
                        (Navigator) this.arg1,
                        (Screen) this.arg2,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1)
                );
                return Unit.INSTANCE;
        }
    }
}
