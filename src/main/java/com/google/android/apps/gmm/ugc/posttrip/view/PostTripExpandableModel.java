/*
 * View-model contract for an expandable block holding a label, header, description, spanned title,
 * footer and a list of PostTripItemModel entries. withSubtitle takes a subtitle and returns a
 * DefaultInstanceHolder for it.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import android.text.Spanned;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface PostTripExpandableModel extends ViewModel {
  String getLabel();
  List<PostTripItemModel> getItems();
  String getHeader();
  CharSequence getDescription();
  Ue3LoggingParams getAction();
  Spanned getSpannedTitle();
  DefaultInstanceHolder withSubtitle(CharSequence subtitle);
  DefaultInstanceHolder getFooter();
}
