/*
 * Runnable for the disambiguation menu's wrong-address item. It copies the fragment's entry point
 * details and marks their source as wrong address. It then starts a report through the navigator
 * with the camera position read at the start. A geocoded address passes the fragment's own
 * placemark reference; any other place gets a road placemark built from its conflating feature ids
 * and feature id. Afterwards, unless the reporter holder asks to skip it, a non-geocoded place
 * recenters the camera on the place at the current zoom without animation.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera.CameraUpdates;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.util.PlacemarkFactory;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.feedback.AddressInfo;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.feedback.EntryPointSource;
import com.google.maps.feedback.RoadInfo;
import com.google.maps.ids.FeatureIdProto;
import com.google.protos.place.data.PlacemarkProto;

final class ReportSubmitTask implements Runnable {

  private final ReportMapIssueFragment fragment;
  private final EntryPointDetails placemarkState;
  private final Place placemarkHolder;

  @Override
  public void run() {
    ReportMapIssueFragment fragmentRef = fragment;
    EntryPointDetails placemarkStateRef = placemarkState;
    Place placemarkHolderRef = placemarkHolder;
    // Read before the camera move below, so the report receives the position the user was viewing.
    CameraPosition cameraPosition = fragmentRef.mapEngineProvider.get().position;
    // Creates a new builder and merges the stored details into it, giving an editable copy on
    // which to set the source.
    bl entryPointWithCoarseLocationBuilder = (bl) placemarkStateRef.a(br.e, null);
    entryPointWithCoarseLocationBuilder.G();
    bk builderInstance = entryPointWithCoarseLocationBuilder.b_3;
    ds.a.a(builderInstance.getClass()).b(builderInstance, placemarkStateRef);
    EntryPointDetailsBuilder entryPointWithCoarseLocation =
        (EntryPointDetailsBuilder) entryPointWithCoarseLocationBuilder;
    int source = EntryPointSource.WRONG_ADDRESS;
    entryPointWithCoarseLocation.G();
    EntryPointDetails placeCardDetails = (EntryPointDetails) entryPointWithCoarseLocation.b_3;
    // Enum-like constants are stored minus one and zero is rejected; for example, a constant of 4
    // would be stored as 3.
    if (source == 0) {
      throw new NullPointerException();
    }
    // Bit 2 marks the source as present.
    placeCardDetails.bitField0 |= 2;
    placeCardDetails.source = source - 1;
    EntryPointDetails entryPointDetails =
        (EntryPointDetails) entryPointWithCoarseLocation.L();
    ReportMapIssueNavigator navigator = fragmentRef.reportSubmitterProvider.get();

    ResultCallback<Place> selection;
    // Geocoded addresses reuse the fragment's own reference unchanged.
    if (fragmentRef.isGeocodedAddress()) {
      selection = fragmentRef.placemarkRef;
    } else {
      Place placemark = fragmentRef.placemarkRef.get();
      if (placemark == null) {
        throw new NullPointerException();
      }

      AddressInfo addressInfo =
          placemark
              .placemarkData
              .get((dp) PlacemarkProto.DEFAULT_INSTANCE.a(br.d, null), PlacemarkProto.DEFAULT_INSTANCE)
              .addressInfo;
      // Missing address or road info falls back to default instances, so the id list and feature
      // id are read from defaults rather than null.
      RoadInfo roadInfo = (addressInfo == null ? AddressInfo.DEFAULT_INSTANCE : addressInfo).roadInfo;
      ce<String> conflatingIds =
          (roadInfo == null ? RoadInfo.DEFAULT_INSTANCE : roadInfo).featureIds;
      FeatureIdProto featureId =
          placemark
              .placemarkData
              .get((dp) PlacemarkProto.DEFAULT_INSTANCE.a(br.d, null), PlacemarkProto.DEFAULT_INSTANCE)
              .featureId;
      FeatureIdProto pointOfInterest =
          featureId == null ? FeatureIdProto.DEFAULT_INSTANCE : featureId;

      // Builds the road placemark from the conflating ids and feature id, passing the reporter
      // holder, and wraps it in a new callback for the navigator.
      Place formedPlacemark =
          PlacemarkFactory.createRoadPlacemark(
              conflatingIds, pointOfInterest, fragmentRef.reportProblemProvider);
      selection = new ResultCallback<>(null, formedPlacemark, true, true);
    }
    navigator.startReport(selection, cameraPosition, entryPointDetails);

    // Geocoded addresses never move the camera, and the holder's skipCameraMove flag suppresses
    // the move for every other place.
    if (!fragmentRef.reportProblemProvider.skipCameraMove && !fragmentRef.isGeocodedAddress()) {
      MapController mapController = fragmentRef.mapControllerProvider.get();

      // Uses the place given at construction, not the fragment's placemark reference.
      LatLng2 placemarkPosition = placemarkHolderRef.getLatLng();
      if (placemarkPosition == null) {
        throw new NullPointerException();
      }
      // Keeps the current zoom and only recenters on the place; the zero duration makes the move
      // immediate.
      CameraUpdate cameraUpdate =
          CameraUpdates.create(
              placemarkPosition,
              fragmentRef.mapEngineProvider.get().position.zoom);
      cameraUpdate.durationMillis = 0;
      mapController.moveCamera(cameraUpdate);
    }
  }

  ReportSubmitTask(ReportMapIssueFragment fragment, EntryPointDetails placemarkState, Place placemarkHolder) {
    this.fragment = fragment;
    this.placemarkState = placemarkState;
    this.placemarkHolder = placemarkHolder;
  }
}
