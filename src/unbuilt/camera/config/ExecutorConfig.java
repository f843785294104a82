/*
 * Declares a typed option key, made of a string id and the Executor class, for reading a
 * background executor from a ReadableConfig.
 */
package camera.config;

import app.compose.runtime.ConfigOption;
import app.compose.runtime.ReadableConfig;

import java.util.concurrent.Executor;

public interface ExecutorConfig extends ReadableConfig {
    ConfigOption<Executor> BACKGROUND_EXECUTOR = new ConfigOption<>(
            "camerax.core.thread.backgroundExecutor", Executor.class, null);
}
