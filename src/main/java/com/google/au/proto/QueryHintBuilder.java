/*
 * QueryHint's bl subclass, built from QueryHint.DEFAULT_INSTANCE by a package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class QueryHintBuilder extends bl<QueryHint, QueryHintBuilder> implements com.google.ag.dh {
    QueryHintBuilder() {
        super(QueryHint.DEFAULT_INSTANCE);
    }
}
