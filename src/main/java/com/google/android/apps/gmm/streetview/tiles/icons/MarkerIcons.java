package com.google.android.apps.gmm.streetview.tiles.icons;

import com.google.android.apps.gmm.R;
import com.google.android.apps.gmm.shared.net.v2.rpc.ProtoRpc2;
import com.google.maps.geo.GeoPoint;
import com.google.maps.gmm.render.photo.api.IconHandle;
import com.google.maps.gmm.render.photo.api.IconOptions;
import com.google.maps.gmm.render.photo.api.IconOptionsBuilder;
import com.google.maps.gmm.render.photo.api.IconRenderer;
import com.google.maps.gmm.render.photo.api.IconRendererSwigJNI;

/**
 * Holds the icons and the position of a photo marker.
 */
public class MarkerIcons {
  // The position starts as the default instance.
  public GeoPoint position = GeoPoint.DEFAULT_INSTANCE;

  // The renderer that holds the icon handles; may be null.
  @f.a.a_2
  public IconRenderer renderer = null;
  // The primary icon is the red bubble photo marker.
  public final IconHandle primaryIcon;
  // The secondary icon is the pulsating blue dot.
  public final IconHandle secondaryIcon;
  public final ProtoRpc2 network;

  /**
   * Both icons are added at 0,0,0 and anchored while holding the renderer's lock. Code that
   * synchronizes on the same renderer therefore never sees an icon without its anchors.
   * iconRenderer must not be null here.
   */
  public MarkerIcons(IconRenderer iconRenderer, ProtoRpc2 net) {
    renderer = iconRenderer;
    network = net;
    synchronized (iconRenderer) {
      long primarySwigId = IconRendererSwigJNI.IconRenderer_addIcon__SWIG_1(
          iconRenderer.swigCPtr, iconRenderer, 0.0D, 0.0D, 0.0D,
          R.drawable.google_bubble_modern_red);
      primaryIcon = new IconHandle(primarySwigId);
      // Anchor the red bubble at its bottom center.
      IconOptionsBuilder anchors = (IconOptionsBuilder) IconOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      anchors.G();
      IconOptions bubbleAnchorX = (IconOptions) anchors.b_3;
      bubbleAnchorX.flags |= 0x80;
      bubbleAnchorX.anchorX = 0.5F;
      anchors.G();
      IconOptions bubbleAnchorY = (IconOptions) anchors.b_3;
      bubbleAnchorY.flags |= 0x100;
      bubbleAnchorY.anchorY = 0.0F;
      IconHandle primary = primaryIcon;
      if (primary != null) {
        iconRenderer.updateIcon(primary, (IconOptions) anchors.L());
      }
      long secondarySwigId = IconRendererSwigJNI.IconRenderer_addIcon__SWIG_1(
          iconRenderer.swigCPtr, iconRenderer, 0.0D, 0.0D, 0.0D,
          R.drawable.pulsating_blue_dot);
      secondaryIcon = new IconHandle(secondarySwigId);
      // Anchor the blue dot at its center.
      anchors.G();
      IconOptions dotAnchorX = (IconOptions) anchors.b_3;
      dotAnchorX.flags |= 0x80;
      dotAnchorX.anchorX = 0.5F;
      anchors.G();
      IconOptions dotAnchorY = (IconOptions) anchors.b_3;
      dotAnchorY.flags |= 0x100;
      dotAnchorY.anchorY = 0.5F;
      IconHandle secondary = secondaryIcon;
      if (secondary != null) {
        iconRenderer.updateIcon(secondary, (IconOptions) anchors.L());
      }
    }
  }
}
