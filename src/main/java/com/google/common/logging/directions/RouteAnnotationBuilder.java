/*
 * Builder for RouteAnnotation that starts from RouteAnnotation.DEFAULT_INSTANCE; RouteAnnotation's
 * operation 5 creates it.
 */
package com.google.common.logging.directions;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteAnnotationBuilder extends bl<RouteAnnotation,
    RouteAnnotationBuilder> implements
    dh {

  RouteAnnotationBuilder() {
    super(RouteAnnotation.DEFAULT_INSTANCE);
  }
}
