/*
 * When a drawable becomes available, re-applies resolved rendering components to a text view. It
 * does so only if the view is still tagged with the same components object that this callback was
 * created for.
 */
package com.google.android.apps.gmm.directions.views;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;
import com.google.android.apps.gmm.map.decoration.model.RenderableComponents;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

final class RenderableDrawableCallback implements DrawableCallback {
  /**
   * The element is read on every callback rather than copied at construction, so whoever holds
   * this array can clear or replace it later.
   */
  private final RenderableComponents[] renderables;
  private final TextView textView;
  private final DataProvider source;

  @Override
  public final void onDrawable(Drawable drawable) {
    // The text view is modified below, so this call is checked against the UI thread.
    ThreadType.UI_THREAD.verifyIsCurrentThread(true);
    // A stale callback is dropped by reference comparison. If the slot is null, or the view's tag
    // now points at different components, nothing is applied.
    if ((this.renderables[0] != null) && (this.textView.getTag(R.id.renderable_components_applier) == this.renderables[0])) {
      RenderableComponentsApplier.apply(this.renderables[0].resolve(this.source.get()), this.textView);
    }
  }

  RenderableDrawableCallback(RenderableComponents[] renderables, TextView textView,
                             DataProvider source) {
    this.renderables = renderables;
    this.textView = textView;
    this.source = source;
  }
}
