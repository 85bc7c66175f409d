/*
 * Package-private builder made by TransitPagesParameters' dispatch case 4 and seeded with its
 * DEFAULT_INSTANCE.
 */
package com.google.client.proto.params;

public final class TransitPagesParametersBuilder extends com.google.ag.bl<TransitPagesParameters, TransitPagesParametersBuilder> implements com.google.ag.dh {
    TransitPagesParametersBuilder() {
        super(TransitPagesParameters.DEFAULT_INSTANCE);
    }
}
