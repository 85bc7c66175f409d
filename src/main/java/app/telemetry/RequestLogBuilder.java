/*
 * Builder for RequestLog, constructed from its shared default instance.
 */
package app.telemetry;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestLogBuilder extends bl<RequestLog, RequestLogBuilder> implements dh {
    RequestLogBuilder() {
        super(RequestLog.defaultInstance);
    }
}
