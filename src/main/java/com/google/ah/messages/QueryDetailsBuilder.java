/*
 * Builder for QueryDetails, seeded with QueryDetails.DEFAULT_INSTANCE; constructed within the
 * package, as by case 4.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class QueryDetailsBuilder extends bl<QueryDetails, QueryDetailsBuilder> implements dh {
  QueryDetailsBuilder() {
    super(QueryDetails.DEFAULT_INSTANCE);
  }
}
