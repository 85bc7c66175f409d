package com.google.android.apps.gmm.map.routing.trip;

import java.util.Collections;
import java.util.List;

/**
 * The icon of a road shield: its id and the parts it is drawn from, in order.
 */
public final class ShieldIcon {
  public final String id;
  public final List<IconComponent> components;

  public ShieldIcon(String id, List<IconComponent> components) {
    this.id = id;
    this.components = Collections.unmodifiableList(components);
  }
}
