/*
 * Adds counter state (count and maximum), selection, press, check, focus and dismiss flags, and a
 * placeholder to the base field, with bindings for visibility, text and clicks.
 */
package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * View-model for a numeric field shown through a {@link FormModel}.
 */
public interface NumericFieldModel extends BaseFieldModel {
  Boolean isSelected();

  Boolean isPressed();

  Boolean isDismissible();

  Integer getCount();

  Integer getMaxCount();

  String getPlaceholder();

  Boolean isChecked();

  DefaultInstanceHolder getVisibilityBinding(Boolean reverse);

  DefaultInstanceHolder getTextBinding(CharSequence contentDesc);

  DefaultInstanceHolder getClickBinding();

  Boolean isFocused();
}
