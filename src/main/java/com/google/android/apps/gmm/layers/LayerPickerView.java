/*
 * Builds the view tree for the map layer picker from a LayerMenuModel. The tree is a horizontally
 * scrolling card with a map-type group (default, satellite, terrain), a map-details group
 * (transit, traffic, bicycling) and a My Maps entry. Each standard tile comes from layerItem,
 * which ties the model's click handler and selected flag, plus a logging tag, to a checkable
 * column of framed icon over captionRow text. getLayout holds two arrangements of the same
 * sections, one stacked for portrait and one for landscape with a header row over an item row, and
 * switches between them with IS_LANDSCAPE. Every tile is 84 wide, so the landscape headers can be
 * sized as multiples of that width.
 */
package com.google.android.apps.gmm.layers;

import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.layout.drawables.IconBackgrounds;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CheckableLinearLayout;
import com.google.android.apps.gmm.gsashared.common.drawables.ShapeDrawables;
import com.google.android.apps.gmm.shared.style.IconTint;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewClassNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.VisualElementType;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

// Dimension values are packed: whole numbers as (value << 8) | 0x1, other values as
// a fixed-point (value * 128) << 8 | 0x11.
public class LayerPickerView extends ViewModelBinder<LayerMenuModel> {

  /**
   * Wraps a single row in a vertical (orientation 1) layout. The inner LinearLayout sets no
   * orientation, so Android's default horizontal orientation puts the three tiles side by side.
   * Each tile reads its checked state from its own isXSelected() getter, so the model decides
   * which tile is highlighted.
   */
  private final PropertyNode baseLayerItems() {
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(1),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-2),
            layerItem(getModel().defaultMapClickHandler(), getModel().isDefaultMapSelected(),
                new IconDrawable(new Object[] {R.raw.ic_default, IconTint.DEFAULT},
                    R.raw.ic_default, IconTint.DEFAULT),
                R.string.LAYER_DEFAULT, VisualElementType.LAYERS_DEFAULT),
            layerItem(getModel().satelliteClickHandler(), getModel().isSatelliteSelected(),
                new IconDrawable(new Object[] {R.raw.ic_satellite, IconTint.DEFAULT},
                    R.raw.ic_satellite, IconTint.DEFAULT),
                R.string.LAYER_SATELLITE, VisualElementType.LAYERS_SATELLITE),
            layerItem(getModel().terrainClickHandler(), getModel().isTerrainSelected(),
                new IconDrawable(new Object[] {R.raw.ic_terrain, IconTint.DEFAULT},
                    R.raw.ic_terrain, IconTint.DEFAULT),
                R.string.LAYERS_TERRAIN, VisualElementType.LAYERS_TERRAIN)
                 ));
  }

  /**
   * Overlay tiles in one wrap-content row, built the same way as the base types but without the
   * vertical wrapper. Each tile reads its own selected flag, so any mix of overlays can show as
   * checked at once.
   */
  private final PropertyNode overlayLayerItems() {
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-2),
        layerItem(getModel().transitClickHandler(), getModel().isTransitSelected(),
            new IconDrawable(new Object[] {R.raw.ic_transit, IconTint.DEFAULT},
                R.raw.ic_transit, IconTint.DEFAULT),
            R.string.LAYER_TRANSIT, VisualElementType.LAYERS_TRANSIT),
        layerItem(getModel().trafficClickHandler(), getModel().isTrafficSelected(),
            new IconDrawable(new Object[] {R.raw.ic_traffic, IconTint.DEFAULT},
                R.raw.ic_traffic, IconTint.DEFAULT),
            R.string.LAYER_TRAFFIC, VisualElementType.LAYERS_TRAFFIC),
        layerItem(getModel().bicyclingClickHandler(), getModel().isBicyclingSelected(),
            new IconDrawable(new Object[] {R.raw.ic_bicycling, IconTint.DEFAULT},
                R.raw.ic_bicycling, IconTint.DEFAULT),
            R.string.LAYER_BICYCLING, VisualElementType.LAYERS_BICYCLING)
                 );
  }

  /**
   * Reuses sectionHeader for the My Maps title and appends a visibility toggle bound to
   * isMyMapsEnabled(). addAll's result is cast back to PropertyNode so that callers, such as the
   * landscape layout, can append more properties to it.
   */
  private final PropertyNode myMapsLayerItems() {
    return (PropertyNode) sectionHeader(R.string.MY_MAPS_LAYERS_TITLE).addAll(
        LayoutFactory.visibilityToggleVisible(getModel().isMyMapsEnabled()));
  }

  /**
   * My Maps tile, shaped like a layerItem tile (84 wide, centred, clickable, logged as
   * LAYERS_MY_MAPS) but assembled by hand. It is a plain LinearLayout rather than a checkable one.
   * Its icon is a tinted location pin on a stroked background, and its caption is the model's
   * myMapsTitle(). The whole tile, click target included, follows isMyMapsEnabled() for
   * visibility, and the same flag picks the caption colour.
   */
  private final PropertyNode locationDetailsItems() {
    // 84.0 is a whole number, so the ternary packs it as 84 << 8 | 1 = 21505. IS_LANDSCAPE chooses
    // the icon's top and bottom margins: 2 (2 << 8 | 1 = 513) when true and 0 (0 << 8 | 1 = 1)
    // when false.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.visibilityToggleVisible(getModel().isMyMapsEnabled()),
        LayoutFactory.orientation(1),
        LayoutFactory.width((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(84.0)
            ? (DoubleMath.roundToInt(10752.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21505)),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.gravity(17),
        LayoutFactory.clickable(true),
        LayoutFactory.onClick(getModel().myMapsClickHandler()),
        LayoutFactory.contentDescription(getModel().myMapsTitle()),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            ue3Params(VisualElementType.LAYERS_MY_MAPS), NoOpBindingListener.INSTANCE),
        LayoutFactory.background(Typography.hintTextProperty()),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutGravity(17),
            LayoutFactory.width((Dimension) ModSpacing.createTouchTarget48()),
            LayoutFactory.height((Dimension) ModSpacing.createTouchTarget48()),
            Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))
                                 ),
            Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE,
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))
                                 ),
            LayoutFactory.src(IconBackgrounds.createStrokedDrawable(
                AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_location_on_black_24,
                                  AndroidResource.cachedColor(R.color.google_blue600)),
                0.5F, AndroidResource.cachedColor(R.color.google_blue50)))
                     ),
        captionRow(getModel().myMapsTitle(), getModel().isMyMapsEnabled()));
  }

  /**
   * Builds one checkable tile. defaultToken becomes the click handler, defaultEnabled sets both
   * the checked state and the highlight, and eventCode becomes the logging tag. contentDescription
   * is a string resource id used twice: once as the accessibility description and once, resolved
   * through Evaluators.resolveString, as the caption text. Because both come from the same id, the
   * visible label and the spoken name always match.
   */
  private static PropertyNode layerItem(
      ClickHandler defaultToken, Boolean defaultEnabled, DrawableValue icon,
      Integer contentDescription, VisualElementType eventCode) {
    // When defaultEnabled is true, the icon frame gets a shape coloured white and google_blue600;
    // otherwise both colours are transparent. Both shapes use the same 2 and 9 dimensions (packed
    // 513 and 9 << 8 | 1 = 2305), so a change of selection alters colour without moving the
    // layout. The icon is a 48 by 48 touch target with padding 2, centred in the frame.
    return CheckableLinearLayout.newFactory(
        LayoutFactory.orientation(1),
        LayoutFactory.clickable(true),
        LayoutFactory.width((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(84.0)
            ? (DoubleMath.roundToInt(10752.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21505)),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.gravity(17),
        LayoutFactory.onClick(defaultToken),
        LayoutFactory.contentDescription(contentDescription),
        LayoutFactory.checked(defaultEnabled),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            ue3Params(eventCode), NoOpBindingListener.INSTANCE),
        LayoutFactory.background(Typography.hintTextProperty()),
        LayoutFactory.frameLayoutBinder(
            Evaluators.selectNode(defaultEnabled,
                LayoutFactory.backgroundDrawable(ShapeDrawables.uniformCornerShape(
                    AndroidResource.cachedColor(R.color.google_white),
                    AndroidResource.cachedColor(R.color.google_blue600),
                    new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
                    new DimensionValue(!DoubleMath.isMathematicalInteger(9.0)
                        ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305))),
                LayoutFactory.backgroundDrawable(ShapeDrawables.uniformCornerShape(
                    AndroidResource.cachedColor(R.color.google_transparent),
                    AndroidResource.cachedColor(R.color.google_transparent),
                    new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
                    new DimensionValue(!DoubleMath.isMathematicalInteger(9.0)
                        ? (DoubleMath.roundToInt(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305)))),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.imageViewBinder(
                LayoutFactory.src(icon),
                LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                LayoutFactory.layoutGravity(17),
                LayoutFactory.width((Dimension) ModSpacing.createTouchTarget48()),
                LayoutFactory.height((Dimension) ModSpacing.createTouchTarget48()))),
        captionRow(Evaluators.resolveString(contentDescription), defaultEnabled)
                                          );
  }

  /**
   * Caption under a tile, centred horizontally (gravity 1) and as wide as the tile (layoutWidth
   * -1, MATCH_PARENT). Padding is 8 on top and 4 on each side (packed 2049 and 1025). The visible
   * flag does not hide the text. It only picks the colour: google_blue600 when true and
   * mod_grey650 otherwise, which marks the selected tile.
   */
  private static PropertyNode captionRow(CharSequence title, Boolean visible) {
    return LayoutFactory.textViewBinder(
        LayoutFactory.gravity(1),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption)),
        LayoutFactory.letterSpacing(0.002F),
        LayoutFactory.layoutWidth(-1),
        Evaluators.selectNode(visible,
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650))),
        LayoutFactory.text(title));
  }

  /**
   * Overline-styled section title taken from a string resource. It is inset 16 at the start, has
   * 12 below (12 << 8 | 1 = 3073) and is aligned to view start (textAlignment 5). Callers widen it
   * or bind its visibility by appending properties to the returned node.
   */
  private static PropertyNode sectionHeader(Integer title) {
    return LayoutFactory.textViewBinder(
        LayoutFactory.paddingStart(ModSpacing.createInset16()),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.textAlignment(5),
        LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.mod_overline_text_appearance)),
        LayoutFactory.letterSpacing(0.075F),
        LayoutFactory.textResource(title));
  }

  /**
   * Builds the logging params that tag a view with its visual element type. Only clientLeafVe is
   * set here; serverEi and serverVed are whatever the builder yields.
   */
  private static Ue3LoggingParams ue3Params(VisualElementType eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // The params count as invalid when serverEi, serverVed and clientLeafVe are all absent. That
    // case is only reported through Logs.logError, not thrown, and the params are returned either
    // way, so the layout is still built.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logs.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Root of the tree: a wrap-content HorizontalScrollView around a CardView with compat padding,
   * corner radius from createInset8Alt and elevation 4 (packed 1025). The card holds both
   * arrangements; the portrait one is set gone under IS_LANDSCAPE and the landscape one is made
   * visible only under it. In portrait the order is the map type header, base tiles, a gap of 24
   * (24 << 8 | 1 = 6145), the details header and overlay tiles. Then come a second 24 gap, the My
   * Maps header and the My Maps tile, all three bound to isMyMapsEnabled(), so nothing trails the
   * overlays when My Maps is off.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Landscape uses two horizontal rows whose members come in matching order: My Maps, a bar
    // bound to isMyMapsEnabled(), map types, a divider, then details. Each header takes the width
    // of the items below it: 84 for My Maps and 252 (3 tiles × 84, packed 64513) for each
    // three-tile group, so every header sits over its own tiles. The My Maps header there is
    // centred (textAlignment 4), limited to two lines and ellipsized at the end to fit 84 with
    // padding 8 on each side.
    return LayoutFactory.horizontalScrollViewBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-2),
        new ViewClassNode(CardView.class,
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, true,
                                        NoOpBindingListener.INSTANCE),
            Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS,
                ModSpacing.createInset8Alt(), NoOpBindingListener.INSTANCE),
            Evaluators.createExpression(CompatProperty.CARD_ELEVATION,
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                NoOpBindingListener.INSTANCE),
            // Portrait: sections stacked vertically.
            (PropertyNode) LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.orientation(1),
                LayoutFactory.paddingTop(ModSpacing.createInset16()),
                LayoutFactory.paddingBottom(ModSpacing.createInset16()),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white)),
                sectionHeader(R.string.MAP_TYPE_TITLE),
                baseLayerItems(),
                LayoutFactory.spaceBinder(LayoutFactory.height((Dimension) new DimensionValue(
                    !DoubleMath.isMathematicalInteger(24.0)
                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
                sectionHeader(R.string.MAP_DETAILS_TITLE),
                overlayLayerItems(),
                LayoutFactory.spaceBinder(
                    LayoutFactory.visibilityToggleVisible(getModel().isMyMapsEnabled()),
                    LayoutFactory.height((Dimension) new DimensionValue(
                        !DoubleMath.isMathematicalInteger(24.0)
                            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
                myMapsLayerItems(),
                locationDetailsItems()
            ).addAll(
                LayoutFactory.visibilityToggleGone(ViewModelBinder.IS_LANDSCAPE)
                                                    ),
            // Landscape: a row of section headers above a row of items.
            (PropertyNode) LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.orientation(1),
                LayoutFactory.paddingTop(ModSpacing.createInset16()),
                LayoutFactory.paddingBottom(ModSpacing.createInset16()),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white)),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.orientation(0),
                    myMapsLayerItems().addAll(
                        LayoutFactory.width((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(84.0)
                            ? (DoubleMath.roundToInt(10752.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21505)),
                        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        LayoutFactory.textAlignment(4),
                        LayoutFactory.maxLines(2),
                        LayoutFactory.ellipsize(TextUtils.TruncateAt.END)),
                    DividerViews.conditionalBarStyle(
                        LayoutFactory.visibilityToggleVisible(getModel().isMyMapsEnabled())),
                    sectionHeader(R.string.MAP_TYPE_TITLE).addAll(
                        LayoutFactory.width((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(252.0)
                            ? (DoubleMath.roundToInt(32256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 64513))),
                    DividerViews.horizontalDivider(),
                    sectionHeader(R.string.MAP_DETAILS_TITLE).addAll(
                        LayoutFactory.width((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(252.0)
                            ? (DoubleMath.roundToInt(32256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 64513)))
                                             ),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.orientation(0),
                    locationDetailsItems(),
                    DividerViews.conditionalBarStyle(
                        LayoutFactory.visibilityToggleVisible(getModel().isMyMapsEnabled())),
                    baseLayerItems(),
                    DividerViews.horizontalDivider(),
                    overlayLayerItems())
            ).addAll(
                LayoutFactory.visibilityToggleVisible(ViewModelBinder.IS_LANDSCAPE)
                                                    )));
  }
}
