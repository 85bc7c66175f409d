/*
 * View-model contract for a section with spanned title, subtitle and footer, logging parameters
 * and a list of PostTripCellModel children.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import android.text.Spanned;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PostTripSectionModel extends ViewModel {
  Spanned getTitle();
  List<PostTripCellModel> getChildren();
  Ue3LoggingParams getAction();
  Spanned getSubtitle();
  Spanned getFooter();
}
