/*
 * Supplies the fare view model for a transit trip. The constructor builds the leg item list
 * through TransitStepsBuilder and adds a buy-tickets item only when a step ticket exists and no
 * ticket timestamp is set. It adds an expander only when some leg is expandable, and it resolves a
 * ticket intent from the route's first fare image. As its last step it registers a
 * LegsChangeListener on the route state, which later replaces legs with a fresh build. Most
 * getters report choices fixed at construction, while isCompact, isTransit and getTitle read the
 * trip's fare data on every call.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.agencyinfo.ContactIntentResolver;
import com.google.android.apps.gmm.directions.common.impl.ExpanderViewModelImpl;
import com.google.android.apps.gmm.directions.common.viewmodel.ExpanderViewModel;
import com.google.android.apps.gmm.directions.model.DirectionsView;
import com.google.android.apps.gmm.directions.routes.state.RouteState;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.BuyTicketsViewModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitFareViewModel;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitItemViewModel;
import com.google.android.apps.gmm.directions.util.FareSelector;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.activity.StartActivityRunnable;
import com.google.android.apps.gmm.shared.net.config.ClientParameters;
import com.google.android.apps.gmm.shared.picture.IconStyle;
import com.google.android.apps.gmm.transit.go.screenstate.ListenerHolder;
import com.google.android.apps.gmm.directions.model.RefreshListener;
import com.google.android.apps.gmm.transit.go.screenstate.RefreshListeners;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularEnvironment;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.resources.ImageResource;
import com.google.common.base.Supplier;
import com.google.common.logging.EventCode;
import com.google.maps.api.common.types.FareType;
import com.google.maps.api.directions.Fare;
import com.google.maps.api.directions.FareAmount;
import com.google.maps.api.directions.FareDetails;
import com.google.maps.routing2.ImageInfo;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.api.directions.StepInfo;
import com.google.maps.routing2.TripInfoProto;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class TransitFareModel implements TransitFareViewModel {

  /**
   * Handed to RefreshListeners.register together with refreshListener at the end of the
   * constructor.
   */
  private final ListenerHolder listenerHolder = new ListenerHolder();
  /**
   * Created with this during field initialisation, before the constructor body runs; the listener
   * reads the model's fields only when an event arrives.
   */
  private final RefreshListener refreshListener = new LegsChangeListener(this);
  private final ClientParameters networkConfig;
  private final Context context;
  /**
   * Public, like leg, routeState and legFactory, because LegsChangeListener reads them when it
   * rebuilds legs.
   */
  public final Trip trip;
  private final boolean showFare;
  private final boolean showTickets;
  private final boolean showGrouping;
  public final DirectionsView leg;
  private final TransitTrackingPolicy featureCheck;
  public final RouteState routeState;
  public final TransitStepsBuilder legFactory;
  @Nullable
  private final Intent ticketIntent;
  private final Supplier<Boolean> hasVisibleLegs;

  @Nullable
  private final ExpanderViewModelImpl fareCard;

  @Nullable
  private final BuyTicketsViewModel ticketItem;

  /**
   * Reassigned by LegsChangeListener on each refresh, which is why the field is not final;
   * hasVisibleLegs was built over the list assigned in the constructor and keeps reading that
   * list.
   */
  public List<TransitItemViewModel> legs;

  public TransitFareModel(Activity activity,
                          ClientParameters networkConfig, CurvularEnvironment context, TransitStepsBuilder legFactory,
                          DepartureViewParams viewParams,
                          TransitTrackingPolicy featureCheck, Executor callbackExecutor,
                          Trip trip,
                          List<StepInfo> walkWaypoints,
                          boolean showFare,
                          boolean showTickets,
                          boolean showGrouping, DirectionsView leg, boolean hasStepTicket,
                          RouteState routeState) {
    this.networkConfig = networkConfig;
    // The Activity, not the CurvularEnvironment argument, is kept as the Context used for strings,
    // the package manager and launching activities.
    this.context = activity;
    this.trip = trip;
    this.showFare = showFare;
    this.showTickets = showTickets;
    this.showGrouping = showGrouping;
    this.leg = leg;
    this.featureCheck = featureCheck;
    this.routeState = routeState;
    this.legFactory = legFactory;
    // Must run before hasVisibleLegs and fareCard are created, because both read this list.
    legs = legFactory.buildTransitDetails(trip, leg, routeState);

    // For example, hasStepTicket true with ticketTimestamp 0 creates the item, while a timestamp
    // of 5 or a false hasStepTicket leaves ticketItem null, which makes isAccessible false and
    // getNotice null.
    if (hasStepTicket && trip.ticketTimestamp <= 0) {
      BuyTicketsItem ticketItem = new BuyTicketsItem(EventCode.TRANSIT_TICKETS, leg);
      // The back-reference is set after construction and before the item is stored.
      ticketItem.owner = this;
      this.ticketItem = ticketItem;
    } else {
      this.ticketItem = null;
    }

    hasVisibleLegs = new AnyLegVisibleSupplier(legs);
    // get is evaluated only once, here; if no leg is expandable, no expander exists and getAction
    // returns null for the life of this model.
    fareCard = hasVisibleLegs.get().booleanValue()
        ? new ExpanderViewModelImpl(this.context, viewParams, hasVisibleLegs, null)
        : null;

    Intent ticketIntent = null;
    PackageManager packageManager = this.context.getPackageManager();
    Route2 route2 = trip.route;
    // The first fare image is resolved into an intent only when the bit with value 4 is set in
    // tripInfo.bitField0 and the bit with value 32 is set in routeDetails.bitField0; otherwise
    // ticketIntent stays null.
    if (route2 != null && (route2.tripInfo.bitField0 & 4) == 4) {
      RouteDetails routeDetails = route2.tripInfo.routeDetails == null
          ? RouteDetails.DEFAULT_INSTANCE
          : route2.tripInfo.routeDetails;
      if ((routeDetails.bitField0 & 32) == 32) {
        List<ImageInfo> ticketImages =
            (routeDetails.fareDetails == null ? FareDetails.DEFAULT_INSTANCE : routeDetails.fareDetails).images;
        // An empty image list leaves ticketIntent null.
        if (!ticketImages.isEmpty()) {
          ImageInfo ticketImage = ticketImages.get(0);
          ticketIntent = ContactIntentResolver.resolveIntent(ticketImage, packageManager);
        }
      }
    }

    this.ticketIntent = ticketIntent;

    // Registration comes last, so every field is already assigned when the listener is hooked up.
    RefreshListeners.register(refreshListener, routeState, listenerHolder, callbackExecutor);
  }

  @Override
  public void attachContext(Context context) {
    // Iterates whatever list legs currently holds, which may be a rebuilt one. It then refreshes
    // the expander if it exists and finally unbinds this model.
    for (TransitItemViewModel legItem : this.legs) {
      legItem.attachContext(context);
    }
    ExpanderViewModelImpl fareCard = this.fareCard;
    if (fareCard != null) {
      fareCard.refresh();
    }
    CurvularViews.unbind(this);
  }

  @Override
  public Boolean isFocusable() {
    // True exactly when the current leg list is non-empty.
    return !legs.isEmpty();
  }

  @Override
  public List<TransitItemViewModel> getItems() {
    return legs;
  }

  @Override
  public Boolean isRealtime() {
    // True exactly when the constructor resolved a ticket intent.
    return ticketIntent != null;
  }

  @Override
  public Boolean isHighlighted() {
    return showFare;
  }

  @Override
  public Boolean isVisible() {
    // Asks the tracking policy afresh on every call.
    return featureCheck.shouldShowTransit(trip);
  }

  @Override
  public Boolean isAccessible() {
    // True exactly when the constructor created a buy-tickets item.
    return ticketItem != null;
  }

  @Override
  public Boolean isSelected() {
    return showTickets;
  }

  @Override
  public Boolean isGroupingShown() {
    return showGrouping;
  }

  @Override
  public Boolean isCompact() {
    // A null route gives false. Otherwise a null routeDetails or fareDetails falls back to its
    // default instance, and the result is true when there is at least one fare image; unlike the
    // constructor, no bitField0 checks are made here.
    Route2 route2 = trip.route;
    boolean found = false;

    if (route2 != null) {
      FareDetails fareDetails = (route2.tripInfo.routeDetails == null
          ? RouteDetails.DEFAULT_INSTANCE :
          route2.tripInfo.routeDetails).fareDetails;
      List<ImageInfo> coBrandedImages = (fareDetails == null ? FareDetails.DEFAULT_INSTANCE : fareDetails).images;
      found = coBrandedImages.size() > 0;
    }

    return found;
  }

  @Override
  public DefaultInstanceHolder getOnExpand() {
    // Each read of this getter calls leg.showLoading as a side effect before returning the shared
    // sentinel instance.
    leg.showLoading();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getOnCollapse() {
    // Starts the ticket activity only when a ticket intent was resolved; otherwise reading this
    // getter does nothing besides returning the sentinel.
    ActivityLauncher activityLauncher = new ActivityLauncher(context);
    activityLauncher.notFoundMessage = "Buy tickets activity not found";

    Intent intent = this.ticketIntent;
    if (intent != null) {
      StartActivityRunnable runnable = new StartActivityRunnable(activityLauncher, intent);
      activityLauncher.runWithFallback(runnable, intent);
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public BuyTicketsViewModel getNotice() {
    return ticketItem;
  }

  @Override
  @Nullable
  public String getId() {
    return context.getString(R.string.TRANSIT_FARE_IC_ICON_DESCRIPTION);
  }

  @Override
  @Nullable
  public ImageResource getIcon() {
    // A new IconDrawable is built on every call.
    IconStyle style = IconStyle.DEFAULT;
    return new IconDrawable(new Object[]{R.raw.ic_ic_fare, style}, R.raw.ic_ic_fare, style);
  }

  @Override
  public Boolean isTransit() {
    Route2 route2 = trip.route;
    boolean isTransit = false;

    TripInfoProto t = route2.tripInfo;
    Fare timing;
    // The fare is chosen the same way as in getTitle. With multipleFareTypesEnabled, FareSelector
    // is asked with PREFERRED and STANDARD; otherwise it is asked with STANDARD and 0.
    if (networkConfig.getDirectionsPageParameters().multipleFareTypesEnabled) {
      timing = FareSelector.selectFare(t, FareType.PREFERRED, FareType.STANDARD);
    } else {
      timing = FareSelector.selectFare(t, FareType.STANDARD, 0);
    }

    // No selected fare gives false. A fare type of 0 is read as FALLBACK, so it also gives false.
    // Only a selected fare whose type equals PREFERRED gives true.
    if (timing != null) {
      int fareType = FareType.forNumber(timing.fareType);
      isTransit = (fareType == 0
          ? FareType.FALLBACK
          : fareType) == FareType.PREFERRED;
    }

    return isTransit;
  }

  @Override
  @Nullable
  public ExpanderViewModel getAction() {
    return fareCard;
  }

  @Override
  @Nullable
  public CharSequence getDescription() {
    return context.getString(R.string.TRANSIT_DETAILS_COST_LABEL);
  }

  @Override
  @Nullable
  public CharSequence getTitle() {

    // Selects a fare exactly as isTransit does and returns the text of its amount, using the
    // default FareAmount when amount is null; when no fare is selected, the title is null.
    TripInfoProto t = trip.route.tripInfo;

    Fare priming;
    if (networkConfig.getDirectionsPageParameters().multipleFareTypesEnabled) {
      priming = FareSelector.selectFare(t, FareType.PREFERRED, FareType.STANDARD);
    } else {
      priming = FareSelector.selectFare(t, FareType.STANDARD, 0);
    }

    CharSequence text = null;
    if (priming != null) {
      String untaggedText = (priming.amount == null ? FareAmount.DEFAULT_INSTANCE : priming.amount).text;
      text = untaggedText;
    }

    return text;
  }
}
