/*
 * QueryText's bl subclass, built from QueryText.DEFAULT_INSTANCE by a package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class QueryTextBuilder extends bl<QueryText, QueryTextBuilder> implements com.google.ag.dh {
    QueryTextBuilder() {
        super(QueryText.DEFAULT_INSTANCE);
    }
}
