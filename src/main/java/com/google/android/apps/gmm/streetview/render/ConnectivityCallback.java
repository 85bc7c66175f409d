/*
 * Receives the network outcome of one connectivity request and completes the wrapped native
 * ConnectivityRequestContainer with a RenderRequest. A successful response whose flags carry bit
 * 0x4 is translated field by field: the session's preference bounds become the viewport, its token
 * the name and its limit the zoom. Each waypoint becomes a StopInfo and each origin item a
 * ViewSettings. Any other response, and any failure, completes the container with
 * RenderRequest.DEFAULT_INSTANCE. Both paths end in the same JNI call, onCompleteOriginal, which
 * is given the container's nativePointer.
 */
package com.google.android.apps.gmm.streetview.render;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.api.PhotoResponse;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.fuel.OriginInfo;
import com.google.maps.fuel.Session;
import com.google.maps.gmm.render.photo.api.ConnectivityMode;
import com.google.maps.gmm.render.photo.api.ConnectivityRequestContainer;
import com.google.maps.gmm.render.photo.api.ConnectivityServiceSwigJNI;
import com.google.maps.gmm.render.photo.api.RenderRequest;
import com.google.maps.gmm.render.photo.api.RenderRequestBuilder;
import com.google.maps.gmm.render.photo.api.StopInfo;
import com.google.maps.gmm.render.photo.api.StopInfoBuilder;
import com.google.maps.gmm.render.photo.api.ViewSettings;
import com.google.maps.gmm.render.photo.api.ViewSettingsBuilder;
import com.google.maps.gmm.render.photo.api.ViewState;
import com.google.maps.gmm.render.photo.api.ViewStateBuilder;
import com.google.maps.gmm.render.photo.api.ViewportBounds;
import com.google.maps.gmm.render.photo.api.ViewportBoundsBuilder;
import com.google.maps.gmm.route.Annotation;
import com.google.maps.gmm.route.NavigationState;
import com.google.maps.gmm.route.SpeedMessage;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.entity.ViewBounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * PhotoConnectivityService.request creates one instance per container, and the container is its
 * only state.
 */
final class ConnectivityCallback
    implements RpcCallback {

  private final ConnectivityRequestContainer container;

  public ConnectivityCallback(ConnectivityRequestContainer container) {
    this.container = container;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    ConnectivityRequestContainer container = this.container;
    com.google.ag.a_2 emptyResult = RenderRequest.DEFAULT_INSTANCE;
    ConnectivityServiceSwigJNI.ConnectivityRequestContainer_onCompleteOriginal(container.nativePointer, container,
        emptyResult != null ? emptyResult.G() : null);
  }

  /**
   * Converts corner-based ViewBounds into a ViewportBounds builder with GeoPoint corners. The
   * builder is returned unbuilt, and each caller calls L on it when storing the result. A missing
   * corner reads as LatLngPoint.DEFAULT_INSTANCE, so its coordinates come from that default
   * instead of a null dereference.
   */
  private static ViewportBoundsBuilder toAreaRequest(ViewBounds bounds) {
    ViewportBoundsBuilder bld = (ViewportBoundsBuilder) (bl) ViewportBounds.DEFAULT_INSTANCE.a(br.e, null);
    GeoPointBuilder sw = (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    LatLngPoint swSource = bounds.southWest;
    double swLatitude = (swSource == null ? LatLngPoint.DEFAULT_INSTANCE : swSource).latitude;
    sw.G();
    GeoPoint swLatPoint = (GeoPoint) sw.b_3;
    // Each coordinate write is paired with its bit in the GeoPoint flags: 2 for latitude and 1 for
    // longitude. The same pairing is used everywhere in this class.
    swLatPoint.flags |= 2;
    swLatPoint.latitude_ = swLatitude;
    LatLngPoint swSource2 = bounds.southWest;
    double swLongitude = (swSource2 == null ? LatLngPoint.DEFAULT_INSTANCE : swSource2).longitude;
    sw.G();
    GeoPoint swLngPoint = (GeoPoint) sw.b_3;
    swLngPoint.flags |= 1;
    swLngPoint.longitude_ = swLongitude;
    // Every field write here follows one order: call G on the builder, cast its b_3 to the message
    // type, then set the field and its bitField bit. New fields should keep that order.
    bld.G();
    ViewportBounds withSouthWest = (ViewportBounds) bld.b_3;
    // The south-west corner is stored under bit 1 and the north-east corner below under bit 2.
    withSouthWest.southWest = (GeoPoint) (bk) sw.L();
    withSouthWest.bitField |= 1;
    GeoPointBuilder ne = (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    LatLngPoint neSource = bounds.northEast;
    double neLatitude = (neSource == null ? LatLngPoint.DEFAULT_INSTANCE : neSource).latitude;
    ne.G();
    GeoPoint neLatPoint = (GeoPoint) ne.b_3;
    neLatPoint.flags |= 2;
    neLatPoint.latitude_ = neLatitude;
    LatLngPoint neSource2 = bounds.northEast;
    double neLongitude = (neSource2 == null ? LatLngPoint.DEFAULT_INSTANCE : neSource2).longitude;
    ne.G();
    GeoPoint neLngPoint = (GeoPoint) ne.b_3;
    neLngPoint.flags |= 1;
    neLngPoint.longitude_ = neLongitude;
    bld.G();
    ViewportBounds withNorthEast = (ViewportBounds) bld.b_3;
    withNorthEast.northEast = (GeoPoint) (bk) ne.L();
    withNorthEast.bitField |= 2;
    return bld;
  }

  @Override
  public void onSuccess(NetRequest request, Object msg) {
    PhotoResponse response = (PhotoResponse) msg;
    // Only a response with bit 0x4 set in flags is translated. Any other response falls through to
    // the default completion at the end.
    if ((response.flags & 0x4) == 0x4) {
      RenderRequestBuilder bld = (RenderRequestBuilder) (bl) RenderRequest.DEFAULT_INSTANCE.a(br.e, null);
      // Every session access substitutes Session.DEFAULT_INSTANCE when response.session is null. A
      // flagged response without a session is therefore read from default values rather than
      // failing on a dereference.
      ViewBounds initialPrefs = (response.session == null ? Session.DEFAULT_INSTANCE : response.session).preferences;
      bl initialViewport = toAreaRequest(initialPrefs == null ? ViewBounds.DEFAULT_INSTANCE : initialPrefs);
      bld.G();
      RenderRequest withViewport = (RenderRequest) bld.b_3;
      withViewport.viewport = (ViewportBounds) (bk) initialViewport.L();
      withViewport.bitField |= 1;
      String initialToken = (response.session == null ? Session.DEFAULT_INSTANCE : response.session).token;
      bld.G();
      RenderRequest withName = (RenderRequest) bld.b_3;
      // A null token throws NullPointerException out of onSuccess, and this method then does not
      // complete the container.
      if (initialToken == null) {
        throw new NullPointerException();
      }
      withName.bitField |= 2;
      withName.name = initialToken;
      int initialLimit = (response.session == null ? Session.DEFAULT_INSTANCE : response.session).limit;
      bld.G();
      RenderRequest withZoom = (RenderRequest) bld.b_3;
      withZoom.bitField |= 4;
      withZoom.zoom = initialLimit;
      // One StopInfo is appended per waypoint, in waypoint order. An empty waypoint list leaves
      // stopList untouched.
      for (int i = 0; i < (response.session == null ? Session.DEFAULT_INSTANCE : response.session).waypoints.size(); i++) {
        StopInfoBuilder b = (StopInfoBuilder) (bl) StopInfo.DEFAULT_INSTANCE.a(br.e, null);
        ViewBounds stopBounds = (response.session == null ? Session.DEFAULT_INSTANCE : response.session).waypoints.get(i).bounds;
        if (stopBounds == null) {
          stopBounds = ViewBounds.DEFAULT_INSTANCE;
        }
        bl stopViewport = toAreaRequest(stopBounds);
        b.G();
        StopInfo withBounds = (StopInfo) b.b_3;
        withBounds.bounds = (ViewportBounds) (bk) stopViewport.L();
        withBounds.bitField |= 2;
        String stopLabel = (response.session == null ? Session.DEFAULT_INSTANCE : response.session).waypoints.get(i).label;
        b.G();
        StopInfo withLabel = (StopInfo) b.b_3;
        // A null waypoint label throws after the stop's bounds are set but before the stop is
        // added. The request being built is abandoned partway through the loop.
        if (stopLabel == null) {
          throw new NullPointerException();
        }
        withLabel.bitField |= 1;
        withLabel.label = stopLabel;
        bld.G();
        RenderRequest withStop = (RenderRequest) bld.b_3;
        // Before each add, a list whose a() check is false is replaced by bk.a applied to it. The
        // same step guards viewSettingsList and the payload list below.
        if (!withStop.stopList.a()) {
          withStop.stopList = bk.a(withStop.stopList);
        }
        withStop.stopList.add((StopInfo) (bk) b.L());
      }
      // A null origin falls back to OriginInfo.DEFAULT_INSTANCE, so the loop below iterates that
      // default's items instead of dereferencing null.
      OriginInfo o = (response.session == null ? Session.DEFAULT_INSTANCE : response.session).origin;
      if (o == null) {
        o = OriginInfo.DEFAULT_INSTANCE;
      }
      // Each origin item becomes one ViewSettings appended to viewSettingsList in item order. It
      // holds a ViewState (label and mode), a GeoPoint center and the item's payload.
      for (int i = 0; i < o.items.size(); i++) {
        Annotation pt = o.items.get(i).annotation;
        if (pt == null) {
          pt = Annotation.DEFAULT_INSTANCE;
        }
        GeoPointBuilder gp = (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
        NavigationState latStyle = pt.style == null ? NavigationState.DEFAULT_INSTANCE : pt.style;
        // Latitude and longitude come from pt.style.extra, with each link in that chain replaced
        // by its default instance when null.
        CoordinatePair latExtra = latStyle.extra == null ? CoordinatePair.DEFAULT_INSTANCE : latStyle.extra;
        double latitude = latExtra.latitude;
        gp.G();
        GeoPoint withLatitude = (GeoPoint) gp.b_3;
        withLatitude.flags |= 2;
        withLatitude.latitude_ = latitude;
        NavigationState lngStyle = pt.style == null ? NavigationState.DEFAULT_INSTANCE : pt.style;
        CoordinatePair lngExtra = lngStyle.extra == null ? CoordinatePair.DEFAULT_INSTANCE : lngStyle.extra;
        double longitude = lngExtra.longitude;
        gp.G();
        GeoPoint withLongitude = (GeoPoint) gp.b_3;
        withLongitude.flags |= 1;
        withLongitude.longitude_ = longitude;
        NavigationState speedStyle = pt.style == null ? NavigationState.DEFAULT_INSTANCE : pt.style;
        SpeedMessage speed = speedStyle.speed == null ? SpeedMessage.DEFAULT_INSTANCE : speedStyle.speed;
        // Heading is written only when bit 0x1 of speed.index is set. It copies the SpeedMessage's
        // speed value and sets GeoPoint bit 4, so items without that bit yield a center with no
        // heading bit.
        if ((speed.index & 0x1) != 0) {
          NavigationState headingStyle = pt.style == null ? NavigationState.DEFAULT_INSTANCE : pt.style;
          SpeedMessage headingSpeed = headingStyle.speed == null ? SpeedMessage.DEFAULT_INSTANCE : headingStyle.speed;
          float heading = headingSpeed.speed;
          gp.G();
          GeoPoint withHeading = (GeoPoint) gp.b_3;
          withHeading.flags |= 4;
          withHeading.heading = heading;
        }
        ViewSettingsBuilder pl = (ViewSettingsBuilder) (bl) ViewSettings.DEFAULT_INSTANCE.a(br.e, null);
        ViewStateBuilder vs = (ViewStateBuilder) (bl) ViewState.DEFAULT_INSTANCE.a(br.e, null);
        String layerLabel = (pt.text == null ? MapLayerInfo.DEFAULT_INSTANCE : pt.text).label;
        vs.G();
        ViewState withStateLabel = (ViewState) vs.b_3;
        if (layerLabel == null) {
          throw new NullPointerException();
        }
        withStateLabel.bitField |= 2;
        withStateLabel.label = layerLabel;
        // The zoom of the item's text is looked up as an ExtraInfoType. A value that fromValue
        // does not recognize becomes IMAGE_UNKNOWN instead of null.
        ExtraInfoType infoType = ExtraInfoType.fromValue((pt.text == null ? MapLayerInfo.DEFAULT_INSTANCE : pt.text).zoom);
        if (infoType == null) {
          infoType = ExtraInfoType.IMAGE_UNKNOWN;
        }
        int mode;
        // The switch tests ordinals, so it depends on the declaration order of ExtraInfoType.
        // Ordinals 2, 3, 8 and 10 map to MODE_2, MODE_3, MODE_4 and MODE_7, and any other ordinal
        // maps to MODE_1.
        switch (infoType.ordinal()) {
          case 2:
            mode = ConnectivityMode.MODE_2;
            break;
          case 3:
            mode = ConnectivityMode.MODE_3;
            break;
          case 8:
            mode = ConnectivityMode.MODE_4;
            break;
          case 10:
            mode = ConnectivityMode.MODE_7;
            break;
          default:
            mode = ConnectivityMode.MODE_1;
            break;
        }
        vs.G();
        ViewState withMode = (ViewState) vs.b_3;
        // ConnectivityMode values are treated as one-based: zero is rejected, and the stored field
        // holds the value minus one. For example, a constant of 3 would be stored as 2.
        if (mode == 0) {
          throw new NullPointerException();
        }
        withMode.bitField |= 1;
        int modeNumber = mode - 1;
        if (mode == 0) {
          throw null;
        }
        withMode.mode = modeNumber;
        pl.G();
        ViewSettings withParams = (ViewSettings) pl.b_3;
        withParams.params = (ViewState) (bk) vs.L();
        withParams.bitField |= 1;
        pl.G();
        ViewSettings withCenter = (ViewSettings) pl.b_3;
        withCenter.center = (GeoPoint) (bk) gp.L();
        withCenter.bitField |= 2;
        Iterable payload = o.items.get(i).payload;
        pl.G();
        ViewSettings withPayload = (ViewSettings) pl.b_3;
        if (!withPayload.payload.a()) {
          withPayload.payload = bk.a(withPayload.payload);
        }
        List target = withPayload.payload;
        bt.a(payload);
        // Appends every payload element; on a null element the already appended ones are removed again.
        if (payload instanceof cn) {
          // Elements come from c() of the cn payload. Instances of q are added through a, and
          // every other element is cast to String, so an element that is neither would throw
          // ClassCastException.
          List elements = ((cn) payload).c();
          cn lazyTarget = (cn) target;
          // start records the list size before this payload, so the rollback removes only this
          // item's elements and the reported index is relative to the payload. Example: with 4
          // existing entries and a null third element, two elements have been added, so end is 6.
          // The message names index 2, and entries 5 and 4 are removed.
          int start = target.size();
          for (Object element : elements) {
            if (element == null) {
              int end = lazyTarget.size();
              String message = new StringBuilder(37).append("Element at index ").append(end - start)
                  .append(" is null.").toString();
              for (int j = lazyTarget.size() - 1; j >= start; j--) {
                lazyTarget.remove(j);
              }
              throw new NullPointerException(message);
            }
            if (element instanceof com.google.ag.q) {
              lazyTarget.a((com.google.ag.q) element);
              continue;
            }
            lazyTarget.add((String) element);
          }
        } else if (payload instanceof dq) {
          target.addAll((Collection) payload);
        } else {
          // For an ArrayList target and a Collection payload, capacity is grown once to the
          // combined size before the element loop runs.
          if (target instanceof ArrayList && payload instanceof Collection) {
            ArrayList list = (ArrayList) target;
            int size = target.size();
            list.ensureCapacity(((Collection) payload).size() + size);
          }
          int start = target.size();
          // This loop uses the same null rollback as the cn branch, applied to the plain target
          // list.
          for (Object element : payload) {
            if (element == null) {
              int end = target.size();
              String message = new StringBuilder(37).append("Element at index ").append(end - start)
                  .append(" is null.").toString();
              for (int j = target.size() - 1; j >= start; j--) {
                target.remove(j);
              }
              throw new NullPointerException(message);
            }
            target.add(element);
          }
        }
        bld.G();
        RenderRequest withSettings = (RenderRequest) bld.b_3;
        if (!withSettings.viewSettingsList.a()) {
          withSettings.viewSettingsList = bk.a(withSettings.viewSettingsList);
        }
        // The finished ViewSettings is built with L and appended. pl, vs and gp are new builders
        // for each item, so nothing carries over between items.
        withSettings.viewSettingsList.add((ViewSettings) (bk) pl.L());
      }
      // The viewport is rebuilt inline from the same preferences, using the steps of
      // toAreaRequest. The assignments below replace the viewport, name and zoom set at the start
      // with values read from the same session fields.
      ViewBounds prefs = (response.session == null ? Session.DEFAULT_INSTANCE : response.session).preferences;
      if (prefs == null) {
        prefs = ViewBounds.DEFAULT_INSTANCE;
      }
      ViewportBoundsBuilder bb = (ViewportBoundsBuilder) (bl) ViewportBounds.DEFAULT_INSTANCE.a(br.e, null);
      GeoPointBuilder sw = (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
      LatLngPoint swSource = prefs.southWest;
      double swLatitude = (swSource == null ? LatLngPoint.DEFAULT_INSTANCE : swSource).latitude;
      sw.G();
      GeoPoint swLatPoint = (GeoPoint) sw.b_3;
      swLatPoint.flags |= 2;
      swLatPoint.latitude_ = swLatitude;
      LatLngPoint swSource2 = prefs.southWest;
      double swLongitude = (swSource2 == null ? LatLngPoint.DEFAULT_INSTANCE : swSource2).longitude;
      sw.G();
      GeoPoint swLngPoint = (GeoPoint) sw.b_3;
      swLngPoint.flags |= 1;
      swLngPoint.longitude_ = swLongitude;
      bb.G();
      ViewportBounds withSouthWest = (ViewportBounds) bb.b_3;
      withSouthWest.southWest = (GeoPoint) (bk) sw.L();
      withSouthWest.bitField |= 1;
      GeoPointBuilder ne = (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
      LatLngPoint neSource = prefs.northEast;
      double neLatitude = (neSource == null ? LatLngPoint.DEFAULT_INSTANCE : neSource).latitude;
      ne.G();
      GeoPoint neLatPoint = (GeoPoint) ne.b_3;
      neLatPoint.flags |= 2;
      neLatPoint.latitude_ = neLatitude;
      LatLngPoint neSource2 = prefs.northEast;
      double neLongitude = (neSource2 == null ? LatLngPoint.DEFAULT_INSTANCE : neSource2).longitude;
      ne.G();
      GeoPoint neLngPoint = (GeoPoint) ne.b_3;
      neLngPoint.flags |= 1;
      neLngPoint.longitude_ = neLongitude;
      bb.G();
      ViewportBounds withNorthEast = (ViewportBounds) bb.b_3;
      withNorthEast.northEast = (GeoPoint) (bk) ne.L();
      withNorthEast.bitField |= 2;
      bld.G();
      RenderRequest withFinalViewport = (RenderRequest) bld.b_3;
      withFinalViewport.viewport = (ViewportBounds) (bk) bb.L();
      withFinalViewport.bitField |= 1;
      String token = (response.session == null ? Session.DEFAULT_INSTANCE : response.session).token;
      bld.G();
      RenderRequest withFinalName = (RenderRequest) bld.b_3;
      if (token == null) {
        throw new NullPointerException();
      }
      withFinalName.bitField |= 2;
      withFinalName.name = token;
      int limit = (response.session == null ? Session.DEFAULT_INSTANCE : response.session).limit;
      bld.G();
      RenderRequest withFinalZoom = (RenderRequest) bld.b_3;
      withFinalZoom.bitField |= 4;
      withFinalZoom.zoom = limit;
      ConnectivityRequestContainer container = this.container;
      // bld is built only here, and its result is passed through G to the native completion along
      // with the container's nativePointer.
      com.google.ag.a_2 result = (RenderRequest) (bk) bld.L();
      ConnectivityServiceSwigJNI.ConnectivityRequestContainer_onCompleteOriginal(container.nativePointer, container,
          result != null ? result.G() : null);
      return;
    }
    // Responses without bit 0x4 reach this point and complete the container with the default
    // RenderRequest, exactly as onFailure does.
    ConnectivityRequestContainer container = this.container;
    com.google.ag.a_2 emptyResult = RenderRequest.DEFAULT_INSTANCE;
    ConnectivityServiceSwigJNI.ConnectivityRequestContainer_onCompleteOriginal(container.nativePointer, container,
        emptyResult != null ? emptyResult.G() : null);
  }

}
