/*
 * RouteStep.a(5, …) creates this type; the constructor seeds bl with RouteStep.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteStepBuilder
    extends bl<RouteStep, RouteStepBuilder>
    implements dh {
  RouteStepBuilder() {
    super(RouteStep.defaultInstance);
  }
}
