/*
 * Resolves the empty-inbox description from the Context at bind time by delegating to
 * EmptyInboxLayout.getDescription. It ignores the view model argument, and one shared stateless
 * instance serves every binding.
 */
package com.google.android.apps.gmm.messaging.inbox;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/** Supplies the description text of the empty inbox. */
final class DescriptionFunction implements ValueProvider {

  public static final ValueProvider INSTANCE = new DescriptionFunction();

  private DescriptionFunction() {}

  @Override
  public final Object resolve(ViewModel model, Context context) {
    return EmptyInboxLayout.getDescription(context);
  }
}
