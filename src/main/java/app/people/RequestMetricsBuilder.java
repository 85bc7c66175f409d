/*
 * Builder whose constructor passes RequestMetrics.DEFAULT_INSTANCE to its superclass; it is
 * package-private.
 */
package app.people;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestMetricsBuilder extends bl<RequestMetrics, RequestMetricsBuilder> implements dh {
    RequestMetricsBuilder() {
        super(RequestMetrics.DEFAULT_INSTANCE);
    }
}
