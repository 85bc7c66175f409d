/*
 * Builder seeded with Action.DEFAULT_INSTANCE, and its package-private constructor is called from
 * Action.a.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ActionBuilder extends bl<Action, ActionBuilder>
  implements dh {
  ActionBuilder() {
    super(Action.DEFAULT_INSTANCE);
  }
}
