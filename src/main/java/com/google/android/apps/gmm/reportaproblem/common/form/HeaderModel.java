package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

/**
 * View-model for a form header user interface element.
 */
public interface HeaderModel extends ViewModel {

  /**
   * Returns a boxed Boolean, so a null return throws NullPointerException wherever a caller
   * unboxes it into a condition.
   */
  Boolean isExpanded();

  /**
   * The UE3 logging params for the header. This is optional.
   */
  @Nullable
  Ue3LoggingParams getLocation();

  DefaultInstanceHolder getHeader();
}
