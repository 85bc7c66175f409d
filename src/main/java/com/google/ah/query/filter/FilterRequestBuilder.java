/*
 * Builder bound to FilterRequest's default instance, returned fresh by case 4 of FilterRequest.a.
 */
package com.google.ah.query.filter;

import com.google.ag.bn;
import com.google.ag.dh;

public final class FilterRequestBuilder extends bn<FilterRequest, FilterRequestBuilder> implements dh {
  FilterRequestBuilder() {
    super(FilterRequest.DEFAULT_INSTANCE);
  }
}
