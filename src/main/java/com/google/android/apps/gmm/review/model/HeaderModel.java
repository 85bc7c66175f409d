/*
 * View model contract for a header: label text, an OverflowMenu2 value, optional logging params, a
 * line count, an expanded flag and a click action binding.
 */
package com.google.android.apps.gmm.review.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

public interface HeaderModel extends ViewModel {

  CharSequence getLabel();

  OverflowMenu2 getAlignment();

  @Nullable
  Ue3LoggingParams getVisualElementParams();

  Integer getLineCount();

  Boolean isExpanded();

  DefaultInstanceHolder getClickAction();
}
