/*
 * View-model contract for a set of PostTripCheckableModel options with a spanned title, logging
 * parameters, a multi-select flag and a single selected option.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import android.text.Spanned;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PostTripOptionsModel extends ViewModel {
  Spanned getTitle();
  List<PostTripCheckableModel> getOptions();
  Ue3LoggingParams getAction();
  Boolean isMultiSelect();
  PostTripCheckableModel getSelectedOption();
}
