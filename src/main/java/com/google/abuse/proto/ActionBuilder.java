/*
 * Builder whose bl superclass constructor receives Action.DEFAULT_INSTANCE; only this package
 * constructs it.
 */
package com.google.abuse.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ActionBuilder extends bl<Action, ActionBuilder> implements dh {
  ActionBuilder() {
    super(Action.DEFAULT_INSTANCE);
  }
}
