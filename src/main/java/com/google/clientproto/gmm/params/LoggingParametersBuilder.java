/*
 * Extends bl for LoggingParameters, passing LoggingParameters.DEFAULT_INSTANCE to the superclass
 * constructor.
 */
package com.google.clientproto.gmm.params;

public final class LoggingParametersBuilder extends com.google.ag.bl<LoggingParameters, LoggingParametersBuilder> implements com.google.ag.dh {
    LoggingParametersBuilder() {
        super(LoggingParameters.DEFAULT_INSTANCE);
    }
}
