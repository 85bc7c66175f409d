/*
 * Presents one transit step as an expandable view model, reading its configuration from a
 * TransitDetailsModelBuilder when constructed. Most getters return those values unchanged; the
 * mutable state is the stepsExpanded flag, flipped by toggleStepsExpanded and read by the
 * accessibility description and the expand logging params. When a navigation controller is
 * present, a callback is registered against it at construction, and the description then switches
 * between live and fallback text. attachContext refreshes the step list and reloads the notice
 * text with a new context.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.transitdetails.segment.item.TransitDetailItem;
import com.google.android.apps.gmm.directions.transitdetails.segment.item.TransitLineColors;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.EmptyModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepListModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TitledIconModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitStepModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.android.apps.gmm.transit.go.screenstate.WeakCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;
import com.google.maps.routing2.hj;
import com.google.maps.routing2.hr;
import com.google.maps.routing2.j_2;

import java.util.List;

import javax.annotation.Nullable;

/** Basic implementation of TransitDetailsModel, used to hold information about transit details. */
public final class TransitDetailsModelImpl implements TransitDetailsModel {
  private final hj transitDetails;
  private final TransitStepModel headerModel;
  private final j_2 timeSpan;
  private final DirectionsView layout;
  @Nullable private final CharSequence title;
  @Nullable private final CharSequence description;
  @Nullable private final CharSequence fallbackDescription;
  private final v primaryIcon;
  private final v secondaryIcon;
  @Nullable private final IconConfig badge;
  private final StepListModel stepList;
  private final boolean enabled;
  @Nullable private final ag trailingIcon;
  @Nullable private final String label;
  @Nullable private final Runnable onTap;
  private final Ue3LoggingParams loggingParams;
  @Nullable private final TransitStepModel headerAction;
  private final TransitDetailItem notice;
  @Nullable private final Runnable onDismiss;
  /**
   * Boxed from the builder's primitive boolean, so it is never null.
   */
  private final Boolean partOfTrip;
  @Nullable private final TransitDirectionsController navigationState;
  private final List<TitledIconModel> notices;
  private final List<StepModel> steps;
  private final Context context;
  /**
   * Not taken from the builder; each new model starts collapsed.
   */
  private boolean stepsExpanded = false;
  private final CancelableList stateListener = new CancelableList();
  /**
   * Kept in a field so the callback object lives as long as this model; it makes the same ed.a
   * call on this model that toggleStepsExpanded makes.
   */
  private final EventCallback stateCallback = () -> ed.a(this);


  TransitDetailsModelImpl(TransitDetailsModelBuilder builder) {
    context = builder.context;
    az renderer = builder.renderer;
    transitDetails = builder.transitDetails;
    headerModel = builder.headerModel;
    timeSpan = builder.timeSpan;
    layout = builder.layout;
    title = builder.title;
    description = builder.subtitle;
    fallbackDescription = builder.fallbackDescription;
    secondaryIcon = builder.secondaryIcon;
    badge = builder.badge;
    stepList = builder.stepList;
    EmptyModel emptyModel = builder.emptyModel;
    enabled = builder.enabled;
    label = builder.label;
    trailingIcon = builder.trailingIcon;
    // The primary icon is derived from the time span once here and has no builder field, so
    // changing it means supplying a different timeSpan.
    primaryIcon = TransitLineColors.getSegmentColor(builder.timeSpan);
    notices = builder.notices;
    onTap = builder.onTap;
    steps = builder.steps;
    loggingParams = builder.loggingParams;
    headerAction = builder.headerAction;
    partOfTrip = builder.partOfTrip;
    onDismiss = builder.onDismiss;
    notice = builder.notice;
    // Text is loaded eagerly with the builder's context so getNoticeText is ready before any
    // attachContext call.
    notice.loadText(builder.context);
    navigationState = builder.navigationState;
    // Without a controller nothing is registered, and getDescription keeps returning the primary
    // description.
    if (navigationState != null) {
      WeakCallback.register(stateCallback, navigationState, stateListener, builder.executor);
    }
  }

  @Override
  public final StepListModel getStepList() {
    return stepList;
  }

  @Override
  public final boolean isExpandable() {
    notice.getIcon();
    // Reports the step list's own expanded state, which is separate from the stepsExpanded flag
    // toggled on this model.
    return stepList.isExpanded();
  }

  @Override
  public final TransitStepModel getHeaderModel() {
    return headerModel;
  }

  @Override
  public final DirectionsView getLayout() {
    return layout;
  }

  @Nullable
  @Override
  public final CharSequence getDescription() {
    // A null controller counts as live; with a controller whose live state is not live, the
    // fallback text is returned even when a description exists.
    if (navigationState == null || navigationState.liveState.isLive()) {
      return description;
    } else {
      return fallbackDescription;
    }
  }

  @Nullable
  @Override
  public final CharSequence getAccessibilityDescription() {
    // Returns null when there is no description, even if a fallback exists, since the fallback is
    // not used here.
    String str = null;
    if (description != null) {
      StringBuilder builder = new StringBuilder(description);
      // Uses the same condition as hasLongPause: with d at 5 and e at 3 the difference 2 exceeds
      // 1, so the pause text and the steps' expanded or collapsed text are appended; with a
      // difference of exactly 1 nothing is added.
      if (Boolean.valueOf(timeSpan.d - timeSpan.e > 1)) {
        builder.append(context.getString(R.string.ACCESSIBILITY_LONG_PAUSE));
        if (Boolean.valueOf(stepsExpanded)) {
          builder.append(context.getString(R.string.ACCESSIBILITY_STEPS_EXPANDED));
        } else {
          builder.append(context.getString(R.string.ACCESSIBILITY_STEPS_COLLAPSED));
        }
      }
      str = builder.toString();
    }
    return str;
  }

  @Override
  public final v getPrimaryIcon() {
    return primaryIcon;
  }

  @Nullable
  @Override
  public final v getSecondaryIcon() {
    return secondaryIcon;
  }

  @Override
  public final Boolean hasLongPause() {
    return Boolean.valueOf(timeSpan.d - timeSpan.e > 1);
  }

  @Override
  public final Boolean isStepsExpanded() {
    return Boolean.valueOf(stepsExpanded);
  }

  @Override
  public final dk toggleStepsExpanded() {
    // Flipping the flag changes what isStepsExpanded, getAccessibilityDescription and
    // getExpandLoggingParams return.
    stepsExpanded = !stepsExpanded;
    ed.a(this);
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getExpandLoggingParams() {
    // The result depends on stepsExpanded at the time of the call, so calling this before or after
    // toggleStepsExpanded logs different values.
    ParamsBuilder2 ParamsBuilder2 = Ue3LoggingParams.toBuilder(loggingParams);
    ParamsBuilder2.clientLeafVe = aq.lD;
    bd RouteLegBuilder = (bd) bc.a.a(br.e, null);
    int value = stepsExpanded ? be.b : be.a;
    RouteLegBuilder.G();
    bc reLeg = (bc) RouteLegBuilder.b_3;
    // A zero value makes this throw before anything is written; otherwise the field c stores the
    // value minus one and b gets its lowest bit set.
    if (value == 0) {
      throw new NullPointerException();
    }
    reLeg.b |= 1;
    reLeg.c = value - 1;
    ParamsBuilder2.clientVisualElement = (bc) ((bk) RouteLegBuilder.L());
    Ue3LoggingParams params = ParamsBuilder2.build();
    // An invalid combination is only logged; the params are still returned to the caller.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @Nullable
  public final IconConfig getBadge() {
    return badge;
  }

  @Override
  public final Ue3LoggingParams buildLoggingParams(aq eventCode) {
    ParamsBuilder2 ParamsBuilder2 = Ue3LoggingParams.toBuilder(loggingParams);
    // Unlike getExpandLoggingParams, this method sets only the leaf element and does not set
    // clientVisualElement.
    ParamsBuilder2.clientLeafVe = eventCode;
    Ue3LoggingParams params = ParamsBuilder2.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final dk runOnTap() {
    // A null handler makes the tap a no-op; dk.a is returned either way.
    if (onTap != null) {
      onTap.run();
    }
    return dk.a;
  }

  @Override
  public final Boolean isEnabled() {
    return Boolean.valueOf(enabled);
  }

  @Override
  public final Boolean isPartOfTrip() {
    return partOfTrip;
  }

  @Override
  public final void attachContext(Context context) {
    // The context field keeps the builder's context, so getAccessibilityDescription still reads
    // strings through it after this call.
    stepList.refresh();
    notice.loadText(context);
  }

  @Nullable
  @Override
  public final CharSequence getTitle() {
    return title;
  }

  @Override
  public final Boolean isRealTime() {
    // A null f falls back to hr.a before e is read.
    hr tripStep = transitDetails.f;
    return Boolean.valueOf((tripStep == null ? hr.a : tripStep).e);
  }

  @Override
  public final List<TitledIconModel> getNotices() {
    return notices;
  }

  @Override
  public final List<StepModel> getSteps() {
    return steps;
  }

  @Nullable
  @Override
  public final TransitStepModel getHeaderAction() {
    return headerAction;
  }

  @Override
  public final dk runOnDismiss() {
    // Same null handling as runOnTap.
    if (onDismiss != null) {
      onDismiss.run();
    }
    return dk.a;
  }

  @Nullable
  @Override
  public final CharSequence getNoticeText() {
    return notice.getText();
  }

  @Nullable
  @Override
  public final ag getNoticeIcon() {
    return notice.getIcon();
  }

  @Override
  public final Ue3LoggingParams getDefaultLoggingParams() {
    // Ignores the builder's loggingParams and always returns EMPTY.
    return Ue3LoggingParams.EMPTY;
  }

  @Nullable
  @Override
  public final ag getTrailingIcon() {
    return trailingIcon;
  }

  @Nullable
  @Override
  public final String getAccessibilityLabel() {
    return label;
  }
}
