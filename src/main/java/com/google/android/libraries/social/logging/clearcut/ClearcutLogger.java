/*
 * Sends protobuf payloads through a gcoreclient LogEventFactory. When the factory is null it does
 * nothing; LoggerFactory passes null when no backend factory or logger could be obtained.
 */
package com.google.android.libraries.social.logging.clearcut;

import com.google.android.libraries.gcoreclient.logging.LogEventFactory;
import com.google.protos.message.ProtoMessage;

import javax.annotation.Nullable;

public class ClearcutLogger {
    @Nullable
    private final LogEventFactory clearcutLogger;

    protected ClearcutLogger(@Nullable LogEventFactory logEventFactory) {
        this.clearcutLogger = logEventFactory;
    }

    public final void logEvent(ProtoMessage payload) {
        if (this.clearcutLogger != null) {
            this.clearcutLogger.withPayloadSupplier(new ProtoByteSource(payload)).log();
        }
    }
}
