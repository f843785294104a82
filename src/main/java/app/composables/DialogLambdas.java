/*
 * One Function3 class backs five shared button contents. The instances differ only in kind, which
 * invoke passes on to DialogLabel.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels of the help and error dialogs (button content, so the first argument is the
 * button's RowScope), shared through MelmeniaComposableLambdas.
 */
public final class DialogLambdas implements Function3 {
    /**
     * Kinds 0 and 4 both reach DialogLabel's else branch, so this button and the error dialog's
     * button show the same close text.
     */
    public static final DialogLambdas helpButtonLambda = new DialogLambdas(0);
    // The three role buttons of the help dialog; their labels are the role names the pages are
    // chosen by.
    public static final DialogLambdas moderatorButtonLambda = new DialogLambdas(1);
    public static final DialogLambdas orderlyButtonLambda = new DialogLambdas(2);
    public static final DialogLambdas participantButtonLambda = new DialogLambdas(3);
    public static final DialogLambdas errorDialogButtonLambda = new DialogLambdas(4);

    public final int kind;

    public DialogLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // The mask 17 keeps bits 0 and 4 of $changed. Only the result 16 (bit 4 set, bit 0 clear)
        // lets a skipping composer keep its earlier output; 0, 1 or 17 always draw the label.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            DialogLabelKt.DialogLabel(kind, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
