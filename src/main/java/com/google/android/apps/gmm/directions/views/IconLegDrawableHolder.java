/*
 * Redraws its IconLegSchematicView whenever the held icon drawable changes, by overriding
 * DrawableHolder's change hook.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;

final class IconLegDrawableHolder extends DrawableHolder {
  private final IconLegSchematicView view;

  IconLegDrawableHolder(IconLegSchematicView view, Context context) {
    super(context);
    this.view = view;
  }

  @Override
  protected final void onDrawableChanged() {
    this.view.invalidate();
  }
}
