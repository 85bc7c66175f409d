/*
 * Wraps a set of MapViewContainers in one object that MapViewContainer posts as an event.
 */
package com.google.android.apps.gmm.base.views.map;

import java.util.Set;

public class ContainerSet {
  public final Set<MapViewContainer> containers;

  public ContainerSet(Set<MapViewContainer> containers) {
    this.containers = containers;
  }
}
