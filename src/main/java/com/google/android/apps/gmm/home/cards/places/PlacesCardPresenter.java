/*
 * Presenter for the places card, holding the view state read by the layout and turning cached
 * explore data into that state. The constructor sets up header and "more" logging params from
 * static builders, plus a scroll tracker that pulls the "more" params through PresenterUe3Supplier
 * and is attached by a listener run on the UI executor. applyState resets or refreshes the title,
 * subtitle and logging params from the EXPLORE_ACTIVITIES value, and passes detail data to
 * detailsController. createItem and buildThumbnails turn a PlaceEntry into a PlaceItem with at
 * most three images. The three static builders are shared by every instance and by PlaceItem.bind,
 * so a serverVed set on one stays for the next build.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.app.Application;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.scroll.AbstractScrollTracker;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.network.NetworkState;
import com.google.android.apps.gmm.shared.network.NetworkStateComponent;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.ScrollTrackerAttachListener;
import com.google.android.apps.gmm.shared.util.UiExecutorHolder;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.images.fife.FifeUrls;
import com.google.ah.messages.ControlPosition;
import com.google.maps.messages.ControlPositionBuilder;
import com.google.maps.messages.SnapState;
import com.google.au.proto.Place4;
import com.google.au.proto.PlaceDetail;
import com.google.maps.proto.PlaceEntry;
import com.google.au.proto.ResultKind;
import com.google.au.proto.ResultSummary;
import com.google.au.proto.TimingInfo;
import com.google.protobuf.GeneratedMessageLite;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PlacesCardPresenter extends CardModel implements PlacesCardModel4 {
  private final Application application;
  private final Lazy<StartPageView> startPageProvider;
  private final HomeStateListener cardHost;
  /**
   * Returned as the footer and refreshed from applyState.
   */
  public final PlacesCardModel2 detailsController;
  private final AbstractScrollTracker ueParamsHolder;
  private final View.OnAttachStateChangeListener attachListener;
  /**
   * Replaced by applyState; returned through getCardStyle.
   */
  public Ue3LoggingParams ue3Params;
  /**
   * Read each time through PresenterUe3Supplier, so the scroll tracker sees whichever value
   * applyState last stored.
   */
  public Ue3LoggingParams moreUe3Params;
  public Boolean expanded;
  /**
   * Returned as the card title. It starts empty and holds the place detail subtitle after a
   * non-null activities value.
   */
  public String summary = "";
  /**
   * Holds the place detail url and is used as the name in getOnClick. Starts empty rather than
   * null.
   */
  public String subtitle = "";
  /**
   * getPlaces returns this same mutable list, so a clear in applyState shows through to callers.
   */
  public List<PlaceItem> places;

  public static final ParamsBuilder2 headerLogParams;
  public static final ParamsBuilder2 itemLogParams;
  private static final ParamsBuilder2 moreLogParams;

  static {
    // Each builder gets only its clientLeafVe here. serverVed is set on it later, just before a
    // build.
    ParamsBuilder2 headerBuilder = Ue3LoggingParams.builder();
    headerBuilder.clientLeafVe = EventCode.PLACES_CARD_EMPTY;
    headerLogParams = headerBuilder;
    ParamsBuilder2 itemBuilder = Ue3LoggingParams.builder();
    itemBuilder.clientLeafVe = EventCode.PLACES_CARD;
    itemLogParams = itemBuilder;
    ParamsBuilder2 moreBuilder = Ue3LoggingParams.builder();
    moreBuilder.clientLeafVe = EventCode.PLACES_CARD_SUMMARY;
    moreLogParams = moreBuilder;
  }

  @Inject
  public PlacesCardPresenter(
      Application application,
      Lazy<StartPageView> startPageProvider,
      HomeStateListener cardHost,
      PlacesCardModel2 detailsController,
      UiExecutorHolder executorHolder,
      ScrollTrackerFactory scrollTrackerFactory) {
    super();
    // The validity check only logs; the params are used whatever it finds.
    Ue3LoggingParams headerParams = headerLogParams.build();
    if (Strings.isNullOrEmpty(headerParams.serverEi) && Strings.isNullOrEmpty(headerParams.serverVed)
        && headerParams.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = headerParams;
    Ue3LoggingParams moreParams = moreLogParams.build();
    if (Strings.isNullOrEmpty(moreParams.serverEi) && Strings.isNullOrEmpty(moreParams.serverVed)
        && moreParams.clientLeafVe == null) {
      Logs.error("Attempted to build invalid UE3 params.");
    }
    this.moreUe3Params = moreParams;
    this.expanded = false;

    this.application = application;
    this.startPageProvider = startPageProvider;
    this.cardHost = cardHost;
    this.detailsController = detailsController;
    this.places = new ArrayList<>();
    // The supplier wraps this presenter, so the tracker reads moreUe3Params live rather than a
    // copy made now.
    this.ueParamsHolder = scrollTrackerFactory.create(new PresenterUe3Supplier(this));
    // Runs tracker work on the UI executor when the card view is attached or detached.
    this.attachListener = new ScrollTrackerAttachListener(executorHolder.executor, this.ueParamsHolder);
  }

  @Override
  public final CharSequence getTitle() {
    return this.summary;
  }

  @Override
  public final List<? extends PlaceItemModel> getPlaces() {
    return this.places;
  }

  @Override
  public final PlacesCardSource getFooter() {
    return this.detailsController;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    return this.ue3Params;
  }

  @Override
  public final DefaultInstanceHolder getOnClick() {
    StartPageView startPageView = this.startPageProvider.get();
    // Builds a ControlPosition proto for the start page view. copyOnWrite comes before each field
    // write so the builder owns its instance before it is changed.
    ControlPositionBuilder builder =
        (ControlPositionBuilder) ControlPosition.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    String name = this.subtitle;
    builder.copyOnWrite();
    ControlPosition namePosition = builder.instance;
    // A null subtitle aborts the click with NullPointerException before anything is added.
    if (name == null) {
      throw new NullPointerException();
    }
    namePosition.flags |= 1;
    namePosition.name = name;
    int snapState = SnapState.DEFAULT;
    builder.copyOnWrite();
    ControlPosition snapPosition = builder.instance;
    if (snapState == 0) {
      throw new NullPointerException();
    }
    snapPosition.flags |= 0x20;
    // The stored snap state is the SnapState value minus one.
    int snapStateValue = snapState - 1;
    if (snapState == 0) {
      throw null;
    }
    snapPosition.snapState = snapStateValue;
    builder.copyOnWrite();
    ControlPosition kindPosition = builder.instance;
    kindPosition.flags |= 0x10;
    // Each field set also sets its presence bit in flags: 1 for name, 0x20 for snap state and 0x10
    // for kind.
    kindPosition.kind = 21;
    // The built proto is passed to the start page view, and the shared holder instance is
    // returned.
    startPageView.addCard(builder.build());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isExpanded() {
    return this.expanded;
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener() {
    return this.attachListener;
  }

  @Override
  public final Ue3LoggingParams getMoreUe3Params() {
    return this.moreUe3Params;
  }

  final void applyState(CacheView dataCache) {
    TimingInfo ai = (TimingInfo) dataCache.get(DataType.EXPLORE_ACTIVITIES).getValue();
    // With no activities value, the card is reset: empty title and subtitle, header params without
    // a new serverVed, cleared places, and null details. The "more" params are left as they were.
    if (ai == null) {
      this.summary = "";
      Ue3LoggingParams headerParams = PlacesCardPresenter.headerLogParams.build();
      if (Strings.isNullOrEmpty(headerParams.serverEi) && Strings.isNullOrEmpty(headerParams.serverVed)
          && headerParams.clientLeafVe == null) {
        Logs.error("Attempted to build invalid UE3 params.");
      }
      this.ue3Params = headerParams;
      this.places.clear();
      this.subtitle = "";
      this.detailsController.updateCards(null, null);
    } else {
      PlaceDetail detail = ai.placeDetail;
      // A missing place detail falls back to the proto default instance instead of throwing.
      this.summary = (detail == null ? PlaceDetail.DEFAULT_INSTANCE : detail).subtitle;
      ParamsBuilder2 headerBuilder = PlacesCardPresenter.headerLogParams;
      // Writes onto the shared static builder, so later header builds keep this serverVed until it
      // is written again.
      headerBuilder.serverVed = ai.serverVed;
      Ue3LoggingParams headerParams = headerBuilder.build();
      if (Strings.isNullOrEmpty(headerParams.serverEi) && Strings.isNullOrEmpty(headerParams.serverVed)
          && headerParams.clientLeafVe == null) {
        Logs.error("Attempted to build invalid UE3 params.");
      }
      this.ue3Params = headerParams;
      ParamsBuilder2 moreBuilder = PlacesCardPresenter.moreLogParams;
      moreBuilder.serverVed = ai.serverVed;
      Ue3LoggingParams moreParams = moreBuilder.build();
      if (Strings.isNullOrEmpty(moreParams.serverEi) && Strings.isNullOrEmpty(moreParams.serverVed)
          && moreParams.clientLeafVe == null) {
        Logs.error("Attempted to build invalid UE3 params.");
      }
      this.moreUe3Params = moreParams;
      PlaceDetail urlDetail = ai.placeDetail;
      // This url is what getOnClick later sends as the name.
      this.subtitle = (urlDetail == null ? PlaceDetail.DEFAULT_INSTANCE : urlDetail).url;

      // detailsController is refreshed only when the intents entry is valid; otherwise it keeps
      // its earlier cards.
      if (dataCache.get(DataType.EXPLORE_INTENTS).isValid()) {
        PlaceDetail opts;
        if (ai != null) {
          // The detail is passed only when bit 4 of flags is set; otherwise null is passed.
          // Example: flags 6 passes the detail, flags 3 passes null.
          if ((ai.flags & 4) == 4) {
            opts = ai.placeDetail;
            if (opts == null) {
              opts = PlaceDetail.DEFAULT_INSTANCE;
            }
          } else {
            opts = null;
          }
        } else {
          opts = null;
        }
        this.detailsController.updateCards(dataCache, opts);
      }
    }
  }

  @Nullable
  final PlaceItem createItem(PlaceEntry placesResponse) {
    PlaceItem item = null;
    int flags = placesResponse.flags;
    // An entry qualifies only with bits 2, 4 and 8 all set. Flags 14 qualifies, while flags 6
    // returns null without checking images.
    if ((flags & 4) == 4
        && (flags & 8) == 8
        && (flags & 2) == 2) {
      final List<ImageModel> thumbnails = buildThumbnails(placesResponse.results);
      // An entry with no usable images yields null, so callers such as PlacesResponseHandler get
      // no item.
      if (!thumbnails.isEmpty()) {
        // The shared item builder also takes writes from PlaceItem.bind, so the last serverVed
        // written wins for the next build.
        ParamsBuilder2 itemBuilder = PlacesCardPresenter.itemLogParams;
        itemBuilder.serverVed = placesResponse.serverVed;
        final Ue3LoggingParams ue3params = itemBuilder.build();
        if (Strings.isNullOrEmpty(ue3params.serverEi) && Strings.isNullOrEmpty(ue3params.serverVed)
            && ue3params.clientLeafVe == null) {
          Logs.error("Attempted to build invalid UE3 params.");
        }
        // A missing place proto is replaced by the default instance, so PlaceItem never holds null
        // here.
        Place4 place = placesResponse.place;
        item = new PlaceItem(
            this.application,
            this.startPageProvider,
            this.cardHost,
            placesResponse.placeId,
            placesResponse.placeName,
            place == null ? Place4.DEFAULT_INSTANCE : place,
            new PlaceThumbnailSet(thumbnails),
            ue3params);
      }
    }
    return item;
  }

  static List<ImageModel> buildThumbnails(List<ResultSummary> thumbnailResponses) {
    // Walks the results in order and keeps only those with bit 16 set and a non-empty code, which
    // is used as the image url.
    final List<ImageModel> thumbnails = new ArrayList<>();
    for (ResultSummary thumbnailResponse : thumbnailResponses) {
      if ((thumbnailResponse.flags & 16) == 16
          && !thumbnailResponse.code.isEmpty()) {
        String url = thumbnailResponse.code;
        // A zero kind is mapped to KIND_DEFAULT before the quality choice.
        int kind = ResultKind.forNumber(thumbnailResponse.status);
        if (kind == 0) {
          kind = ResultKind.KIND_DEFAULT;
        }
        final FifeImageMode thumbnailQuality;
        // A non-beta kind whose url is not a FIFE url is loaded fully qualified. Otherwise the
        // quality depends on the current network state.
        if (kind != ResultKind.KIND_BETA && !FifeUrls.isFifeUrl(url)) {
          thumbnailQuality = FifeImageMode.FULLY_QUALIFIED;
        } else {
          NetworkState networkState =
              ComponentFactoryHolder.componentFactory.getComponent(NetworkStateComponent.class)
                  .getNetworkState();
          // The network state's own lower-quality preference comes first, before any network type
          // check.
          if (networkState.prefersLowerQuality()) {
            thumbnailQuality = FifeImageMode.FIFE_LOWER_QUALITY_NO_EXPERIMENT_LOGGING;
          } else {
            NetworkInfo networkInfo = networkState.networkInfo;
            // Only a connected network of type 0 is checked by subtype. Any other network, or no
            // network info, gets good quality.
            if (networkInfo != null && networkInfo.getType() == 0 && networkInfo.isConnected()) {
              switch (networkInfo.getSubtype()) {
                // slow mobile network subtypes
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                  thumbnailQuality = FifeImageMode.FIFE_LOW_QUALITY_NO_EXPERIMENT_LOGGING;
                  break;
                default:
                  thumbnailQuality = FifeImageMode.FIFE_GOOD_QUALITY_NO_EXPERIMENT_LOGGING;
                  break;
              }
            } else {
              thumbnailQuality = FifeImageMode.FIFE_GOOD_QUALITY_NO_EXPERIMENT_LOGGING;
            }
          }
        }
        thumbnails.add(
            new ImageModel(
                thumbnailResponse.code,
                thumbnailQuality,
                AndroidResource.cachedColor(R.color.qu_grey_200),
                250));
      }
      // The cap is checked after each result, including skipped ones. With five usable results,
      // the loop stops once the third image is added.
      if (thumbnails.size() >= 3) {
        break; // limit the image load to 3
      }
    }
    return thumbnails;
  }
}
