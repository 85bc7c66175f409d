/*
 * Declares what FeatureLayout and FeatureDetailLayout read for one feature, plus its list of
 * FeatureItemModel entries.
 */
package com.google.android.apps.gmm.mymaps.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

/** View model for a feature entry. */
public interface FeatureModel extends ViewModel {

  String getName();

  DefaultInstanceHolder getOnClick();

  List<FeatureItemModel> getItems();

  /**
   * May be null; FeatureDetailLayout checks it with Evaluators.isEmpty3 to hide its view.
   */
  @Nullable
  CharSequence getDescription();

  Boolean isSelected();

  DefaultInstanceHolder getOnRemove();

  Ue3LoggingParams getLoggingParams();

  Ue3LoggingParams getImpressionParams();
}
