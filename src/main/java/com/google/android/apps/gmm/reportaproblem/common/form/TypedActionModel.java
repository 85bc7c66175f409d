package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.proto.TextRecord;

/**
 * View-model for an action like {@link ActionModel} whose binding can also depend on a typed
 * value.
 */
public interface TypedActionModel extends ActionModel {

  /**
   * The view to bind to this model for the given type.
   */
  DefaultInstanceHolder getBindingForType(TextRecord type);
}
