/*
 * Turns the list of stream entries passed to onResult into map overlays, one four-corner shape per
 * entry's area bounds. When the picker has an initialAreaName, entries for that area are dropped
 * first using AreaNotSelectedPredicate. One line style (FollowAreaPicker.strokeColor, width 8) and
 * a fill style derived from it are built per result and shared by every segment. Each overlay is
 * appended to owner.mapOverlays, and owner.hideOverlays() runs after the loop.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.android.apps.gmm.map.model.MapDataProvider;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelConfig;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteSegment;
import com.google.maps.rendering.RouteSegmentBuilder;
import com.google.maps.rendering.TransitDetails;
import com.google.maps.rendering.TransitDetailsBuilder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/** Callback that draws the outlines of the received areas on the map. */
public final class AreaRouteUpdater implements ResultCallback {

  private final FollowAreaPicker owner;

  public AreaRouteUpdater(FollowAreaPicker owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object result) {
    FollowAreaPicker owner = this.owner;
    // The result is cast without a type check, so a result other than a List of LocalStreamEntry
    // fails with ClassCastException here or in the loop.
    List streams = (List) result;
    if (owner.initialAreaName != null) {
      // Hide the area that had previously been selected
      com.google.common.c.cr source;
      // The list is used as is when it already has this wrapper type; otherwise a new one is
      // constructed around it before the predicate is applied to its iterable.
      if (streams instanceof com.google.common.c.cr) {
        source = (com.google.common.c.cr) streams;
      } else {
        source = new com.google.common.c.cs(streams, streams);
      }
      AreaNotSelectedPredicate predicate = new AreaNotSelectedPredicate(owner);
      Iterable iterable = (Iterable) source.a.or(source);
      if (iterable == null) {
        throw new NullPointerException();
      }
      com.google.common.c.cr filtered =
          (com.google.common.c.cr) new com.google.common.c.gy(iterable, predicate);
      // streams is replaced, so the drawing loop below sees only entries whose area name differs
      // from initialAreaName; if every entry matches, nothing is drawn but hideOverlays() still
      // runs.
      streams = com.google.common.c.en.a((Iterable) filtered.a.or(filtered));
    }

    MapDataProvider dataProvider = owner.mapView.mapRendererProvider.get().getDataProvider();
    LabelBitmapFactory labelFactory = dataProvider.getTextureSet();
    RouteFormat format = RouteFormat.WORLD_ENCODING_LAT_LNG_DOUBLE;

    RenderContext renderContext;
    LayerStyleBuilder routePathStyle =
        (LayerStyleBuilder) (com.google.ag.bl)
            LayerStyle.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    int strokeColor = FollowAreaPicker.strokeColor;
    routePathStyle.G();
    LayerStyle routePathStyle2 = (LayerStyle) routePathStyle.b_3;
    // Each field written on the style message also sets its own bit in bitField0: bit 1 marks
    // color and bit 2 marks width.
    routePathStyle2.bitField0 |= 1;
    routePathStyle2.color = strokeColor;
    routePathStyle.G();
    LayerStyle layerStyle = (LayerStyle) routePathStyle.b_3;
    layerStyle.bitField0 |= 2;
    layerStyle.width = 8;
    // The line style and the fill style are created once per result, outside the loop, so every
    // segment refers to the same styles.
    renderContext =
        labelFactory.createLineStyle(
            (LayerStyle) (com.google.ag.bk) routePathStyle.L(), 1000, null);
    RenderContext fillRenderContext;
    {
      int fillColor = FollowAreaPicker.fillColor;
      fillRenderContext = dataProvider.getTextureSet().createFillStyle(fillColor, renderContext);
    }

    for (LocalStreamEntry stream : (List<LocalStreamEntry>) streams) {
      RouteSegmentBuilder routePathRef =
          (RouteSegmentBuilder) (com.google.ag.bl)
              RouteSegment.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      // Every segment points at the shared fill style through its id; bit 0x80 records that
      // styleId is set and bit 4 that visible is set.
      int styleId = fillRenderContext.getId();
      routePathRef.G();
      RouteSegment attr1 = (RouteSegment) routePathRef.b_3;
      attr1.bitField0 |= 0x80;
      attr1.styleId = styleId;
      routePathRef.G();
      RouteSegment attr = (RouteSegment) routePathRef.b_3;
      attr.bitField0 |= 4;
      attr.visible = true;

      TransitDetailsBuilder icons;
      {
        TransitDetailsBuilder attr2 =
            (TransitDetailsBuilder) (com.google.ag.bl)
                TransitDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // The corners run southwest, southeast, northeast, northwest. For example, bounds from
        // (10, 20) to (11, 22) give 10,20 then 10,22 then 11,22 then 11,20.
        LatLngBounds2 bounds = stream.getArea().getBounds();
        // The four corners of the bounds as latitude/longitude pairs
        double[] boundValues = {bounds.southwest.latitude, bounds.southwest.longitude,
            new LatLng2(bounds.southwest.latitude, bounds.northeast.longitude).latitude,
            new LatLng2(bounds.southwest.latitude, bounds.northeast.longitude).longitude,
            bounds.northeast.latitude, bounds.northeast.longitude,
            new LatLng2(bounds.northeast.latitude, bounds.southwest.longitude).latitude,
            new LatLng2(bounds.northeast.latitude, bounds.southwest.longitude).longitude};
        // Eight doubles of 8 bytes each fill exactly 64 bytes. The order is set before
        // asDoubleBuffer() because the view takes the buffer's byte order when it is created, and
        // writing through the view leaves the backing buffer's position at 0.
        ByteBuffer buffer = ByteBuffer.allocate(64);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.asDoubleBuffer().put(boundValues);
        com.google.ag.q tripGeometry = com.google.ag.q.a(buffer);
        attr2.G();
        TransitDetails attr4 = (TransitDetails) attr2.b_3;
        attr4.bitField0 |= 1;
        attr4.data = tripGeometry;

        attr2.G();
        TransitDetails attr3 = (TransitDetails) attr2.b_3;
        attr3.bitField0 |= 2;
        // pointCount 4 matches the four corner pairs written above, starting at index 0; changing
        // the corner list means changing this count and the 64-byte size together.
        attr3.pointCount = 4;

        attr2.G();
        TransitDetails attr5 = (TransitDetails) attr2.b_3;
        attr5.bitField0 |= 8;
        attr5.startIndex = 0;

        icons = attr2;
      }

      routePathRef.G();
      RouteSegment attr2 = (RouteSegment) routePathRef.b_3;
      // The details message is fully built before it is attached, and presence bit 1 marks it as
      // set.
      attr2.details = (TransitDetails) (com.google.ag.bk) icons.L();
      attr2.bitField0 |= 1;
      RouteSegment routePath = (RouteSegment) (com.google.ag.bk) routePathRef.L();
      // The segment is encoded with the lat/lng double format chosen above, which matches the
      // doubles written into the buffer.
      LabelConfig overlay = dataProvider.getTileDataSource().createOverlay(routePath, format);
      owner.mapOverlays.add(overlay);
    }
    owner.hideOverlays();
  }
}
