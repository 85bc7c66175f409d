/*
 * Returned by Query2.a for index 5; built from Query2.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class QueryBuilder2 extends bl<Query2, QueryBuilder2> implements dh {
    QueryBuilder2() {
        super(Query2.DEFAULT_INSTANCE);
    }
}
