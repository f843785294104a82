package homescreen;

import melmenia.dto.UserDto;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.moderation.ModeratorScreenModel;
import app.session.SessionScreenModel;

import kotlin.Function;
import kotlin.Unit;

/**
 * Restart block that calls UserItem (kind 0) or Sections (any other kind) again with the captured
 * arguments.
 */
public final class ComposableRecomposeWrapper implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object firstArg;
    public final Function secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final int flags;

    /**
     * The argument slots are untyped, and the casts in invoke depend on kind. Kind 0 expects
     * UserDto, Function0, Function0, SnackbarHostState, ModeratorScreenModel and
     * SessionScreenModel.
     */
    public ComposableRecomposeWrapper(Object firstArg, Function secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, int flags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // The captured flags are passed on, not the changed argument. The low bit is
                // set first.
                HomeComposables.INSTANCE.UserItem((UserDto) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (SnackbarHostState) this.fourthArg, (ModeratorScreenModel) this.fifthArg, (SessionScreenModel) this.sixthArg, (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            // Other kinds restarted Sections, a composable that is not part of this app; that
            // branch is dropped.
        }
        return Unit.INSTANCE;
    }
}
