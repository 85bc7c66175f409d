package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.cg;

/**
 * The getters a segment editing row exposes to its layout: title, subtitle, summary, logging
 * parameters, click action, header image, text style, enabled flag, and start and end icons.
 * SegmentEditingViewBinder binds each getter to a view property.
 */
public interface SegmentEditingViewModel extends di {
  public String getTitle();

  public String getSubtitle();

  /** Returns the content to show as the summary. */
  public CharSequence getSummary();

  public Ue3LoggingParams getVisualElement();

  public dk getClickAction();

  public ImageModel getHeaderView();

  public cg getTextStyle();

  public Boolean isEnabled();

  public com.google.android.libraries.curvular.j.v getStartIcon();

  public com.google.android.libraries.curvular.j.v getEndIcon();
}
