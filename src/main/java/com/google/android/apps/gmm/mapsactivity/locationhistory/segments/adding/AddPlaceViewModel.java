/*
 * Declares what AddPlaceLayout reads to bind its row: label and title text, logging parameters for
 * title and subtitle, colors, drawables, an image model, and Boolean flags for visibility,
 * expansion, selection and dismissal.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.v;

public interface AddPlaceViewModel extends di {
  String getLabel();
  CharSequence getTitle();
  Ue3LoggingParams getTitleStyle();
  Ue3LoggingParams getSubtitleStyle();
  v getTextColor();
  v getHintColor();
  dk getIconDrawable();
  ImageModel getButtonRow();
  v getSpacing();
  dk getBackgroundDrawable();
  Boolean isVisible();
  Boolean isExpanded();
  Boolean isSelected();
  Boolean isDismissible();
}
