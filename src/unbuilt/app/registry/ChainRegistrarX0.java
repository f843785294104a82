/*
 * Provides a singleton callback whose call never returns normally; loading the class builds a
 * nested chain once.
 */
package app.registry;

import androidx.compose.foundation.b_2;
import callback.Callback;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2;

public final class ChainRegistrarX0 implements Callback {
    public static final ChainRegistrarX0 instance = new ChainRegistrarX0();

    static {
        // RegistryValue(1) passes through g, j with 2, g, j with 3, then g, before reaching p.
        Z_2.p(Z_2.g(RegistryKey.class, Z_2.j(Z_2.g(RegistryKey.class, Z_2.j(Z_2.g(RegistryKey.class, new RegistryValue(1)), 2)), 3)));
    }

    @Override
    public final void call(Object value, Object extra) {
        throw b_2.o(value);
    }
}
