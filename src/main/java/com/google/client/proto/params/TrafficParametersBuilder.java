/*
 * Package-private builder made by TrafficParameters' dispatch case 4 and seeded with
 * TrafficParameters.DEFAULT_INSTANCE.
 */
package com.google.client.proto.params;

public final class TrafficParametersBuilder extends com.google.ag.bl<TrafficParameters, TrafficParametersBuilder> implements com.google.ag.dh {
    TrafficParametersBuilder() {
        super(TrafficParameters.DEFAULT_INSTANCE);
    }
}
