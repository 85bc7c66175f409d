/*
 * Builder for SearchAlongRouteContext whose constructor passes that class's DEFAULT_INSTANCE to
 * the base builder constructor.
 */
package com.google.maps.proto;

public final class SearchAlongRouteContextBuilder extends com.google.ag.bl<SearchAlongRouteContext, SearchAlongRouteContextBuilder> implements com.google.ag.dh {
    SearchAlongRouteContextBuilder() {
        super(SearchAlongRouteContext.DEFAULT_INSTANCE);
    }
}
