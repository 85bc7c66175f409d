/*
 * Stateless ValueProvider that turns an EventEditableField view model into its bindings by
 * delegating to EventImageLayout.buildBindings. The private constructor leaves the binder constant
 * as the shared instance.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Provides the bindings of an editable event field.
 */
final class EventViewModelBinder implements ValueProvider {

  public static final ValueProvider binder = new EventViewModelBinder();

  private EventViewModelBinder() {
  }

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    // Throws ClassCastException for any view model that is not an EventEditableField.
    return EventImageLayout.buildBindings((EventEditableField) viewModel);
  }
}
