/*
 * View model contract for presenting ReportReason choices. It covers per-reason visibility,
 * selection state and actions, and per-reason logging params, plus expand state, card style, a
 * dismiss action and an optional viewport.
 */
package com.google.android.apps.gmm.feedback.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.SubtitleItem;
import com.google.android.apps.gmm.feedback.reason.ReportReason;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/** A model to show {@link ReportReason}s to the user. */
public interface FeedbackReasonModel extends ViewModel {

  Boolean isReasonVisible(ReportReason reason);

  /**
   * Unlike getSelectAction, this takes the selected state explicitly.
   */
  DefaultInstanceHolder getSelectionAction(ReportReason reason, Boolean selected);

  Boolean isExpandable();

  Boolean isExpanded();

  SubtitleItem getCardStyle();

  Boolean isSelected(ReportReason reason);

  DefaultInstanceHolder getSelectAction(ReportReason reason);

  dk getDismissAction();

  /**
   * May return null, in which case no logging params apply to that reason.
   */
  @Nullable
  Ue3LoggingParams getLoggingParams(ReportReason reason);

  @Nullable
  Ue3LoggingParams getAlternateLoggingParams(ReportReason reason);

  @Nullable
  LatLng2 getViewport();
}
