/*
 * A drawable holder that invalidates its schematic view, asking it to redraw, each time the held
 * drawable changes.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;

final class SchematicInvalidator extends DrawableHolder {
  private final BaseSchematicView view;

  @Override
  protected final void onDrawableChanged() {
    this.view.invalidate();
  }

  SchematicInvalidator(BaseSchematicView view, Context context) {
    super(context);
    this.view = view;
  }
}
