/*
 * Exposes an expandable transit step to the view layer: text, icons, notices and steps, plus
 * actions that return dk and methods that produce logging params. TransitDetailsModelImpl
 * implements it from the values of a builder.
 */
package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.logging.aq;

import java.util.List;

import javax.annotation.Nullable;

/** Data model for the expandable view of a transit step. */
public interface TransitDetailsModel extends ExpandableItemModel {

  StepListModel getStepList();

  /**
   * In TransitDetailsModelImpl this flag starts false and changes only through
   * toggleStepsExpanded.
   */
  Boolean isStepsExpanded();

  TransitStepModel getHeaderModel();

  DirectionsView getLayout();

  @Nullable
  CharSequence getDescription();

  @Nullable
  CharSequence getAccessibilityDescription();

  v getPrimaryIcon();

  @Nullable
  v getSecondaryIcon();

  /**
   * True in TransitDetailsModelImpl when the time span's d minus e exceeds 1.
   */
  Boolean hasLongPause();

  dk toggleStepsExpanded();

  Ue3LoggingParams getExpandLoggingParams();

  /**
   * Unlike getExpandLoggingParams, TransitDetailsModelImpl returns a constant here that ignores
   * the builder's params.
   */
  Ue3LoggingParams getDefaultLoggingParams();

  @Nullable
  IconConfig getBadge();

  Ue3LoggingParams buildLoggingParams(aq eventCode);

  dk runOnTap();

  Boolean isEnabled();

  Boolean isPartOfTrip();

  @Nullable
  CharSequence getTitle();

  Boolean isRealTime();

  List<TitledIconModel> getNotices();

  List<StepModel> getSteps();

  @Nullable
  TransitStepModel getHeaderAction();

  dk runOnDismiss();

  @Nullable
  CharSequence getNoticeText();

  @Nullable
  ag getNoticeIcon();

  @Nullable
  ag getTrailingIcon();

  @Nullable
  String getAccessibilityLabel();
}
