package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

/**
 * View-model for a field being shown by a {@link FormModel}.
 */
public interface BaseFieldModel extends ViewModel {
  /**
   * Icon URL, note, error and hint may be null.
   */
  @Nullable String getIconUrl();

  /** If this field is editable and interactable. */
  Boolean isEnabled();

  /**
   * If required the field must be filled out.
   */
  Boolean isRequired();

  Boolean isVisible();

  Boolean isValid();

  DrawableValue getStyle();

  String getTitle();

  String getSubtitle();

  @Nullable
  String getNote();

  @Nullable
  String getError();

  @Nullable
  String getHint();

  Ue3LoggingParams getLoggingParams();
}
