/*
 * Builder bound to FilterSpec's default instance, created by FilterSpec.a case 4.
 */
package com.google.ah.query.filter;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FilterSpecBuilder extends bl<FilterSpec, FilterSpecBuilder> implements dh {
  FilterSpecBuilder() {
    super(FilterSpec.DEFAULT_INSTANCE);
  }
}
