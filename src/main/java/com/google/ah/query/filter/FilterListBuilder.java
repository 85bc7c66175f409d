/*
 * Builder bound to FilterList's default instance, created by FilterList.a case 4.
 */
package com.google.ah.query.filter;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FilterListBuilder extends bl<FilterList, FilterListBuilder> implements dh {
  FilterListBuilder() {
    super(FilterList.DEFAULT_INSTANCE);
  }
}
