/*
 * Builds EmptyQuery messages, starting from EmptyQuery.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyQueryBuilder extends bl<EmptyQuery, EmptyQueryBuilder> implements dh {
    EmptyQueryBuilder() {
        super(EmptyQuery.DEFAULT_INSTANCE);
    }
}
