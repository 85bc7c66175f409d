/*
 * Shows at most one waypoint on the map as a callout label: a primary layout of icon and spacer
 * and a secondary layout of the waypoint's title and an upper-case remove text, anchored at the
 * waypoint's position. showWaypoint builds a FeatureProto, adds it to the map's feature store,
 * attaches the caller's FeatureEvent listener and registers the label with the overlay manager
 * through a RenderFilter. The waypoint, listener and label are shared state that clearState resets
 * together, and refresh rebuilds from that state with a new style choice. Every public method is
 * synchronized on the controller; detachLayers also hands the seven styles back to the label style
 * cache.
 */
package com.google.android.apps.gmm.directions.routing2;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.api.features.FeatureEvent;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.OverlayManager;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.maps.R;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.proto.EncodedPoint;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.proto.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.proto.FeatureProtoBuilder;
import com.google.maps.rendering.proto.JustifyType;
import com.google.maps.rendering.LabelPositionEnum;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.proto.StepDetailBuilder;

import java.util.Locale;

import javax.annotation.Nullable;

public final class WaypointController {
  /**
   * Source of the layout direction, read three times per build, and of the remove string.
   */
  private final Resources resources;
  /**
   * One filter shared by every label this controller registers.
   */
  private final RenderFilter renderer;
  /**
   * Set together with the label just before overlay registration and cleared with it, so non-null
   * means a label is showing.
   */
  @Nullable private Waypoint waypoint;
  /**
   * Kept so refresh can re-show the same waypoint with the same listener.
   */
  @Nullable private Listener<FeatureEvent> overlays;
  /**
   * Wraps the map's label style cache; showWaypoint reads its style ids and detachLayers releases
   * them.
   */
  private final WaypointStyles styles;
  private final MapView map;
  /**
   * Label present in both the feature store and the overlay manager; clearState removes it from
   * both.
   */
  @Nullable private AnchoredLabel routeOverlay;

  public WaypointController(MapView map, Resources resources) {
    super();
    this.map = map;
    this.resources = resources;
    this.renderer = new RenderFilter();
    this.styles = new WaypointStyles(resources, this.map.getLabelStyleCache());
  }

  /**
   * An equal waypoint returns at once, even when the listener or alternateStyle differs, so
   * restyling goes through refresh. Otherwise any current label is removed before the new one is
   * built. A null waypoint throws before that removal; a missing position or display name throws
   * NullPointerException after it, leaving nothing shown.
   */
  public final synchronized void showWaypoint(Waypoint waypoint, Listener<FeatureEvent> overlays, boolean alternateStyle) {
    if(waypoint.equals(this.waypoint)) {
      return;
    }

    this.clearState();
    FeatureProtoBuilder featureBuilder = (FeatureProtoBuilder)FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
    FeatureLayoutBuilder primaryLayoutBuilder = (FeatureLayoutBuilder)FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
    // alternateStyle picks the layout style here and the title style below; icon, spacer and
    // remove styles do not change.
    int layoutStyleId = (alternateStyle ? this.styles.alternateLayoutStyle : this.styles.layoutStyle).getStyleId();
    primaryLayoutBuilder.G();
    FeatureLayout primaryData = (FeatureLayout)primaryLayoutBuilder.b_3;
    primaryData.bitField0_ |= 1;
    primaryData.styleId = layoutStyleId;
    FeatureLayoutElementBuilder iconBuilder = (FeatureLayoutElementBuilder)FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
    int iconStyleId = this.styles.iconStyle.getStyleId();
    iconBuilder.G();
    FeatureLayoutElement iconData = (FeatureLayoutElement)iconBuilder.b_3;
    // Each bit is set with its field: 2 pairs with styleId, 1 with text and 8 with highlighted on
    // these elements.
    iconData.bitField0_ |= 2;
    iconData.styleId = iconStyleId;
    FeatureLayoutElement iconElement = (FeatureLayoutElement)iconBuilder.L();
    FeatureLayoutElementBuilder spacerBuilder = (FeatureLayoutElementBuilder)FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
    spacerBuilder.G();
    FeatureLayoutElement spacerData = (FeatureLayoutElement)spacerBuilder.b_3;
    spacerData.bitField0_ = spacerData.bitField0_ | 1;
    // The spacer is two spaces of text drawn in its own style.
    spacerData.text = "  ";
    int spacerStyleId = this.styles.spacerStyle.getStyleId();
    spacerBuilder.G();
    spacerData = (FeatureLayoutElement)spacerBuilder.b_3;
    spacerData.bitField0_ |= 2;
    spacerData.styleId = spacerStyleId;
    FeatureLayoutElement spacerElement = (FeatureLayoutElement)spacerBuilder.L();
    // 192 masks the layout direction, 128 is right-to-left.
    if((this.resources.getConfiguration().screenLayout & 192) != 128) {
      // Left-to-right adds icon then spacer; the branch below adds the same two in reverse order.
      primaryLayoutBuilder.G();
      primaryData = (FeatureLayout)primaryLayoutBuilder.b_3;
      if(iconElement == null) {
        throw new NullPointerException();
      }

      // This guard precedes every add to an elements list in this method; repeat it for any new
      // element.
      if(!primaryData.elements.a()) {
        primaryData.elements = bk.a(primaryData.elements);
      }

      primaryData.elements.add(iconElement);
      primaryLayoutBuilder.G();
      primaryData = (FeatureLayout)primaryLayoutBuilder.b_3;
      if(spacerElement == null) {
        throw new NullPointerException();
      }

      if(!primaryData.elements.a()) {
        primaryData.elements = bk.a(primaryData.elements);
      }

      primaryData.elements.add(spacerElement);
    }
    else {
      primaryLayoutBuilder.G();
      primaryData = (FeatureLayout)primaryLayoutBuilder.b_3;
      if(spacerElement == null) {
        throw new NullPointerException();
      }

      if(!primaryData.elements.a()) {
        primaryData.elements = bk.a(primaryData.elements);
      }

      primaryData.elements.add(spacerElement);
      primaryLayoutBuilder.G();
      primaryData = (FeatureLayout)primaryLayoutBuilder.b_3;
      if(iconElement == null) {
        throw new NullPointerException();
      }

      if(!primaryData.elements.a()) {
        primaryData.elements = bk.a(primaryData.elements);
      }

      primaryData.elements.add(iconElement);
    }

    FeatureLayout primaryLayout = (FeatureLayout)primaryLayoutBuilder.L();
    featureBuilder.G();
    FeatureProto feature = (FeatureProto)featureBuilder.b_3;
    if(primaryLayout == null) {
      throw new NullPointerException();
    }

    // Feature bits follow their fields: 1 primary layout, 2 secondary layout, 4 anchor, 16 label
    // position.
    feature.primaryLayout = primaryLayout;
    feature.bitField0_ = feature.bitField0_ | 1;
    FeatureLayoutBuilder secondaryLayoutBuilder = (FeatureLayoutBuilder)FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
    // Same direction test as above: right-to-left gives right justification here and a
    // center-right-to-center-left label position below.
    JustifyType justify = (this.resources.getConfiguration().screenLayout & 192) == 128 ? JustifyType.RIGHT_JUSTIFY : JustifyType.LEFT_JUSTIFY;
    secondaryLayoutBuilder.G();
    FeatureLayout secondaryData = (FeatureLayout)secondaryLayoutBuilder.b_3;
    if(justify == null) {
      throw new NullPointerException();
    }

    secondaryData.bitField0_ |= 4;
    secondaryData.justification = justify.number;
    FeatureLayoutElementBuilder titleBuilder = (FeatureLayoutElementBuilder)FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
    String title = waypoint.getDisplayName(true);
    titleBuilder.G();
    FeatureLayoutElement titleData = (FeatureLayoutElement)titleBuilder.b_3;
    if(title == null) {
      throw new NullPointerException();
    }

    titleData.bitField0_ |= 1;
    titleData.text = title;
    // Pairs with the layout style chosen earlier, so both switch together.
    int titleStyleId = (alternateStyle ? this.styles.alternateTitleStyle : this.styles.titleStyle).getStyleId();
    titleBuilder.G();
    titleData = (FeatureLayoutElement)titleBuilder.b_3;
    titleData.bitField0_ |= 2;
    titleData.styleId = titleStyleId;
    secondaryLayoutBuilder.G();
    secondaryData = (FeatureLayout)secondaryLayoutBuilder.b_3;
    if(!secondaryData.elements.a()) {
      secondaryData.elements = bk.a(secondaryData.elements);
    }

    // Title comes before the remove text in both directions; only justification differs.
    secondaryData.elements.add(((FeatureLayoutElement)titleBuilder.L()));
    FeatureLayoutElementBuilder removeBuilder = (FeatureLayoutElementBuilder)FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
    removeBuilder.G();
    FeatureLayoutElement removeData = (FeatureLayoutElement)removeBuilder.b_3;
    removeData.bitField0_ |= 8;
    // Among the elements built here only the remove text is highlighted.
    removeData.highlighted = true;
    // Upper-cased with the default locale when the label is built, so case rules follow the device
    // locale.
    String removeText = this.resources.getString(R.string.REMOVE).toUpperCase(Locale.getDefault());
    removeBuilder.G();
    removeData = (FeatureLayoutElement)removeBuilder.b_3;
    if(removeText == null) {
      throw new NullPointerException();
    }

    removeData.bitField0_ |= 1;
    removeData.text = removeText;
    int removeStyleId = this.styles.removeStyle.getStyleId();
    removeBuilder.G();
    removeData = (FeatureLayoutElement)removeBuilder.b_3;
    removeData.bitField0_ |= 2;
    removeData.styleId = removeStyleId;
    secondaryLayoutBuilder.G();
    secondaryData = (FeatureLayout)secondaryLayoutBuilder.b_3;
    if(!secondaryData.elements.a()) {
      secondaryData.elements = bk.a(secondaryData.elements);
    }

    secondaryData.elements.add(((FeatureLayoutElement)removeBuilder.L()));
    FeatureLayout secondaryLayout = (FeatureLayout)secondaryLayoutBuilder.L();
    featureBuilder.G();
    feature = (FeatureProto)featureBuilder.b_3;
    if(secondaryLayout == null) {
      throw new NullPointerException();
    }

    feature.secondaryLayout = secondaryLayout;
    feature.bitField0_ |= 2;
    LabelPositionEnum labelPosition = (this.resources.getConfiguration().screenLayout & 192) == 128 ? LabelPositionEnum.CENTER_RIGHT_TO_CENTER_LEFT : LabelPositionEnum.CENTER_LEFT_TO_CENTER_RIGHT;
    featureBuilder.G();
    feature = (FeatureProto)featureBuilder.b_3;
    if(labelPosition == null) {
      throw new NullPointerException();
    }

    feature.bitField0_ = feature.bitField0_ | 16;
    feature.labelPosition = labelPosition.number;
    StepDetailBuilder anchorBuilder = (StepDetailBuilder)StepDetail.DEFAULT_INSTANCE.a(br.e, null);
    // The waypoint's latitude and longitude go through a WorldPoint and GeoEncoder to become the
    // anchor point.
    LatLng2 position = waypoint.position;
    if(position == null) {
      throw new NullPointerException();
    }

    WorldPoint point = null;
    if(position != null) {
      double latitude = position.latitude;
      double longitude = position.longitude;
      point = new WorldPoint();
      point.setFromLatLng(latitude, longitude);
    }

    EncodedPoint encodedPoint = GeoEncoder.encode(point);
    anchorBuilder.G();
    StepDetail anchorData = (StepDetail)anchorBuilder.b_3;
    if(encodedPoint == null) {
      throw new NullPointerException();
    }

    anchorData.point = encodedPoint;
    anchorData.bitField0_ |= 1;
    // Fixed at TOP_LEFT in both directions, unlike justification and label position.
    CalloutStyleProto calloutStyle = CalloutStyleProto.TOP_LEFT;
    anchorBuilder.G();
    anchorData = (StepDetail)anchorBuilder.b_3;
    if(calloutStyle == null) {
      throw new NullPointerException();
    }

    anchorData.bitField0_ |= 2;
    anchorData.calloutStyle = calloutStyle.value;
    StepDetail anchor = (StepDetail)anchorBuilder.L();
    featureBuilder.G();
    feature = (FeatureProto)featureBuilder.b_3;
    if(anchor == null) {
      throw new NullPointerException();
    }

    feature.anchor = anchor;
    feature.bitField0_ |= 4;
    FeatureProto builtFeature = (FeatureProto)featureBuilder.L();
    // The controller's fields are set only after addFeature returns, so an earlier throw leaves
    // them null from the clearState call.
    AnchoredLabel label = this.map.getFeatureStore().addFeature(builtFeature, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
    label.setListener(overlays);
    this.waypoint = waypoint;
    this.overlays = overlays;
    this.routeOverlay = label;
    OverlayManager overlayManager = this.map.getOverlayManager();
    AnchoredLabel overlay = this.routeOverlay;
    if(overlay == null) {
      throw new NullPointerException();
    }

    // The label is now in both the feature store and the overlay manager, so removal has to undo
    // both, as clearState does.
    overlayManager.addLabel(overlay, this.renderer, FeatureKind.REMOVE_WAYPOINT, 0, WaypointStyles.CALLOUT_OPTIONS);
  }

  /**
   * True only when a label was showing and has been removed.
   */
  public final synchronized boolean removeOverlay() {
    return this.clearState();
  }

  /**
   * Captures waypoint and listener before clearState nulls them; with the field now null,
   * showWaypoint's equality shortcut cannot skip the rebuild. The nested synchronized call works
   * because Java monitors are reentrant. Nothing is shown again when nothing was showing.
   */
  public final synchronized void refresh(boolean alternateStyle) {
    Waypoint currentWaypoint = this.waypoint;
    Listener<FeatureEvent> currentOverlays = this.overlays;
    this.clearState();
    if(currentWaypoint != null) {
      if(currentOverlays != null) {
        this.showWaypoint(currentWaypoint, currentOverlays, alternateStyle);
        return;
      }
    }
  }

  /**
   * Removes any shown label first, then releases each of the seven styles showWaypoint draws from.
   */
  public final synchronized void detachLayers() {
    this.clearState();
    WaypointStyles styles = this.styles;
    styles.styleCache.release(styles.iconStyle);
    styles.styleCache.release(styles.titleStyle);
    styles.styleCache.release(styles.alternateTitleStyle);
    styles.styleCache.release(styles.removeStyle);
    styles.styleCache.release(styles.spacerStyle);
    styles.styleCache.release(styles.layoutStyle);
    styles.styleCache.release(styles.alternateLayoutStyle);
  }

  /**
   * Nulls waypoint and listener every time; the label is taken out of the overlay manager before
   * the feature store, and true is returned only when a label existed.
   */
  private final boolean clearState() {
    this.waypoint = null;
    this.overlays = null;
    AnchoredLabel overlay = this.routeOverlay;
    boolean removed = false;
    if(overlay != null) {
      this.map.getOverlayManager().removeLabel(overlay);
      this.map.getFeatureStore().removeFeature(overlay);
      this.routeOverlay = null;
      removed = true;
    }

    return removed;
  }
}
