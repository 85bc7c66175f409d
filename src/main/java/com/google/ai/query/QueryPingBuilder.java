/*
 * Builds QueryPing from its default instance; only code in this package can construct one.
 */
package com.google.ai.query;

import com.google.ag.bl;
import com.google.ag.dh;

public final class QueryPingBuilder extends bl<QueryPing, QueryPingBuilder> implements dh {

   QueryPingBuilder() {
      super(QueryPing.DEFAULT_INSTANCE);
   }
}
