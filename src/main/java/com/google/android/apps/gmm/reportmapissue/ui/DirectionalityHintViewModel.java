/*
 * Adapts one DirectionalityHint into what a list row displays: an icon, an HTML-rendered label
 * resolved through the stored object's getString, logging params keyed on the hint's event code,
 * and a selected flag. Every value is read from the two objects fixed at construction, and the
 * model holds no mutable state.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.text.Html;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.reportmapissue.model2.IssueMediaModel;
import com.google.android.apps.gmm.shared.util.Logging;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.common.a.bf;

/**
 * Holds the presentation logic for the element of a DirectionalityHint a user chooses between.
 */
public final class DirectionalityHintViewModel implements IssueMediaModel {
  private final com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint hintType;
  private final android.support.v4.app.s fragment;

  public DirectionalityHintViewModel(
      com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint hintType,
      android.support.v4.app.s fragment) {
    this.hintType = hintType;
    this.fragment = fragment;
  }

  @Override
  public final DrawableValue getIcon() {
    int i = this.hintType.iconRes;
    // An iconRes of 0 means the hint has no icon, so an empty drawable is returned instead of
    // loading resource 0.
    return i == 0 ? new EmptyDrawableValue() : AndroidResource.cachedDrawable(i);
  }

  @Override
  public final CharSequence getLabel() {
    // The label resource is parsed as HTML, so any markup in the string is rendered as styled text
    // rather than shown literally.
    return Html.fromHtml(this.fragment.getString(this.hintType.labelRes));
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = this.hintType.eventCode;
    Ue3LoggingParams params = builder.build();
    // The error is only logged, never thrown. The params are returned as built, even when serverEi
    // and serverVed both pass bf.a and clientLeafVe is null.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logging.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Boolean isSelected() {
    // True only for the DIRECTIONALITY_HINT constant itself. Every other hint reports unselected,
    // because nothing else is consulted.
    return Boolean.valueOf(this.hintType.equals(com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint.DIRECTIONALITY_HINT));
  }

  /**
   * Returns the MediaModel element of the Directionality Hint.
   */
  @Override
  public final com.google.android.apps.gmm.reportmapissue.model.DirectionalityHint getMediaModel() {
    return this.hintType;
  }
}
