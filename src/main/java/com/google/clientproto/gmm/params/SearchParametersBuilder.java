/*
 * Extends bl for SearchParameters, passing SearchParameters.DEFAULT_INSTANCE to the superclass
 * constructor.
 */
package com.google.clientproto.gmm.params;

public final class SearchParametersBuilder extends com.google.ag.bl<SearchParameters, SearchParametersBuilder> implements com.google.ag.dh {
    SearchParametersBuilder() {
        super(SearchParameters.DEFAULT_INSTANCE);
    }
}
