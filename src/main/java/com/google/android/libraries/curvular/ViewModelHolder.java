package com.google.android.libraries.curvular;

import android.view.View;

import com.google.android.apps.maps.R;

import f.meta.RuntimeMarker;

/**
 * Holds the view properties of a view and sets view models on them.
 *
 * @see ViewProperties#createHolder()
 */
public class ViewModelHolder<V extends ViewModel> {

  public ViewProperties<V> properties;

  @RuntimeMarker
  public static ViewModelHolder<?> getFromView(View view) {
    ViewProperties p = (ViewProperties) view.getTag(R.id.view_properties);
    // Only BoundView properties yield a holder; a missing tag or any other properties type gives
    // null.
    BoundView boundView = p instanceof BoundView ? (BoundView) p : null;
    return boundView != null ? boundView.createHolder() : null;
  }

  public ViewModelHolder(ViewProperties<V> properties) {
    this.properties = properties;
  }

  /*
   * Sets a new view model and rebinds the view.
   */
  public final void setViewModel(@RuntimeMarker V newModel) {
    final ViewProperties<V> properties = this.properties;

    V oldModel = properties.viewModel;
    // The field is set before the callbacks and the bind so they see the new model. The swap
    // callback fires only for a different instance; the change callback always.
    properties.viewModel = newModel;

    if (newModel != oldModel) {
      properties.onViewModelSwapped(oldModel, newModel);
    }

    properties.onViewModelChanged(newModel);
    properties.bindWithMode(newModel, 2);
  }
}
