/*
 * Builds a place-backed card model from a list of task progress entries and answers the card's
 * display, state and logging queries from it. The constructor reads metadata, the icon config and
 * location data from the first entry. It fills a missing label and coordinates from that icon
 * config and wraps the resulting Place in a ResultCallback that most getters read. Subclasses
 * supply the badge panel through createPanel, which getAddress returns. isPositive and viewState
 * change only through setEnabled and setDetails, which then pass the card to ed.a.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissUgcTaskCaller;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.card.PlaceTaskModel;
import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.AccountRef;
import com.google.au.proto.Flag2;
import com.google.au.proto.IdentityLink;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.Response;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.au.proto.Update;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.proto.Duration;
import com.google.maps.proto.ReviewHighlight;
import com.google.maps.proto.Step;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.rendering.RouteInfo;

import java.util.List;

public abstract class AbstractTaskCard implements PlaceTaskModel {

  public final BaseFragmentActivity fragmentHost;
  public final ReportMapIssueNavigator reportIssueHost;
  /**
   * Not assigned by the constructor; every reader in these files checks it for null before use.
   */
  public UgcTaskCallbacks menuHost;

  /**
   * Duration of the first listed task whose step has bit 4 set, or the default instance when none
   * does.
   */
  public final Duration taskInfo;
  /**
   * Icon config of the first task; the default instance replaces a missing one, so it is never
   * null.
   */
  public final PlaceIconConfig placeRequest;
  /**
   * Details of the first task; isVerified, getIndex and getCategory read its duration field.
   */
  public final Update taskMetadata;
  @Override
  public final String getPlaceId() {
    Place place = taskCardResult.get();
    if (place == null) {
      throw new NullPointerException();
    }
    return place.getFeatureId().asString();
  }

  /**
   * Holds the Place built in the constructor; getPlaceId, getPlaceEntity, isDraft and getLocation
   * read it and throw on null.
   */
  public final ResultCallback<Place> taskCardResult;

  @Override
  public final Place getPlaceEntity() {
    Place place = taskCardResult.get();
    if (place == null) {
      throw new NullPointerException();
    }
    return place;
  }

  @Override
  public final ResultCallback<Place> getEntityHolder() {
    return taskCardResult;
  }

  public final TaskRequestSink taskCardDelegate;
  public final DismissUgcTaskCaller netClient;

  @f.a.a_2
  public final dagger.b_2<PlacePresenter> placeProvider;
  public final EventLogger ue3Logger;

  /**
   * Starts as the first task's flag.enabled value; setEnabled can only turn it off.
   */
  private boolean isPositive;
  /**
   * Starts as COLLAPSED, so isFavorite is false until setDetails moves it.
   */
  public SheetState viewState;

  @Override
  public String getSubtitle() {
    return "";
  }

  @Override
  public String getName() {
    return "";
  }

  /**
   * listData must not be empty: after the loop the first element is read with get(0), which fails
   * on an empty list.
   */
  AbstractTaskCard(
      ReportMapIssueNavigator mapHost,
      EventLogger logger,
      BaseFragmentActivity activeFragment,
      TaskRequestSink taskDelegate,
      DismissUgcTaskCaller apiCaller,
      @f.a.a_2 dagger.b_2<PlacePresenter> mapRecordModel,
      List<TaskProgress> listData) {
    ue3Logger = logger;
    reportIssueHost = mapHost;
    fragmentHost = activeFragment;
    viewState = SheetState.COLLAPSED;
    taskCardDelegate = taskDelegate;
    netClient = apiCaller;
    placeProvider = mapRecordModel;
    Duration detail = Duration.DEFAULT_INSTANCE;
    // Counts steps that have bit 4 set, and only the first such step supplies the duration.
    // Example: with three entries where only the second and third have the bit, detail is the
    // second entry's duration and count ends at 2.
    int count = 0;
    for (TaskProgress taskProgress : listData) {
      Response response = taskProgress.getMetadata().response;
      if (response == null) {
        response = Response.DEFAULT_INSTANCE;
      }
      ReviewHighlight reviewStep = response.details;
      if (reviewStep == null) {
        reviewStep = ReviewHighlight.DEFAULT_INSTANCE;
      }
      // Only a details value whose case is 10 is read as a Step; any other case falls back to the
      // default Step.
      Step step =
          reviewStep.valueCase == 10 ? (Step) reviewStep.value : Step.DEFAULT_INSTANCE;
      if ((step.bitField0 & 4) == 4) {
        if (count == 0) {
          detail = step.duration;
          if (detail == null) {
            detail = Duration.DEFAULT_INSTANCE;
          }
        }
        count++;
      }
    }
    if (count > 1) {
      PlaceIconConfig placeConfig = listData.get(0)
          .getMetadata().placeIconConfig;
      if (placeConfig == null) {
        placeConfig = PlaceIconConfig.DEFAULT_INSTANCE;
      }
      String url = placeConfig.url;
    }
    taskInfo = detail;
    TaskProgress firstTask = listData.get(0);
    taskMetadata = firstTask.getDetails();
    Flag2 enabled = taskMetadata.flag;
    if (enabled == null) {
      enabled = Flag2.DEFAULT_INSTANCE;
    }
    isPositive = enabled.enabled;
    PlaceIconConfig firstTaskConfig = firstTask.getMetadata().placeIconConfig;
    placeRequest = firstTaskConfig == null ? PlaceIconConfig.DEFAULT_INSTANCE : firstTaskConfig;
    // The builder starts from the first task's location data, and the two blocks below fill in
    // only what that data lacks, using placeRequest.
    RouteDetailsBuilder builder =
        (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    RouteDetails locationData = firstTask.getLocationData();
    builder.G();
    com.google.ag.bk message = builder.b_3;
    com.google.ag.ds.a.a(message.getClass()).b(message, locationData);
    // Bit 2 tracks the label, as the assignment below shows; when it is clear, the icon config's
    // url becomes the label, and a null url throws NullPointerException.
    if ((((RouteDetails) builder.b_3).durationSeconds & 2) != 2) {
      String partialLabel = placeRequest.url;
      builder.G();
      RouteDetails partialInfo = (RouteDetails) builder.b_3;
      if (partialLabel == null) {
        throw new NullPointerException();
      }
      partialInfo.durationSeconds |= 2;
      partialInfo.label = partialLabel;
    }
    // Coordinates are taken from placeRequest.style only when the location has none (bit 1 clear)
    // and bit 2 of the config's flags is set. A missing style yields the default point's latitude
    // and longitude.
    if ((((RouteDetails) builder.b_3).durationSeconds & 1) == 0
        && (placeRequest.flags & 2) == 2) {
      GeoPointBuilder pointBuilder =
          (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      LatLngPoint lngSource = placeRequest.style;
      double longitude = (lngSource == null ? LatLngPoint.DEFAULT_INSTANCE : lngSource).longitude;
      pointBuilder.G();
      GeoPoint lngPoint = (GeoPoint) pointBuilder.b_3;
      lngPoint.flags |= 2;
      lngPoint.refLng = longitude;
      LatLngPoint latSource = placeRequest.style;
      double latitude = (latSource == null ? LatLngPoint.DEFAULT_INSTANCE : latSource).latitude;
      pointBuilder.G();
      GeoPoint latPoint = (GeoPoint) pointBuilder.b_3;
      latPoint.flags |= 1;
      latPoint.refLat = latitude;
      builder.G();
      RouteDetails navInfo = (RouteDetails) builder.b_3;
      navInfo.cityInfo = (GeoPoint) pointBuilder.L();
      navInfo.durationSeconds |= 1;
    }
    Place place =
        new PlaceMarkBuilder()
            .applyEntity((RouteDetails) builder.L())
            .build();
    taskCardResult = new ResultCallback<Place>(null, place, true, true);
  }

  @Override
  public dk getTextStyle() {
    return dk.a;
  }

  @Override
  public Boolean isPublic() {
    return false;
  }

  @Override
  public Boolean isRequired() {
    return false;
  }

  @Override
  public Boolean isLocal() {
    return false;
  }

  protected abstract CardBadgesModel createPanel();

  /**
   * Logs a share event first, then asks menuHost to submit a report for placeRequest under
   * getName(), which is empty unless a subclass overrides it. With no menuHost only the log
   * happens.
   */
  public final dk onShareTask() {
    EventLogger logger = this.ue3Logger;
    aq shareEvent = aq.ake;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = shareEvent;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
    UgcTaskCallbacks menuHost = this.menuHost;
    if (menuHost != null) {
      menuHost.submitReport(placeRequest, getName());
    }

    return dk.a;
  }

  @Override
  public final CardBadgesModel getAddress() {
    return createPanel();
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    Place place = taskCardResult.get();
    if (place == null) {
      throw new NullPointerException();
    }
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder(place.getVeType());
    paramsBuilder.clientLeafVe = aq.ajK;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Boolean isAnnounced() {
    return isPositive;
  }

  @Override
  public final void setEnabled(boolean hidden) {
    isPositive = false;
    ed.a(this);
  }

  @Override
  public ImageModel getImage() {
    return new ImageModel();
  }

  @Override
  public final void setDetails(SheetState state) {
    viewState = state;
    ed.a(this);
  }

  @Override
  public final Boolean isFavorite() {
    return viewState != SheetState.HIDDEN && viewState != SheetState.COLLAPSED;
  }

  @Override
  public final Boolean isDraft() {
    Place place = taskCardResult.get();
    if (place == null) {
      throw new NullPointerException();
    }
    return place.getDraft() != null;
  }

  @Override
  public final Boolean isVerified() {
    IdentityLink identity = taskMetadata.duration;
    if (identity == null) {
      identity = IdentityLink.DEFAULT_INSTANCE;
    }
    return (identity.bitField0 & 1) != 0;
  }

  @Override
  public final int getIndex() {
    IdentityLink identity = taskMetadata.duration;
    if (identity == null) {
      identity = IdentityLink.DEFAULT_INSTANCE;
    }
    return identity.revision;
  }

  @Override
  @f.a.a_2
  public final RouteInfo getCategory() {
    IdentityLink identity = taskMetadata.duration;
    if (identity == null) {
      identity = IdentityLink.DEFAULT_INSTANCE;
    }
    RouteInfo category;
    if (((identity.identity == null
            ? AccountRef.DEFAULT_INSTANCE
            : identity.identity)
                .bitField0
            & 1)
        != 0) {
      IdentityLink identity2 = taskMetadata.duration;
      if (identity2 == null) {
        identity2 = IdentityLink.DEFAULT_INSTANCE;
      }
      category = (identity2.identity == null
              ? AccountRef.DEFAULT_INSTANCE
              : identity2.identity)
          .routeInfo;
      if (category == null) {
        category = RouteInfo.DEFAULT_INSTANCE;
      }
    } else {
      category = null;
    }
    return category;
  }
}
