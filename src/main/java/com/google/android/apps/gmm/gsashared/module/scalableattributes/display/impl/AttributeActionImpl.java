/*
 * Turns a completion listener into a clickable action: running it calls the listener's onComplete
 * and then returns the shared DefaultInstanceHolder instance.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.impl;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeAction;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.listeners.CompletionListener;

public final class AttributeActionImpl implements AttributeAction {

  private final CompletionListener editor;

  public AttributeActionImpl(CompletionListener editCompletionListener) {
    this.editor = editCompletionListener;
  }

  @Override
  public DefaultInstanceHolder runAction() {
    editor.onComplete();
    return DefaultInstanceHolder.INSTANCE;
  }
}
