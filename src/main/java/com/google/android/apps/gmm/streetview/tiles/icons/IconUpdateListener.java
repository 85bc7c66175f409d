/*
 * Handles the reply to a photo request by moving a photo marker. On an OK response, it builds a
 * GeoPoint from the longitude and altitude held in the IconContext and a latitude taken from the
 * response, and stores that GeoPoint on the MarkerIcons. If those icons have a renderer, it then
 * pushes the new position to the primary and secondary icons together with their anchors. Any
 * other status, and any failure, leaves the icons untouched.
 */
package com.google.android.apps.gmm.streetview.tiles.icons;

import com.google.ag.br;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.geodata.photo.proto.response.PhotoResponse;
import com.google.geodata.photo.proto.response.ResponseStatus;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.gmm.render.photo.api.IconOptions;
import com.google.maps.gmm.render.photo.api.IconOptionsBuilder;
import com.google.maps.gmm.render.photo.api.IconRenderer;

/**
 * Listens for photo responses and moves the marker icons to the reported position.
 */
public final class IconUpdateListener implements RpcCallback {

  /**
   * The MarkerIcons inside this context is mutated on each OK response.
   */
  private final IconContext context;

  public IconUpdateListener(IconContext context) {
    this.context = context;
  }

  @Override
  public void onSuccess(NetRequest rpc, Object result) {
    PhotoResponse response = (PhotoResponse) result;
    int status = ResponseStatus.forNumber(response.status);
    // A status that ResponseStatus.forNumber returns as 0 is treated as OK rather than ignored.
    status = status == 0 ? ResponseStatus.OK : status;
    if (status == ResponseStatus.OK) {
      // Only the value at index 0 of coordinates is read, and it becomes the latitude. Longitude
      // and altitude come from the context, not from the response.
      double latLng = response.coordinates.b(0);
      MarkerIcons icons = context.icons;
      GeoPointBuilder positionBuilder =
          (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
      double longitude = context.latLng.longitude;
      positionBuilder.G();
      GeoPoint withLongitude = (GeoPoint) positionBuilder.b_3;
      // The GeoPoint presence bits differ from those of IconOptions: here 2 marks longitude, 1
      // altitude and 4 latitude.
      withLongitude.flags |= 2;
      withLongitude.longitude_ = longitude;
      double altitude = context.latLng.altitude;
      positionBuilder.G();
      GeoPoint withAltitude = (GeoPoint) positionBuilder.b_3;
      withAltitude.flags |= 1;
      withAltitude.altitude_ = altitude;
      positionBuilder.G();
      GeoPoint withLatitude = (GeoPoint) positionBuilder.b_3;
      withLatitude.flags |= 4;
      withLatitude.latitude_ = latLng;
      // Replaces the position on MarkerIcons even when no renderer is attached.
      icons.position = (GeoPoint) positionBuilder.L();
      IconRenderer iconRenderer = icons.renderer;
      if (iconRenderer != null) {
        // Move the icons to where the photo response tells us to put them.
        IconOptionsBuilder options =
            (IconOptionsBuilder) IconOptions.DEFAULT_INSTANCE.a(br.e, null);
        double iconLongitude = icons.position.longitude_;
        options.G();
        IconOptions withIconLongitude = (IconOptions) options.b_3;
        // IconOptions uses bit 1 for longitude, 2 for altitude, 4 for latitude, 0x80 for anchorX
        // and 0x100 for anchorY.
        withIconLongitude.flags |= 1;
        withIconLongitude.longitude = iconLongitude;
        double iconAltitude = icons.position.altitude_;
        options.G();
        IconOptions withIconAltitude = (IconOptions) options.b_3;
        withIconAltitude.flags |= 2;
        withIconAltitude.altitude = iconAltitude;
        double iconLatitude = icons.position.latitude_;
        options.G();
        IconOptions withIconLatitude = (IconOptions) options.b_3;
        withIconLatitude.flags |= 4;
        // The icon latitude is offset by -6.0 from the stored position. Example: a response
        // latitude of 40.0 is sent as 34.0, while icons.position keeps 40.0.
        withIconLatitude.latitude = iconLatitude + -6.0;
        options.G();
        IconOptions bubbleAnchorX = (IconOptions) options.b_3;
        bubbleAnchorX.flags |= 0x80;
        // Anchor x 0.5 and y 0 for the primary icon, matching the anchors MarkerIcons sets when it
        // creates that icon.
        bubbleAnchorX.anchorX = 0.5F;
        options.G();
        IconOptions bubbleAnchorY = (IconOptions) options.b_3;
        bubbleAnchorY.flags |= 0x100;
        bubbleAnchorY.anchorY = 0.0F;
        iconRenderer.updateIcon(icons.primaryIcon, (IconOptions) options.L());
        // The same builder is reused for the secondary icon. Only the anchor fields are set again;
        // the position fields set above are not rewritten before the second updateIcon call.
        options.G();
        IconOptions dotAnchorX = (IconOptions) options.b_3;
        dotAnchorX.flags |= 0x80;
        dotAnchorX.anchorX = 0.5F;
        options.G();
        IconOptions dotAnchorY = (IconOptions) options.b_3;
        dotAnchorY.flags |= 0x100;
        // Anchor y 0.5 centres the secondary icon vertically, as MarkerIcons does at creation.
        dotAnchorY.anchorY = 0.5F;
        iconRenderer.updateIcon(icons.secondaryIcon, (IconOptions) options.L());
      }
    }
  }

  @Override
  public void onFailure(NetRequest rpc, RequestError error) {
    // Failures leave the marker where it is.
  }
}
