/*
 * Adapts a Callback2 to the LocalStreamEmptyModel interface, so that asking for the icon fires the
 * callback.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.model.Callback2;
import com.google.android.apps.gmm.localstream.model.LocalStreamEmptyModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** Handler which runs the given action when invoked. */
public final class CardActionHandler implements LocalStreamEmptyModel {

  private final Callback2 actions;

  public CardActionHandler(Callback2 actions) {
    this.actions = actions;
  }

  @Override
  public final DefaultInstanceHolder getIcon() {
    // Each call to getIcon runs onComplete again, and the returned value is always the shared
    // DefaultInstanceHolder.INSTANCE rather than an icon.
    actions.onComplete();
    return DefaultInstanceHolder.INSTANCE;
  }
}
