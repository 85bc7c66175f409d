/*
 * Package-private builder that gives NavigationStep.DEFAULT_INSTANCE to bl; NavigationStep's code
 * 5 creates it.
 */
package com.google.maps.fuel;

public final class NavigationStepBuilder extends com.google.ag.bl<NavigationStep, NavigationStepBuilder> implements com.google.ag.dh {
  NavigationStepBuilder() {
    super(NavigationStep.DEFAULT_INSTANCE);
  }
}
