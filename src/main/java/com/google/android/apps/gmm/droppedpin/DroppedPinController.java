/*
 * Drives the dropped-pin carousel: onShowOnMap clears the list, checks connectivity and sends a
 * place request for the pin's location, then hands the resulting future to
 * DroppedPinFutureCallback, which calls updatePlaces and clears pendingTask. pendingTask holds at
 * most one in-flight future, and each new onShowOnMap cancels the previous one first. updatePlaces
 * puts the selected place first, wraps every place in a presenter with a logging position and
 * pushes the list into the host's carousel. The other actions refresh the search, hand the pin to
 * add-a-place or pop the host fragment, and refresh and onSelected act only while the host is
 * resumed.
 */
package com.google.android.apps.gmm.droppedpin;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselController;
import com.google.android.apps.gmm.base.viewmodels.api.ItemViewModel;
import com.google.android.apps.gmm.droppedpin.results.DroppedPinResults;
import com.google.android.apps.gmm.droppedpin.impl.CancelOnFutureCancel;
import com.google.android.apps.gmm.droppedpin.search.DroppedPinSearcher;
import com.google.android.apps.gmm.droppedpin.impl.RequestFailure;
import com.google.android.apps.gmm.droppedpin.impl.ResponseCallback;
import com.google.android.apps.gmm.droppedpin.viewmodelimpl.DroppedPinActions;
import com.google.android.apps.gmm.droppedpin.viewmodelimpl.DroppedPinListViewModel;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.api.PageFlags;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceRequestService;
import com.google.android.apps.gmm.shared.network.NetworkStatus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dm;
import com.google.au.proto.search.PlaceRequest;
import com.google.au.proto.search.PlaceRequestBuilder;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.logging.EventCode;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.enums.RequestMode;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.util.Iterator;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class DroppedPinController implements DroppedPinActions {

  /**
   * Created once in the constructor and reused for every request, so each result goes through the
   * same controller.
   */
  private final FutureCallback<DroppedPinResults> futureCallback;
  public final DroppedPinFragment host;

  /**
   * Set to the latest request's future and cleared by the callback when that request succeeds or
   * fails with a RequestFailure.
   */
  @Nullable
  public ListenableFuture<DroppedPinResults> pendingTask;

  DroppedPinController(DroppedPinFragment droppedPinFragment) {
    host = droppedPinFragment;
    futureCallback = new DroppedPinFutureCallback(this);
  }

  @Override
  public final void refresh() {
    // Refreshing resets the search query to empty, and does nothing while the host is not resumed.
    if (host.resumed) {
      host.searchProvider.get().setQuery("");
    }
  }

  @Override
  public final void onSelected() {
    if (host.resumed && host.placemarkRef.get() != null) {
      // Hands a minimal PlaceSubmission, built from the pin's location only, to add-a-place.
      EntryPoint veType = EntryPoint.REVEAL_CAROUSEL;
      Place place = host.placemarkRef.get();
      // placemarkRef is read a second time here, so the value is checked again rather than
      // trusting the check above.
      if (place == null) {
        throw new NullPointerException();
      }
      LatLng2 latLng = place.getLatLng();
      PlaceSubmission placeSubmission = new PlaceSubmission(
          veType, "", "", latLng, "", "", "", "");

      host.addAPlaceProvider.get().submit(placeSubmission, true);
    }
  }

  @Override
  public final void onShowOnMap() {
    // Starts false, so offline mode or missing network info both take the failure path below.
    boolean connected = false;
    // The old future is cancelled so a late response cannot replace the new list. Its callback
    // then sees a CancellationException, which onFailure ignores.
    if (pendingTask != null) {
      pendingTask.cancel(true);
      pendingTask = null;
    }

    // With an empty list, updatePlaces leaves only the selected place, if there is one, while the
    // request runs.
    updatePlaces(ImmutableList.<Place>of());
    // The raw cast lets the untyped absent value be stored as an Optional of RequestError, which
    // clears any earlier error.
    host.dataModel.requestState = (Optional<RequestError>) (Optional) Optional.absent();
    host.dataModel.expanded = true;
    // Passes true whenever animateOnCreate is set; otherwise it passes the negation of isHidden,
    // so a hidden list without animation gets false.
    host.showCards(!host.animateOnCreate ? !host.isHidden : true);

    LatLng2 latLng;
    // Without a pin, latLng stays null, no request is sent and pendingTask stays null after the
    // cancel above.
    if (host.placemarkRef.get() != null) {
      Place place = host.placemarkRef.get();
      if (place == null) {
        throw new NullPointerException();
      }
      latLng = place.getLatLng();
    } else {
      latLng = null;
    }

    if (latLng != null) {
      DroppedPinSearcher deps = host.controller;
      SegmentInfo tileInfo = host.mapEngineProvider.get().getTileInfo();
      SettableFuture<DroppedPinResults> future = SettableFuture.create();
      // Offline mode counts as no connectivity.
      NetworkStatus networkStatus = deps.networkStatus;
      if (!networkStatus.offlineMode.isEnabled()) {
        NetworkInfo networkInfo = networkStatus.networkInfo;
        if (networkInfo != null) {
          connected = networkInfo.isConnected();
        }
      }
      if (!connected) {
        // The future fails at once, and the callback attached below reports NO_CONNECTIVITY
        // through onFailure.
        future.setException(new RequestFailure(RequestError.NO_CONNECTIVITY));
      } else {
        // The response callback completes this same future when the RPC answers.
        ResponseCallback callback = new ResponseCallback(null, future);
        PlaceRequestService service = deps.requestClient;
        PlaceRequestBuilder request = (PlaceRequestBuilder)
            PlaceRequest.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        GeoPointBuilder location = (GeoPointBuilder)
            GeoPoint.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        double latitude = latLng.latitude;
        // Each write calls copyOnWrite before touching the builder's instance, then sets the
        // field's presence bit: 2 for latitude, 1 for longitude.
        location.copyOnWrite();
        GeoPoint point = (GeoPoint) location.instance;
        point.flags |= 2;
        point.latitude_ = latitude;
        double longitude = latLng.longitude;
        location.copyOnWrite();
        GeoPoint point2 = (GeoPoint) location.instance;
        point2.flags |= 1;
        point2.longitude_ = longitude;
        GeoPoint builtLocation = (GeoPoint) location.build();
        request.copyOnWrite();
        PlaceRequest message = (PlaceRequest) request.instance;
        if (builtLocation == null) {
          throw new NullPointerException();
        }
        message.location_ = builtLocation;
        // The presence bits are 1 for location, 2 for tile info, 0x100 for the enabled flag and 8
        // for request mode; a null tileInfo throws before the request is sent.
        message.bitField0_ |= 1;
        request.copyOnWrite();
        PlaceRequest message2 = (PlaceRequest) request.instance;
        if (tileInfo == null) {
          throw new NullPointerException();
        }
        message2.tileInfo_ = tileInfo;
        message2.bitField0_ |= 2;
        request.copyOnWrite();
        PlaceRequest message3 = (PlaceRequest) request.instance;
        message3.bitField0_ |= 0x100;
        message3.enabled_ = true;
        int mode = RequestMode.DEFAULT;
        request.copyOnWrite();
        PlaceRequest message4 = (PlaceRequest) request.instance;
        // A zero mode is rejected the same way as a null enum value.
        if (mode == 0) {
          throw new NullPointerException();
        }
        message4.bitField0_ |= 8;
        // Enum values are stored one below their constant.
        int modeValue = mode - 1;
        message4.requestMode_ = modeValue;
        // The call runs on the searcher's executor, while the result callback below runs on the
        // host's executor.
        RpcCall rpc = service.newCall((PlaceRequest) request.build(), callback, deps.executor);
        // The listener receives both the future and the RPC and runs directly on whichever thread
        // completes or cancels the future.
        future.addListener(new CancelOnFutureCancel(future, rpc), MoreExecutors.directExecutor());
      }
      // This is stored even when the future has already failed, and then the callback added below
      // still receives that failure.
      pendingTask = future;

      ListenableFuture<DroppedPinResults> task = pendingTask;
      FutureCallback<DroppedPinResults> resultCallback = futureCallback;
      Executor executor = host.executor;
      if (resultCallback == null) {
        throw new NullPointerException();
      }
      Futures.addCallback(task, resultCallback, executor);
    }
  }

  @Override
  public final void onDismiss() {
    // Dismissing removes the host fragment at once rather than through a deferred transaction.
    host.fragmentHelper.popTopFragmentImmediately(host);
  }

  @Override
  public final dm<ItemViewModel> buildItems(Place place) {
    // Each carousel item gets its own binder, which opens that place's page when bound.
    return new DroppedPinCarouselBinder(this, place);
  }

  /**
   * The selected place always comes first and no duplicates are removed. For example, selected S
   * with placemarks [A, B] gives [S, A, B] at positions 0, 1 and 2.
   */
  final void updatePlaces(ImmutableList<Place> placemarks) {
    DroppedPinListViewModel vm = host.dataModel;
    ImmutableList.Builder<Place> builder = ImmutableList.builder();
    Place selected = vm.stateProvider.get();
    if (selected != null) {
      builder.add(selected);
    }
    builder.addAll(placemarks);
    vm.places = builder.build();
    ImmutableCollection<Place> data = vm.places;
    ImmutableList.Builder builderX = ImmutableList.builder();
    Iterator iterator = (UnmodifiableIterator) data.iterator();
    int i = 0;
    while (iterator.hasNext()) {
      int i2 = i + 1;
      Place place = (Place) iterator.next();
      PlacePagePresenterFactory placePagePresenterFactory =
          vm.pagePresenterFactories.create(place);
      placePagePresenterFactory.pageFlags = new PageFlags();
      placePagePresenterFactory.content = vm.contentFactory.createContent(place);
      placePagePresenterFactory.position = i;
      Place selected2 = vm.stateProvider.get();
      // A non-empty list with no selected place throws here, because logging needs the selected
      // place's VE type.
      if (selected2 == null) {
        throw new NullPointerException();
      }
      // Every item is logged under the selected place's VE type, and only the position
      // distinguishes items.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.newBuilder(selected2.getVeType());
      paramsBuilder.clientLeafVe = EventCode.DROPPED_PIN_CAROUSEL_ITEM;
      paramsBuilder.positions.add(i);
      Ue3LoggingParams logging = paramsBuilder.build();
      if (Strings.isNullOrEmpty(logging.serverEi) && Strings.isNullOrEmpty(logging.serverVed)
          && logging.clientLeafVe == null) {
        // Invalid parameters are only logged, and the presenter is still built with them.
        Logger.error("Attempted to build invalid UE3 params.");
      }
      placePagePresenterFactory.loggingParams = logging;
      builderX.add(placePagePresenterFactory.createPresenter());
      i = i2;
    }
    vm.items = builderX.build();

    PlaceCarouselController carousel = host.carousel;
    ImmutableList<Place> placemarksx = vm.places;
    // The carousel receives its own copy of the list, and its visible-update flag is reset.
    carousel.hasVisibleUpdate = false;
    carousel.placemarks = ImmutableList.copyOf((Iterable) placemarksx);
  }
}
