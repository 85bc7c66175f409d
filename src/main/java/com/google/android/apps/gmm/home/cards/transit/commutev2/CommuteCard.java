/*
 * Holds what a transit commute card shows, plus the listeners that drive its horizontal station
 * list. The constructor derives the stop summaries from the route's legs and builds the start and
 * end logging params. It also wires a scroll tracker, a snapper, an attach listener and a
 * visibility listener around one ScrollTracker made by baseFactory. The snapper clears that
 * tracker's enabled flag before snapping, and the scroll tracker sets it again. selectedIndex is
 * the card's mutable state: CommuteCardScrollTracker writes it as the list scrolls, and
 * getSubtitle, getFirstStationLocation and isExpanded read the station it points to.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.snapshot.ScrollTracker;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.api.FragmentState;
import com.google.android.apps.gmm.directions.avoidance.StepCard;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.apps.gmm.directions.station.departures.TransitTextFormatter;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.home.pending.PendingCallbacks;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.shared.util.AttachListenerSupport;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.ScrollTrackerAttachListener;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v7support.m;
import com.google.au.proto.aym;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.maps.routing2.fv;
import com.google.maps.routing2.fx;
import com.google.maps.routing2.kc;
import com.google.maps.routing2.mn;
import com.google.maps.proto.qt;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** Data and configuration for a transit line card. */
public class CommuteCard implements CommuteCardData {

  /**
   * Stored as passed in, without a copy; getSelectedStation indexes into it with selectedIndex.
   */
  public final List<CommuteStationViewModel> stations;

  private final Application application;

  private final MoreDeparturesModelFactory dependencies;
  private final mn commuteModel;
  private final String originName;
  private final String title;
  private final ag icon;
  public final qt routeData;
  private final String subtitle;
  /**
   * Public and non-final; createCardModel passes whatever value it holds at call time, without a
   * null check.
   */
  public FragmentState stationInfo;
  public Ue3LoggingParams startUeParams;
  /**
   * CommuteCardUeParamsProvider reads this field each time it is asked, so a reassignment is seen
   * by later logging.
   */
  public Ue3LoggingParams endUeParams;
  /**
   * Starts at 0 and is updated by CommuteCardScrollTracker; a value outside the stations list
   * makes getSelectedStation return null.
   */
  public int selectedIndex;
  private final List<DirectionsBadgeModel> stopSummaries;
  /**
   * Public so CommuteCardVisibilityListener and CommuteCardSnapTask can reach its state and
   * handler.
   */
  public final CommuteCardSnapper snapper;
  private final c_2 cardListener;
  private final View.OnAttachStateChangeListener attachListener;
  private final m scrollTracker;
  /**
   * Starts as defaultNo, the same string used as serverEi in both logging params; createCardModel
   * passes it through checkNotNull.
   */
  public String stationName;

  CommuteCard(
      Application application,
      az resources,
      PendingCallbacks home,
      AttachListenerSupport throttlerSource,
      ScrollTrackerFactory baseFactory,
      MoreDeparturesModelFactory dependencies,
      mn commuteModel,
      String originName,
      String title,
      ag icon,
      qt routeData,
      List<CommuteStationViewModel> stations,
      String subtitle,
      FragmentState stationInfo,
      String defaultNo,
      int cardIndex) {
    this.application = application;
    this.dependencies = dependencies;
    this.commuteModel = commuteModel;
    this.originName = originName;
    this.title = title;
    this.icon = icon;
    this.routeData = routeData;
    this.stations = stations;
    this.subtitle = subtitle;
    this.stationInfo = stationInfo;
    this.stationName = defaultNo;
    // The params provider reads endUeParams only when called, so passing this before endUeParams
    // is assigned still yields the value set further down.
    ScrollTracker cardScrollFactory = baseFactory.create(new CommuteCardUeParamsProvider(this));
    this.scrollTracker = new CommuteCardScrollTracker(this, cardScrollFactory);

    // Splits the legs into groups at each separator leg. In each group, the first leg that has an
    // icon URL becomes the group's icon and the remaining legs are summarized.
    List<fv> legs = routeData.h;
    aym iconStyle = aym.SVG_LIGHT;
    ImmutableList<DirectionsBadgeModel> summaries;
    // An empty leg list gives no StepCard at all, while any non-empty list gives at least one
    // group.
    if (legs.isEmpty()) {
      summaries = ImmutableList.of();
    } else {
      // groups starts with one open group, so k separator legs yield k+1 groups, and some may be
      // empty. Example: legs A, S, B, C with S a separator give [A] and [B, C]; legs S, A give []
      // and [A].
      List<List<fv>> groups = new ArrayList<>();
      List<fv> group = new ArrayList<>();
      groups.add(group);
      for (fv leg : legs) {
        // A leg type of 0 is replaced by fx.j before the fx.h test.
        int legType = fx.a(leg.f);
        if (legType == 0) {
          legType = fx.j;
        }
        // A leg of type fx.h closes the current group and is itself left out of every group.
        if (legType == fx.h) {
          group = new ArrayList<>();
          groups.add(group);
          continue;
        }
        group.add(leg);
      }
      ImmutableList.Builder<DirectionsBadgeModel> summariesBuilder = ImmutableList.builder();
      int size = groups.size();
      for (int i = 0; i < size; i++) {
        List<fv> groupLegs = groups.get(i);
        ImmutableList.Builder<fv> otherLegs = ImmutableList.builder();
        IconConfig groupIcon = null;
        for (fv leg : groupLegs) {
          // Only the first leg with an icon URL becomes the group icon, and the continue keeps it
          // out of otherLegs; every leg after it is summarized. If no leg has a URL, groupIcon
          // stays null and all legs are summarized.
          if (groupIcon == null) {
            com.google.maps.k.a.v lineIcon = TransitStepUtil.getIcon(leg);
            // The URL comes from TransitStepUtil.getIcon(leg), and only when bit 2 of its c field
            // is set.
            String iconUrl = lineIcon != null && (lineIcon.c & 2) == 2 ? lineIcon.d : null;
            if (iconUrl != null) {
              // Name, scale and text are read from leg.c instead, or from the default instance
              // when leg.c is null. Each is taken only when its own bit of c (8, 16, 4) is set,
              // otherwise it is null or absent.
              com.google.maps.k.a.v legIcon = leg.c == null ? com.google.maps.k.a.v.a : leg.c;
              String iconName = (legIcon.c & 8) == 8 ? legIcon.f : null;
              Optional iconScale;
              if ((legIcon.c & 16) == 16) {
                Float scale = legIcon.e;
                iconScale = Optional.of(scale);
              } else {
                iconScale = Optional.absent();
              }
              String iconText = (legIcon.c & 4) == 4 ? legIcon.b : null;
              groupIcon = new IconConfig(iconUrl, iconStyle, false, iconText, iconName, iconScale);
              continue;
            }
          }
          otherLegs.add(leg);
        }
        // Every group adds one StepCard, even an empty group, so the summary count equals the
        // group count.
        summariesBuilder.add(
            new StepCard(groupIcon, new DirectionsView(otherLegs.build(), aym.SVG_LIGHT)));
      }
      summaries = summariesBuilder.build();
    }
    stopSummaries = summaries;

    // Both params use serverEi = defaultNo and differ only in clientLeafVe: aq.tf for start, aq.tb
    // for end.
    ParamsBuilder2 startBuilder = Ue3LoggingParams.builder();
    startBuilder.serverEi = defaultNo;
    startBuilder.clientLeafVe = aq.tf;
    Ue3LoggingParams startParams = startBuilder.build();
    // Invalid params are only logged, not rejected; the built params are assigned either way.
    if (Strings.isNullOrEmpty(startParams.serverEi)
        && Strings.isNullOrEmpty(startParams.serverVed)
        && startParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.startUeParams = startParams;
    ParamsBuilder2 endBuilder = Ue3LoggingParams.builder();
    endBuilder.serverEi = defaultNo;
    endBuilder.clientLeafVe = aq.tb;
    Ue3LoggingParams endParams = endBuilder.build();
    if (Strings.isNullOrEmpty(endParams.serverEi)
        && Strings.isNullOrEmpty(endParams.serverVed)
        && endParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.endUeParams = endParams;
    // A Handler built with no arguments binds to the current thread's Looper, so this constructor
    // must run on a thread that has one, such as the main thread.
    this.snapper = new CommuteCardSnapper(home, cardScrollFactory, new Handler());
    this.attachListener =
        new ScrollTrackerAttachListener(throttlerSource.listenerSource, cardScrollFactory);
    // cardIndex reaches only the visibility listener, where it staggers the snap delay.
    this.cardListener = new CommuteCardVisibilityListener(this, application, cardIndex);
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final List<CommuteStationViewModel> getStations() {
    return stations;
  }

  @Override
  public final ag getIcon() {
    return icon;
  }

  @Override
  public final List<DirectionsBadgeModel> getStopSummaries() {
    return stopSummaries;
  }

  @Override
  @Nullable
  public final String getSubtitle() {
    // Formats the selected station's platform, not the subtitle passed to the constructor; returns
    // null when no station is selected.
    CommuteStationViewModel model = getSelectedStation();
    return model != null
        ? TransitTextFormatter.formatPlatformText(application, model.getPlatform())
        : null;
  }

  @Override
  public final com.google.android.libraries.curvular.j.v getFirstStationLocation() {
    CommuteStationViewModel station = getSelectedStation();
    // Falls back to CommuteCardStyles.greyColor when no station is selected.
    return station != null ? station.getColor() : CommuteCardStyles.greyColor;
  }

  @Override
  public final Boolean isExpanded() {
    CommuteStationViewModel model = getSelectedStation();
    // Never returns null; with no selected station it returns false.
    return model != null && model.isExpanded();
  }

  @Nullable
  private final CommuteStationViewModel getSelectedStation() {
    // Example: with 3 stations, selectedIndex 0 to 2 selects a station, while 3 or -1 returns
    // null.
    return !stations.isEmpty() && selectedIndex >= 0 && selectedIndex < stations.size()
        ? stations.get(selectedIndex)
        : null;
  }

  @Override
  public final m getScrollObserver() {
    return scrollTracker;
  }

  @Override
  public final Ue3LoggingParams getStartUeParams() {
    return startUeParams;
  }

  @Override
  public final Ue3LoggingParams getEndUeParams() {
    return endUeParams;
  }

  @Override
  public final c_2 getCardListener() {
    return cardListener;
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener() {
    return attachListener;
  }

  @Override
  public final MoreDeparturesViewModel createCardModel(aw screenWidth) {
    MoreDeparturesModelFactory dependencies = this.dependencies;
    kc routeAddress = routeData.f;
    // A null routeData.f is replaced by the kc.a default.
    kc address = routeAddress == null ? kc.a : routeAddress;
    // Each call builds a new MoreDeparturesModel from the providers' current values. Every
    // argument except stationInfo goes through checkNotNull with its 1-based position;
    // stationInfo, position 9, is passed unchecked.
    return new MoreDeparturesModel(
        MoreDeparturesModelFactory.checkNotNull(dependencies.applicationProvider.get(), 1),
        MoreDeparturesModelFactory.checkNotNull(dependencies.resourcesProvider.get(), 2),
        MoreDeparturesModelFactory.checkNotNull(dependencies.clientProvider.get(), 3),
        MoreDeparturesModelFactory.checkNotNull(dependencies.executorProvider.get(), 4),
        MoreDeparturesModelFactory.checkNotNull(commuteModel, 5),
        MoreDeparturesModelFactory.checkNotNull(originName, 6),
        MoreDeparturesModelFactory.checkNotNull(address, 7),
        MoreDeparturesModelFactory.checkNotNull(subtitle, 8),
        stationInfo,
        MoreDeparturesModelFactory.checkNotNull(stationName, 10),
        MoreDeparturesModelFactory.checkNotNull(screenWidth, 11));
  }
}
