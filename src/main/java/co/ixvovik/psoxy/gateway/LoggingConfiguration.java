/*
 * Reads the function's log level from config and pushes it onto the root java.util.logging logger
 * and onto each of that logger's handlers.
 */
package co.ixvovik.psoxy.gateway;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Value;

/**
 * Log level of the function, from config LOG_LEVEL (a java.util.logging level name, e.g. FINE;
 * default INFO). FunctionRuntimeModule applies it once per container, so a start need only ask
 * the container for it.
 */
@Value
public class LoggingConfiguration {

    Level level;

    public static LoggingConfiguration of(ConfigService config) {
        // Level.parse also accepts numeric values such as 500. An unknown name throws
        // IllegalArgumentException here.
        return new LoggingConfiguration(Level.parse(
            config.getConfigPropertyAsOptional(ConfigService.LOG_LEVEL).orElse("INFO")));
    }

    /** sets the level on the root logger and its handlers */
    public LoggingConfiguration apply() {
        Logger root = Logger.getLogger("");
        root.setLevel(level);
        // Handlers filter records by their own level, so a root logger at FINE with a handler at
        // INFO would still drop FINE records.
        Arrays.stream(root.getHandlers()).forEach(h -> h.setLevel(level));
        return this;
    }
}
