/*
 * Provides a singleton callback whose call never returns normally; loading the class builds a
 * nested chain once.
 */
package app.registry;

import androidx.compose.foundation.b_2;
import callback.Callback;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2;

public final class ChainRegistrarZ1 implements Callback {
    public static final ChainRegistrarZ1 instance = new ChainRegistrarZ1();

    static {
        // RegistryValue(1) passes through g, then j with 2, then g again, before reaching p.
        Z_2.p(Z_2.g(RegistryKey.class, Z_2.j(Z_2.g(RegistryKey.class, new RegistryValue(1)), 2)));
    }

    @Override
    public final void call(Object value, Object extra) {
        throw b_2.o(value);
    }
}
