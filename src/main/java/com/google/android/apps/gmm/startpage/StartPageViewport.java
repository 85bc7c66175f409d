/*
 * Serializable snapshot of a start page's map area: its bounds, the camera position and an
 * optional card layout proto.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.ah.messages.StopRecord;

import java.io.Serializable;

public class StartPageViewport implements Serializable {

  public final LatLngBounds2 startPageLocation;
  public final CameraPosition cameraPosition;
  @f.a.a_2
  public final SerializableProto<StopRecord> cardLayout;

  public StartPageViewport(LatLngBounds2 startPageLocation, CameraPosition cameraPosition,
      @f.a.a_2 StopRecord cardLayout) {
    this.startPageLocation = startPageLocation;
    this.cameraPosition = cameraPosition;
    // A null layout stays null rather than being wrapped, so readers must check cardLayout before
    // use.
    this.cardLayout = cardLayout != null ? new SerializableProto<StopRecord>(cardLayout) : null;
  }

}
