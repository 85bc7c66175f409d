/*
 * Builder for ApiCallLog, constructed from its shared default instance.
 */
package app.telemetry;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ApiCallLogBuilder extends bl<ApiCallLog, ApiCallLogBuilder> implements dh {
    ApiCallLogBuilder() {
        super(ApiCallLog.defaultInstance);
    }
}
