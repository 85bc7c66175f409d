/*
 * Package-private builder seeded with SuggestParameters.DEFAULT_INSTANCE, which SuggestParameters'
 * dispatch case 4 constructs.
 */
package com.google.client.proto.params;

public final class SuggestParametersBuilder extends com.google.ag.bl<SuggestParameters, SuggestParametersBuilder> implements com.google.ag.dh {
    SuggestParametersBuilder() {
        super(SuggestParameters.DEFAULT_INSTANCE);
    }
}
