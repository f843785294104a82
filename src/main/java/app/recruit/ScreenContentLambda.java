/*
 * Restarts a screen composable when its scope recomposes. Each instance captures up to three
 * arguments plus the original changed flags, and invoke casts them back before calling the
 * composable picked by type. Three constructors fill the same three Object fields in different
 * argument orders, so where a value ends up depends on which constructor was used. Nothing is
 * checked until invoke casts, so a mismatched value fails only at recomposition.
 */
package app.recruit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.composables.VoteScreenContentKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import homescreen.HomeScreenKt;

import app.moderation.ModeratorScreenModel;

import cafe.adriel.voyager.core.model.ScreenModel;
import cafe.adriel.voyager.navigator.Navigator;

import queue.ui.QueueScreenKt;

import app.floor.SpeakingRequestScreenModel;
import app.floor.SpeakingViewModel;

import app.voting.NewVoteFormKt;

import app.vote.VoteSettingsScreenModel;

import recordexport.RecordExportScreenContentKt;

import recordexport.viewmodel.RecordExportScreenModel;

import app.session.SessionScreenModel;

import kotlin.Unit;

// Recomposition lambda that calls a screen's composable again with its captured arguments;
// type selects which composable is called.
public final class ScreenContentLambda implements Function2 {
    /**
     * Field meaning depends on type. For type 2, navigator holds the title String, content the
     * composable lambda and state the back callback.
     */
    public final Object content;
    public final Object navigator;
    public final Object state;
    /**
     * Values 0 to 7 select a composable in invoke; any other value makes invoke compose nothing.
     */
    public final int type;
    /**
     * These are the changed flags of the first call, reused on every re-invocation.
     */
    public final int changed;

    /**
     * This constructor only ever builds type 1. The recruit model goes to content and the session
     * model to state, matching the casts in case 1.
     */
    public ScreenContentLambda(RecruitScreenModel recruitScreenModel, SessionScreenModel sessionScreenModel, Navigator navigator, int changed) {
        this.type = 1;
        this.content = recruitScreenModel;
        this.state = sessionScreenModel;
        this.navigator = navigator;
        this.changed = changed;
    }

    /**
     * Fits the cases whose first argument is a screen model: types 0 and 3 to 7, where content is
     * cast to the model, navigator to Navigator and state to SessionScreenModel.
     */
    public ScreenContentLambda(ScreenModel screenModel, Navigator navigator, SessionScreenModel sessionScreenModel, int changed, int type) {
        this.type = type;
        this.content = screenModel;
        this.navigator = navigator;
        this.state = sessionScreenModel;
        this.changed = changed;
    }

    /**
     * A generic form whose arguments map by position to navigator, content and state, for captures
     * that are not screen models.
     */
    public ScreenContentLambda(Object navigator, Object content, Object state, int changed, int type) {
        this.type = type;
        this.navigator = navigator;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (type) {
            case 0: {
                // OR-ing in 1 sets the force bit so the restarted call runs instead of being
                // skipped. updateChangedFlags then adjusts the remaining bits for reuse.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QrScannerScreenContentKt.QrScannerScreen((Navigator) navigator, (QrScannerScreenModel) content, (SessionScreenModel) state, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This composable takes model, session, navigator, whereas type 0 passes the
                // navigator first.
                RecruitParticipantsContentKt.RecruitParticipantsScreen((RecruitScreenModel) content, (SessionScreenModel) state, (Navigator) navigator, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function2 lambda = (Function2) content;
                Function0 onBack = (Function0) state;
                VoteScreenContentKt.TopBar((String) navigator, lambda, onBack, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Types 3 to 7 share one argument order: model, navigator, session. Only the
                // model's class and the composable called differ between them.
                HomeScreenKt.Home((ModeratorScreenModel) content, (Navigator) navigator, (SessionScreenModel) state, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QueueScreenKt.ModeratorQueue((SpeakingRequestScreenModel) content, (Navigator) navigator, (SessionScreenModel) state, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QueueScreenKt.ParticipantQueue((SpeakingViewModel) content, (Navigator) navigator, (SessionScreenModel) state, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewVoteFormKt.NewVoteForm((VoteSettingsScreenModel) content, (Navigator) navigator, (SessionScreenModel) state, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RecordExportScreenContentKt.RecordExport((RecordExportScreenModel) content, (Navigator) navigator, (SessionScreenModel) state, composer, flags);
                return Unit.INSTANCE;
            }
            // Unknown types return Unit without calling any composable.
            default:
                return Unit.INSTANCE;
        }
    }
}
