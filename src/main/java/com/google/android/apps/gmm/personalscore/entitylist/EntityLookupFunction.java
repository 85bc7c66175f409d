/*
 * Adapts an entity item to the manager's static conversion, applying the converter fixed at
 * construction to each item passed in.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.common.base.Function;

final class EntityLookupFunction implements Function {

  private final EntityConverter converter;

  @Override
  public final Object apply(Object x) {
    EntityItem item = (EntityItem) x;
    return EntityListManager.convertItem(item, converter);
  }

  EntityLookupFunction(EntityConverter converter) {
    this.converter = converter;
  }
}
