package app.recruit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Holder for the cached composable lambda contributed by the QR scanner screen file.
public abstract class QrScannerComposables {
    /**
     * Key 1986980120 equals QrScannerCloseIconLambda's trace key; built once and shared.
     */
    public static final ComposableLambda qrScannerCloseIcon = ComposableLambdaKt.composableLambdaInstance(1986980120, false, QrScannerCloseIconLambda.INSTANCE);

}
