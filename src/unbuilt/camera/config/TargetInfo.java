/*
 * Declares two typed option keys, a name string and a Class, under which a ReadableConfig can
 * identify its target.
 */
package camera.config;

import app.compose.runtime.ConfigOption;
import app.compose.runtime.ReadableConfig;

public interface TargetInfo extends ReadableConfig {
    ConfigOption<String> TARGET_NAME = new ConfigOption<>(
            "camerax.core.target.name", String.class, null);

    ConfigOption<Class<?>> TARGET_CLASS = new ConfigOption<>(
            "camerax.core.target.class", Class.class, null);
}
