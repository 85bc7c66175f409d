/*
 * Builder for IntersectQuery, seeded from IntersectQuery.DEFAULT_INSTANCE and made through
 * IntersectQuery.a(5, null).
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IntersectQueryBuilder extends bl<IntersectQuery, IntersectQueryBuilder> implements dh {
  IntersectQueryBuilder() {
    super(IntersectQuery.DEFAULT_INSTANCE);
  }
}
