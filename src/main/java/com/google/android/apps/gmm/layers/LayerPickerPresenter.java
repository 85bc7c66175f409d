/*
 * Builds the declarative view tree for a card that lets the user pick a base map type (default,
 * satellite, terrain), toggle overlays (transit, traffic, bicycling) and, when
 * getMyMapsLayerChosen holds, see an extra MyMaps item, with a close button in a header row. Every
 * listener, chosen flag and dynamic name is read from the single model proxy returned by
 * boundViewModel. getLayout assembles a portrait variant and a landscape variant from the same
 * helper builders, and IS_LANDSCAPE decides which of the two is shown. Every clickable element
 * gets UE3 logging params from buildUe3Params. All sizes are packed dimension ints, so the same
 * 76dp item width and 14dp paddings recur across the helpers and must stay in step for the
 * landscape columns to line up.
 */
package com.google.android.apps.gmm.layers;

import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.binding.BarDividerBinder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawable.StrokedDrawables;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ModelProxies;
import com.google.android.libraries.curvular.v7support.CardViewProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.values.DimensionSum;
import com.google.android.libraries.curvular.values.DimensionTerm;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.values.LayerDrawableValue;
import com.google.android.libraries.curvular.values.Shapes;
import com.google.android.libraries.curvular.values.Size;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder exposes only getLayout; the private helpers return fresh PropertyNode subtrees, so
 * calling one twice (as getLayout does with getHeaderRow, getBaseLayerItems and others) yields two
 * independent subtrees that can be extended with add without affecting each other.
 */
public class LayerPickerPresenter extends ViewModelBinder<LayerMenuModel> {
  // Lazily creates the model proxy from the bound model type.
  private LayerMenuModel boundViewModel() {
    // The proxy is created on the first call and cached, so the many boundViewModel calls made
    // while one layout is built all refer to the same proxy object.
    if (viewModel == null) {
      // A generic model type such as Foo<Bar> arrives as a ParameterizedType; its raw type
      // Foo.class is taken because the value handed to ModelProxies.create is cast to a plain
      // Class.
      Type type = getModelType();
      viewModel = (LayerMenuModel) ModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Later calls skip the creation branch and return the cached proxy.
    return viewModel;
  }

  /**
   * Produces the logging params attached under ViewPropertyKey.UE3_PARAMS to the close button and
   * every layer item.
   */
  private static Ue3LoggingParams buildUe3Params(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Only the client leaf event is set; the server fields are left as the builder defaults.
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // The params count as invalid only when both server strings are null or empty and the client
    // leaf event is null, which in practice means a null eventCode was passed.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      // An invalid set is only logged, not rejected: the same params object is still returned
      // below, so callers never receive null from this method.
      Logs.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Builds the close header: a square of fabSize on each side holding a 24dp close icon, aligned
   * to the end of its parent.
   */
  private PropertyNode getHeaderRow() {
    // Top padding is 8dp in landscape and 0dp in portrait; with every literal a whole number, each
    // packed value is the constant on the right, e.g. 8 * 256 + 1 = 2049 and 0 * 256 + 1 = 1.
    // Content gravity is horizontal centering in landscape and vertical centering in portrait.
    // Accessibility traversal places the button after the view whose id is
    // R.id.layers_fab_mymaps_icon when the MyMaps layer is chosen in portrait, and otherwise after
    // R.string.LAYER_BICYCLING, which createLayerItem uses as the bicycling item's view id, so
    // both ids must stay as they are passed there.
    return LayoutFactory.linearLayoutBinder(
      LayoutFactory.height((Size) Dimensions.fabSize()),
      LayoutFactory.width((Size) Dimensions.fabSize()),
      Evaluators.selectNode(
        IS_LANDSCAPE,
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))
      ),
      Evaluators.selectExpression(
        IS_LANDSCAPE,
        LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_HORIZONTAL)),
        LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_VERTICAL))
      ),
      LayoutFactory.layoutGravity(Integer.valueOf(Gravity.END)),
      LayoutFactory.background(Typography.primaryTextProperty()),
      LayoutFactory.onClick(boundViewModel().getCloseListener()),
      Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        buildUe3Params(EventCode.CLOSE_LAYERS_BUTTON),
        NoOpBindingListener.INSTANCE
      ),
      LayoutFactory.contentDescription(
        AndroidResource.cachedString(R.string.ACCESSIBILITY_CLOSE_MENU)
      ),
      Evaluators.selectNode(
        Evaluators.andPair(boundViewModel().getMyMapsLayerChosen(), IS_PORTRAIT),
        LayoutFactory.accessibilityTraversalAfter(R.id.layers_fab_mymaps_icon),
        LayoutFactory.accessibilityTraversalAfter(R.string.LAYER_BICYCLING)
      ),
      LayoutFactory.imageViewBinder(
        LayoutFactory.width((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.height((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_VERTICAL)),
        Evaluators.selectNode(
          IS_LANDSCAPE,
          LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
              ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
          LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
              ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))
        ),
        Evaluators.selectNode(
          IS_LANDSCAPE,
          LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
          LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
              ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537))
        ),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700)),
        LayoutFactory.imageDrawable(AndroidResource.cachedDrawable(R.drawable.ic_qu_close))
      )
    );
  }

  /**
   * Builds the row of the three map-type thumbnails, each made by createDetailedLayerItem with its
   * own listener, chosen flag, thumbnail, label and event code.
   */
  private PropertyNode getBaseLayerItems() {
    // The row width follows from its contents: three 76dp items plus 14dp start and 14dp end
    // padding give 3 * 76 + 28 = 256dp, the width the landscape layout gives to this row and to
    // its MAP_TYPE_TITLE label so the column and label line up.
    return LayoutFactory.linearLayoutBinder(
      LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
      LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
          ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
      LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
          ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
      LayoutFactory.paddingBottom(Dimensions.mediumSize()),
      createDetailedLayerItem(
        boundViewModel().getShowDefaultLayerListener(),
        boundViewModel().getDefaultLayerChosen(),
        AndroidResource.cachedDrawable(R.drawable.ic_layer_default_thumb),
        R.string.LAYER_DEFAULT,
        EventCode.DEFAULT_LAYER_BUTTON
      ),
      createDetailedLayerItem(
        boundViewModel().getShowSatelliteLayerListener(),
        boundViewModel().getSatelliteLayerChosen(),
        AndroidResource.cachedDrawable(R.drawable.ic_layer_satellite_thumb),
        R.string.LAYER_SATELLITE,
        EventCode.SATELLITE_LAYER_BUTTON
      ),
      createDetailedLayerItem(
        boundViewModel().getShowTerrainLayerListener(),
        boundViewModel().getTerrainLayerChosen(),
        AndroidResource.cachedDrawable(R.drawable.ic_layer_terrain_thumb),
        R.string.LAYERS_TERRAIN,
        EventCode.TERRAIN_LAYER_BUTTON
      )
    );
  }

  /**
   * Builds the row of transit, traffic and bicycling toggles via createLayerItem; each passes its
   * own string resource both as the view id and as the label text.
   */
  private PropertyNode getOverlayLayerItems() {
    // Same 14dp paddings and 76dp items as the base row, giving the same 256dp content width; in
    // landscape a -4dp top margin (packed -4 * 256 + 1 = -1023) pulls the row up, while portrait
    // uses 0dp.
    return LayoutFactory.linearLayoutBinder(
      LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
      Evaluators.selectNode(
        IS_LANDSCAPE,
        LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0)
            ? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023)),
        LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))
      ),
      LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
          ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
      LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
          ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
      LayoutFactory.paddingBottom(Dimensions.mediumSize()),
      createLayerItem(
        boundViewModel().getShowTransitLayerListener(),
        boundViewModel().getTransitLayerChosen(),
        R.string.LAYER_TRANSIT,
        R.drawable.quantum_ic_directions_transit_black_48,
        LayoutFactory.textResource(Integer.valueOf(R.string.LAYER_TRANSIT)),
        EventCode.TRANSIT_LAYER_BUTTON
      ),
      createLayerItem(
        boundViewModel().getShowTrafficLayerListener(),
        boundViewModel().getTrafficLayerChosen(),
        R.string.LAYER_TRAFFIC,
        R.drawable.quantum_ic_traffic_black_48,
        LayoutFactory.textResource(Integer.valueOf(R.string.LAYER_TRAFFIC)),
        EventCode.TRAFFIC_LAYER_BUTTON
      ),
      createLayerItem(
        boundViewModel().getShowBicyclingLayerListener(),
        boundViewModel().getBicyclingLayerChosen(),
        R.string.LAYER_BICYCLING,
        R.drawable.quantum_ic_directions_bike_black_48,
        LayoutFactory.textResource(Integer.valueOf(R.string.LAYER_BICYCLING)),
        EventCode.BICYCLING_LAYER_BUTTON
      )
    );
  }

  /**
   * Wraps the single MyMaps item in a frame with the same 14dp side paddings, so its width is 76 +
   * 28 = 104dp, matching the 104dp label and column in landscape.
   */
  private PropertyNode getMyMapsLayerItem() {
    // Unlike the other items, the label comes from getMyMapsLayerName through LayoutFactory.text
    // rather than a string resource, and the view id R.id.layers_fab_mymaps_icon is the one
    // getHeaderRow points accessibility traversal at.
    return LayoutFactory.frameLayoutBinder(
      LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
      LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
          ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
      LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
          ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
      LayoutFactory.paddingBottom(Dimensions.mediumSize()),
      createLayerItem(
        boundViewModel().getShowMyMapsListener(),
        boundViewModel().getMyMapsLayerChosen(),
        R.id.layers_fab_mymaps_icon,
        R.drawable.quantum_ic_place_black_48,
        LayoutFactory.text(boundViewModel().getMyMapsLayerName()),
        EventCode.MY_MAPS_LAYER_BUTTON
      )
    );
  }

  /**
   * Root layout: a horizontally scrolling, wrap-content CardView (2dp corners, 4dp elevation, 4dp
   * margins on every side) holding two alternative children. The first, a vertical stack of
   * header, map-type label, base row, divider, details label, overlay row and an optional MyMaps
   * block, is gone in landscape. The second, a frame shown only in landscape, holds a row of
   * fixed-width labels above a row of matching fixed-width item groups (104dp for MyMaps, 256dp
   * each for base and overlay), separated by vertical dividers, and adds the header last so it
   * sits at the end, above the columns. The -32dp label margin (packed -32 * 256 + 1 = -8191) in
   * portrait lifts the first label up into the header row's space.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed into ints; the low bits carry the unit (1 for dp, 2 for sp).
    return LayoutFactory.horizontalScrollViewBinder(
      LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
      LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
      new ViewTypeNode(
        CardView.class,
        LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
        Evaluators.createExpression(
          CardViewProperty.CARD_CORNER_RADIUS,
          new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
              ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
          NoOpBindingListener.INSTANCE
        ),
        Evaluators.createExpression(
          CardViewProperty.CARD_ELEVATION,
          new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
          NoOpBindingListener.INSTANCE
        ),
        LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.linearLayoutBinder(
          LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
          LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
          LayoutFactory.orientation(LinearLayout.VERTICAL),
          LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
          getHeaderRow(),
          LayoutFactory.relativeLayoutBinder(
            createSectionLabel(R.string.MAP_TYPE_TITLE),
            LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-32.0)
                ? (DoubleMath.roundToInt(-4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -8191))
          ),
          getBaseLayerItems(),
          BarDividerBinder.horizontalDivider(
            LayoutFactory.marginBottom(Dimensions.mediumSize())
          ),
          createSectionLabel(R.string.MAP_DETAILS_TITLE),
          getOverlayLayerItems(),
          LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutWidth(LinearLayout.LayoutParams.MATCH_PARENT),
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.visibilityToggleVisible(boundViewModel().getMyMapsLayerChosen()),
            BarDividerBinder.horizontalDivider(
              LayoutFactory.marginBottom(Dimensions.mediumSize())
            ),
            createSectionLabel(R.string.MY_MAPS_LAYERS_TITLE),
            getMyMapsLayerItem()
          )
        ).add(LayoutFactory.visibilityGone(IS_LANDSCAPE)),
        LayoutFactory.frameLayoutBinder(
          LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
            LayoutFactory.linearLayoutBinder(
              LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
              LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
              LayoutFactory.orientation(LinearLayout.HORIZONTAL),
              LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
                LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
                LayoutFactory.orientation(LinearLayout.HORIZONTAL),
                LayoutFactory.visibilityToggleVisible(boundViewModel().getMyMapsLayerChosen()),
                LayoutFactory.linearLayoutBinder(
                  LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
                  LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
                  LayoutFactory.orientation(LinearLayout.HORIZONTAL),
                  LayoutFactory.visibilityToggleVisible(boundViewModel().getMyMapsLayerChosen()),
                  LayoutFactory.paddingTop(Dimensions.mediumSize()),
                  createSectionLabel(R.string.MY_MAPS_LAYERS_TITLE).add(
                    LayoutFactory.width((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(104.0)
                        ? (DoubleMath.roundToInt(13312.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26625)),
                    LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                    LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                    LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_CENTER),
                    LayoutFactory.maxLines(Integer.valueOf(2)),
                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END)
                  )
                ),
                BarDividerBinder.verticalDivider()
              ),
              createSectionLabel(R.string.MAP_TYPE_TITLE).add(
                LayoutFactory.width((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(256.0)
                    ? (DoubleMath.roundToInt(32768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 65537)),
                LayoutFactory.paddingTop(Dimensions.mediumSize())
              ),
              BarDividerBinder.verticalDivider(),
              createSectionLabel(R.string.MAP_DETAILS_TITLE).add(
                LayoutFactory.width((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(256.0)
                    ? (DoubleMath.roundToInt(32768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 65537)),
                LayoutFactory.paddingTop(Dimensions.mediumSize())
              )
            ),
            LayoutFactory.linearLayoutBinder(
              LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
              LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
              LayoutFactory.orientation(LinearLayout.HORIZONTAL),
              LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
                LayoutFactory.layoutWidth(LinearLayout.LayoutParams.WRAP_CONTENT),
                LayoutFactory.orientation(LinearLayout.HORIZONTAL),
                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-4.0)
                    ? (DoubleMath.roundToInt(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023)),
                LayoutFactory.visibilityToggleVisible(boundViewModel().getMyMapsLayerChosen()),
                getMyMapsLayerItem().add(
                  LayoutFactory.width((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(104.0)
                      ? (DoubleMath.roundToInt(13312.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26625))
                ),
                BarDividerBinder.verticalDivider()
              ),
              getBaseLayerItems().add(
                LayoutFactory.width((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(256.0)
                    ? (DoubleMath.roundToInt(32768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 65537))
              ),
              BarDividerBinder.verticalDivider(),
              getOverlayLayerItems().add(
                LayoutFactory.width((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(256.0)
                    ? (DoubleMath.roundToInt(32768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 65537))
              )
            )
          ),
          getHeaderRow()
        ).add(LayoutFactory.visibilityToggleVisible(IS_LANDSCAPE))
      )
    );
  }

  /**
   * Builds one 76dp-wide toggle column: a tinted icon above a 14sp medium-weight label, clickable
   * with onClick and tagged with UE3 params for ue3EventCode.
   */
  private static PropertyNode createLayerItem(
    DefaultInstanceHolder onClick,
    Boolean isChosen,
    int layerItemId,
    int iconResId,
    Property<ViewModel> layerName,
    EventCode ue3EventCode
  ) {
    // layerItemId becomes the view id, so callers pass distinct values; isChosen selects between
    // two icon states (icon tinted white, passed to StrokedDrawables.create with the blue color,
    // versus icon tinted grey 600, passed with white) and between blue and 54% black label text.
    // The text size uses the sp packing: 14 * 256 + 2 = 3586. layerName is a ready property,
    // letting callers supply either a string resource or model-provided text.
    return LayoutFactory.linearLayoutBinder(
      LayoutFactory.id(Integer.valueOf(layerItemId)),
      LayoutFactory.orientation(LinearLayout.VERTICAL),
      LayoutFactory.width((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(76.0)
          ? (DoubleMath.roundToInt(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457)),
      LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
      LayoutFactory.onClick(onClick),
      Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        buildUe3Params(ue3EventCode),
        NoOpBindingListener.INSTANCE
      ),
      LayoutFactory.background(Typography.primaryTextProperty()),
      LayoutFactory.imageViewBinder(
        LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.layoutGravity(Integer.valueOf(Gravity.CENTER_HORIZONTAL)),
        Evaluators.selectNode(
          isChosen,
          LayoutFactory.imageDrawable(
            StrokedDrawables.create(
              AndroidResource.tintedDrawable(
                iconResId,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000)
              ),
              0.5F,
              AndroidResource.cachedColor(R.color.qu_google_blue_500)
            )
          ),
          LayoutFactory.imageDrawable(
            StrokedDrawables.create(
              AndroidResource.tintedDrawable(
                iconResId,
                AndroidResource.cachedColor(R.color.qu_grey_600)
              ),
              0.5F,
              AndroidResource.cachedColor(R.color.qu_grey_white_1000)
            )
          )
        )
      ),
      LayoutFactory.textViewBinder(
        LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_HORIZONTAL)),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        LayoutFactory.textStyle(Typography.mediumTypeface),
        Evaluators.selectNode(
          isChosen,
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54))
        ),
        layerName
      )
    );
  }

  /**
   * Builds one 76dp-wide map-type column whose thumbnail is replaced, when isChosen holds, by a
   * two-layer drawable and a larger size; otherwise the plain icon at fabSize is shown.
   */
  private static PropertyNode createDetailedLayerItem(
    DefaultInstanceHolder onClick,
    Boolean isChosen,
    DrawableValue icon,
    int layerNameId,
    EventCode ue3EventCode
  ) {
    // The chosen width and height are each built from fabSize plus a 2dp term (2 * 256 + 1 = 513);
    // the unchosen size is fabSize alone.
    DimensionTerm[] selectedWidth = {Dimensions.fabSize(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)};
    DimensionTerm[] selectedHeight = {Dimensions.fabSize(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)};
    // Layer order matters: index 0 is drawn first, so the blue filled shape lies underneath and
    // the inset icon at index 1 is drawn over it, leaving the blue visible around the icon's
    // edges.
    DrawableValue[] selectedLayers = new DrawableValue[2];
    ColorValue2 highlightColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    // The highlight shape is sized from the same fabSize-plus-2dp terms as the chosen image size.
    DimensionTerm[] highlightSize = {Dimensions.fabSize(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)};
    // The four false flags and null final argument go to Shapes.create and DrawableFactory.shape
    // unchanged; the shape is filled with highlightColor.
    selectedLayers[0] = DrawableFactory.shape(
        Shapes.create(new DimensionSum(highlightSize, highlightSize), false, false, false, false),
        highlightColor, Paint.Style.FILL, null);
    // One 2dp value is reused for all four sides, so the icon is inset equally on every edge of
    // the highlight.
    DimensionValue inset = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    selectedLayers[1] = DrawableFactory.inset(icon, inset, inset, inset, inset);
    // When chosen, the label's top padding is 8dp instead of 10dp, 2dp less, the same amount as
    // the term added to the chosen thumbnail size; the label color switches between blue and 54%
    // black on the same flag.
    return LayoutFactory.linearLayoutBinder(
      LayoutFactory.orientation(LinearLayout.VERTICAL),
      LayoutFactory.width((Size) new DimensionValue(!DoubleMath.isMathematicalInteger(76.0)
          ? (DoubleMath.roundToInt(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457)),
      LayoutFactory.layoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT),
      LayoutFactory.onClick(onClick),
      Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        buildUe3Params(ue3EventCode),
        NoOpBindingListener.INSTANCE
      ),
      LayoutFactory.background(Typography.primaryTextProperty()),
      LayoutFactory.imageViewBinder(
        Evaluators.selectNode(
          isChosen,
          LayoutFactory.width((Size) new DimensionSum(selectedWidth, selectedWidth)),
          LayoutFactory.width((Size) Dimensions.fabSize())
        ),
        Evaluators.selectNode(
          isChosen,
          LayoutFactory.height((Size) new DimensionSum(selectedHeight, selectedHeight)),
          LayoutFactory.height((Size) Dimensions.fabSize())
        ),
        LayoutFactory.layoutGravity(Integer.valueOf(Gravity.CENTER_HORIZONTAL)),
        Evaluators.selectNode(
          isChosen,
          LayoutFactory.imageDrawable(new LayerDrawableValue(selectedLayers, selectedLayers)),
          LayoutFactory.imageDrawable(icon)
        )
      ),
      LayoutFactory.textViewBinder(
        LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_HORIZONTAL)),
        Evaluators.selectNode(
          isChosen,
          LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
          LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
              ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561))
        ),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        LayoutFactory.textStyle(Typography.mediumTypeface),
        Evaluators.selectNode(
          isChosen,
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54))
        ),
        LayoutFactory.textResource(Integer.valueOf(layerNameId))
      )
    );
  }

  /**
   * Builds a section heading: all caps, light typeface, 11sp (11 * 256 + 2 = 2818), 0.075 letter
   * spacing and a 28dp start padding.
   */
  private static PropertyNode createSectionLabel(int labelResId) {
    // Callers in landscape extend the returned node with add to set fixed widths, centering, a
    // two-line limit and ellipsis, so properties set here are the shared defaults for every
    // heading.
    return LayoutFactory.textViewBinder(
      LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
          ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169)),
      LayoutFactory.paddingBottom(Dimensions.mediumSize()),
      LayoutFactory.textAlignment(Integer.valueOf(View.TEXT_ALIGNMENT_VIEW_START)),
      LayoutFactory.textStyle(Typography.lightTypeface),
      LayoutFactory.letterSpacing(Float.valueOf(0.075F)),
      LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
          ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818)),
      LayoutFactory.allCaps(Boolean.TRUE),
      LayoutFactory.textResource(Integer.valueOf(labelResId))
    );
  }
}
