/*
 * Collects the inputs for one transit step's expandable view in public mutable fields, and
 * createViewModel turns them into a TransitDetailsModelImpl. Callers set the fields they need
 * after construction; the rest keep the defaults assigned here. The context, renderer, step list,
 * header model and executor are fixed at construction, while the navigation controller is stored
 * as given and may be null.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.model2.TripCardColors;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.transitdetails.segment.item.TransitDetailItem;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.EmptyModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableItemModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ItemModelProvider;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepListModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.StepModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TitledIconModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitStepModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.c.en;
import com.google.maps.routing2.hj;
import com.google.maps.routing2.j_2;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** Builder for the view model of a transit step and the state of its view. */
public final class TransitDetailsModelBuilder implements ItemModelProvider {

  /**
   * Built once and shared by every builder whose loggingParams is left unchanged.
   */
  private static final Ue3LoggingParams DEFAULT_LOGGING_PARAMS = Ue3LoggingParams.builder().build();

  public final Executor executor;
  public final StepListModel stepList;
  public final TransitStepModel headerModel;
  public final Context context;
  public final az renderer;
  public hj transitDetails = hj.a;
  public j_2 timeSpan = j_2.a;
  public v secondaryIcon = TripCardColors.CARD_BACKGROUND;
  public DirectionsView layout = DirectionsView.DEFAULT;
  @Nullable public TransitStepModel headerAction;
  public List<TitledIconModel> notices = en.c();
  public List<StepModel> steps = en.c();
  @Nullable public Runnable onDismiss;
  @Nullable public CharSequence title;
  @Nullable public CharSequence subtitle;
  @Nullable public CharSequence fallbackDescription;
  @Nullable public IconConfig badge;
  @Nullable public Runnable onTap;
  /**
   * Defaults to false, so a model built without setting this reports itself as disabled.
   */
  public boolean enabled;
  @Nullable public String label;
  @Nullable public ag trailingIcon;
  public Ue3LoggingParams loggingParams = DEFAULT_LOGGING_PARAMS;
  public boolean partOfTrip;
  /**
   * Defaults to an EmptyNotice rather than null because the model calls loadText on it without a
   * check, both when built and in attachContext.
   */
  public TransitDetailItem notice = new EmptyNotice();
  @Nullable public EmptyModel emptyModel;
  /**
   * When null, the built model registers no state callback and always returns subtitle as its
   * description.
   */
  @Nullable public final TransitDirectionsController navigationState;

  public TransitDetailsModelBuilder(
      Context context, az renderer, StepListModel stepList, TransitStepModel headerModel,
      Executor executor,
      TransitDirectionsController transitNavigationState) {
    this.stepList = stepList;
    this.headerModel = headerModel;
    this.context = context;
    this.renderer = renderer;
    navigationState = transitNavigationState;
    this.executor = executor;
  }

  @Override
  public final ExpandableItemModel createViewModel() {
    // Each call builds a new model from the current field values; the model reads them once, so
    // later assignments to this builder do not reach models already created, though list objects
    // are shared.
    return new TransitDetailsModelImpl(this);
  }
}
