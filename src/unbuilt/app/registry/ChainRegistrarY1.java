/*
 * Provides a singleton callback whose call never returns normally; loading the class runs a
 * single-step chain once.
 */
package app.registry;

import androidx.compose.foundation.b_2;
import callback.Callback;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2;

public final class ChainRegistrarY1 implements Callback {
    public static final ChainRegistrarY1 instance = new ChainRegistrarY1();

    static {
        // Only one g wraps RegistryValue(1) here, with no j step, before p.
        Z_2.p(Z_2.g(RegistryKey.class, new RegistryValue(1)));
    }

    @Override
    public final void call(Object value, Object extra) {
        throw b_2.o(value);
    }
}
