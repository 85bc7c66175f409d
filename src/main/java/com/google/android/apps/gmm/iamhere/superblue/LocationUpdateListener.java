/*
 * Handles LocationEvents for the IamHereFragment held in the FragmentHolder payload. On a fix
 * while no request is pending, it builds a user-location request whose viewport is a zoom-16
 * camera centered on the fix. It then starts the RPC and stores a new future in the fragment's
 * pendingUserLocation. UserLocationResponseCallback completes or cancels that future,
 * RequestCancelTask cancels the RPC if the future is cancelled, and PendingLocationCallback passes
 * a result to the fragment. pendingUserLocation stays set until f() or a cancellation clears it,
 * so later fixes send nothing in the meantime.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import com.google.ag.br;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.cx;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.type.TypeUtil;
import com.google.protos.maps.api.UserLocationRequest;
import com.google.protos.maps.api.UserLocationRequestBuilder;

/**
 * Requests the user's location from the server when a location fix arrives and no request
 * is pending yet.
 */
public final class LocationUpdateListener<T> extends TypedEvent<T> {
  private final int priority;

  LocationUpdateListener(Class<?> cls, T obj, ThreadType threadType) {
    super(cls, obj, threadType);
    this.priority = 0;
  }

  @Override
  public final void onEvent(Object obj) {
    // The payload is the FragmentHolder that e() registered.
    FragmentHolder fragmentHolder = (FragmentHolder) this.payload;
    // The event's location is cast to LocationFix. A null fix makes the event do nothing.
    LocationFix locationFix = (LocationFix) ((LocationEvent) obj).getLocation();
    IamHereFragment iamHereFragment = fragmentHolder.fragment;
    // Any stored future, done or not, blocks a new request.
    if (iamHereFragment.pendingUserLocation == null && locationFix != null) {
      IamHereDependencies dependencies = iamHereFragment.iamHereDependencies;
      if (locationFix == null) {
        throw new NullPointerException();
      }
      UserLocationRequestBuilder requestBuilder =
          (UserLocationRequestBuilder) UserLocationRequest.DEFAULT_INSTANCE.a(br.e, null);
      LatLng2 latLng = new LatLng2(locationFix.getLatitude(), locationFix.getLongitude());
      CameraPositionBuilder cameraPositionBuilder = CameraPosition.builder();
      cameraPositionBuilder.target = latLng;
      double d = latLng.latitude;
      double d2 = latLng.longitude;
      WorldPoint worldPoint = new WorldPoint();
      worldPoint.setFromLatLng(d, d2);
      cameraPositionBuilder.targetPoint = worldPoint;
      // A fixed zoom of 16 sets the map area the request describes.
      cameraPositionBuilder.zoom = 16.0f;
      // Turns the camera into segment info for a 640 by 960 viewport. The bearing is passed in two
      // argument positions.
      SegmentInfo segmentInfo = CameraPosition.toSegmentInfo(new CameraPosition(cameraPositionBuilder.target,
          cameraPositionBuilder.zoom, cameraPositionBuilder.bearing, cameraPositionBuilder.bearing,
          cameraPositionBuilder.tilt), 1.0f, 13.1f, 640, 960);
      requestBuilder.G();
      UserLocationRequest request = (UserLocationRequest) requestBuilder.b_3;
      if (segmentInfo == null) {
        throw new NullPointerException();
      }
      request.segmentInfo = segmentInfo;
      // Stores the segment info and sets bit 2 of the bit field to mark it present.
      request.bitField |= 2;
      int typeValue = TypeUtil.TYPE_TWO;
      requestBuilder.G();
      UserLocationRequest request2 = (UserLocationRequest) requestBuilder.b_3;
      if (typeValue == 0) {
        throw new NullPointerException();
      }
      request2.bitField |= 8;
      // The type is stored as one less than the TypeUtil constant, with bit 8 marking it set.
      request2.type = typeValue - 1;
      UserLocationRequest builtRequest = (UserLocationRequest) requestBuilder.L();

      cx<AccountState> cxVar = new cx<>();
      // startRpc gets the built request, a callback that completes or cancels cxVar, and the
      // dependencies' executor.
      RpcCall startRpc = dependencies.requestManager.createBixService().startRpc(builtRequest,
          new UserLocationResponseCallback(cxVar), dependencies.clock.getExecutor());
      // RequestCancelTask is handed to the future with an executor. When it runs, it cancels the
      // RPC if the future was cancelled.
      cxVar.a(new RequestCancelTask(cxVar, startRpc), dependencies.clock.getExecutor());
      // Stored before PendingLocationCallback is attached, so that callback's identity check
      // against pendingUserLocation can match.
      fragmentHolder.fragment.pendingUserLocation = cxVar;
      cxVar.a(new PendingLocationCallback(fragmentHolder, cxVar), fragmentHolder.fragment.clock.getExecutor());
    }
  }
}
