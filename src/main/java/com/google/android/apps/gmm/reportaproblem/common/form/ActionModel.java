package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * View-model for an action shown through a {@link FormModel}.
 */
public interface ActionModel extends BaseFieldModel {
  /** The view to bind to this model. */
  DefaultInstanceHolder getBinding();
}
