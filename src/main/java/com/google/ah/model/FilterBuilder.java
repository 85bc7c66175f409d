/*
 * Builder for Filter2, starting from Filter2.DEFAULT_INSTANCE and created by case 4 of Filter2.a.
 */
package com.google.ah.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FilterBuilder extends
    bl<Filter2, FilterBuilder> implements
    dh {
  FilterBuilder() {
    super(Filter2.DEFAULT_INSTANCE);
  }
}
