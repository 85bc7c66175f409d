/*
 * View-model contract for a group with a spanned title, logging parameters and a list of
 * PostTripRowModel children.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import android.text.Spanned;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PostTripGroupModel extends ViewModel {
  List<PostTripRowModel> getChildren();
  Spanned getSpannedTitle();
  Ue3LoggingParams getAction();
}
