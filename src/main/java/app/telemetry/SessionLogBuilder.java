/*
 * Builder for SessionLog, constructed from its shared default instance.
 */
package app.telemetry;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionLogBuilder extends bl<SessionLog, SessionLogBuilder> implements dh {
    SessionLogBuilder() {
        super(SessionLog.defaultInstance);
    }
}
