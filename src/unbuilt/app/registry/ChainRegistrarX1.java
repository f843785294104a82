/*
 * Provides a singleton callback whose call never returns normally; loading the class builds the
 * deepest nested chain of these registrars once.
 */
package app.registry;

import androidx.compose.foundation.b_2;
import callback.Callback;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2;

public final class ChainRegistrarX1 implements Callback {
    public static final ChainRegistrarX1 instance = new ChainRegistrarX1();

    static {
        // RegistryValue(1) is wrapped alternately by g and by j with 2, 3, 4, 5 and 6, ending in a
        // final g before p.
        Z_2.p(Z_2.g(RegistryKey.class, Z_2.j(Z_2.g(RegistryKey.class, Z_2.j(Z_2.g(RegistryKey.class, Z_2.j(Z_2.g(RegistryKey.class, Z_2.j(Z_2.g(RegistryKey.class, Z_2.j(Z_2.g(RegistryKey.class, new RegistryValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void call(Object value, Object extra) {
        throw b_2.o(value);
    }
}
