/*
 * Builds the fusebox card for a directions route: a clickable horizontal row whose left column
 * stacks two trail images under a vertical list of waypoint items, and whose right column is a
 * weighted vertical list of stop rows separated by a divider drawable. getLayout declares both
 * lists by ListSource ids 2 and 5, and bindListItems later fills whichever id it is asked for from
 * the same FuseboxViewModel's waypoints, putting a FuseboxDividerLayout row between consecutive
 * rows. rowHeight and dividerHeight feed the trail offsets, the row height in buildContainer and
 * FuseboxDividerLayout, so changing either moves the trail images and the rows together.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.viewmodels.FuseboxViewModel;
import com.google.android.apps.gmm.directions.viewmodels.WaypointViewModel;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.GmmLog;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CustomAttributes;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ListSource;
import com.google.android.libraries.curvular.ValueMode;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.values.ColorSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.values.DimensionSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.values.ResolvableInt;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Raw ViewModelBinder: the bound model is cast to FuseboxViewModel in both getLayout and
 * bindListItems.
 */
public class FuseboxLayout extends ViewModelBinder {
  // Packed dimension values: whole numbers as (value << 8) | 0x01,
  // fractions as fixed point (value * 128) << 8 | 0x11.
  private static final Dimension rowHeight =
      new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
          ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169);
  /**
   * Height of each gap row. 2.0 is a whole number, so the packed value is (2 << 8) | 1 = 513. It
   * is public so that FuseboxDividerLayout uses the same value that buildTrail adds once per row.
   */
  public static final Dimension dividerHeight =
      new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
          ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
  /**
   * Start padding of the text rows and padding of the trail frame: (16 << 8) | 1 = 4097. rowHeight
   * above packs the same way: (28 << 8) | 1 = 7169.
   */
  private static final DimensionValue horizontalPadding =
      new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
          ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);

  @Override
  protected final PropertyNode getLayout() {
    // All ten slots are filled below. Slots 8 and 9 are the children, so the trail frame comes
    // before the stop list in the horizontal row.
    Node[] rootNodes = new Node[10];
    // Padding of 5 on every side, packed as (5 << 8) | 1 = 1281.
    rootNodes[0] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    // Orientation 0 is LinearLayout's horizontal. The sizes are wrap-content height (-2) and
    // match-parent width (-1).
    rootNodes[1] = LayoutFactory.orientation(Integer.valueOf(0));
    rootNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    rootNodes[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // The whole card is clickable. Its listener is read through the view model proxy below.
    rootNodes[4] = LayoutFactory.clickable(Boolean.valueOf(true));
    // The proxy is created once and kept in the inherited viewModelProxy field. A parameterized
    // view model type is reduced to its raw class because createProxy is given a Class.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click attribute is built from the value that getClickListener returns on the proxy, not
    // on a concrete view model instance.
    rootNodes[5] = LayoutFactory.onClick(
        ((FuseboxViewModel) viewModelProxy).getClickListener());
    // Only the client leaf value is set. The check below reports an error only when serverEi and
    // serverVed are empty and clientLeafVe is null, which here can happen only if aq.nK is null.
    // The params are attached whether or not the report fires.
    ParamsBuilder2 loggingParamsBuilder = Ue3LoggingParams.builder();
    loggingParamsBuilder.clientLeafVe = aq.nK;
    Ue3LoggingParams loggingParams = loggingParamsBuilder.build();
    if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      GmmLog.reportError("Attempted to build invalid UE3 params.");
    }
    // ValueMode.CONSTANT attaches the params object as a fixed value instead of one read from the
    // view model.
    rootNodes[6] = CustomAttributes.of(ViewPropertyKey.UE3_PARAMS, loggingParams, ValueMode.CONSTANT);
    ResolvableInt fillColor = AndroidResource.color(R.color.qu_google_blue_500);
    ResolvableInt strokeColor = AndroidResource.color(R.color.qu_white_alpha_54);
    DimensionValue strokeWidth = DirectionsLayoutDimens.strokeWidth;
    DimensionValue cornerRadius = DirectionsLayoutDimens.cornerRadius;
    ViewModelFactory.register(fillColor);
    ViewModelFactory.register(strokeColor);
    ViewModelFactory.register(strokeWidth);
    ViewModelFactory.register(cornerRadius);
    ViewModelFactory.register(fillColor);
    ViewModelFactory.register(strokeColor);
    ViewModelFactory.register(strokeWidth);
    ViewModelFactory.register(cornerRadius);
    // The drawable gets the four values twice: once as its dependency array, and once as separate
    // arguments in the order fill, corner radius, stroke width, stroke color, which differs from
    // the array's order.
    rootNodes[7] =
        LayoutFactory.backgroundDrawable(new UniformCornerDrawable(new Object[]{fillColor, strokeColor, strokeWidth, cornerRadius}, fillColor, cornerRadius, strokeWidth, strokeColor));
    // Left column: a frame layout that wraps its content's width, matches the card's height and is
    // padded by 16. Later frame children draw above earlier ones, so the waypoint list lies over
    // both trail images.
    Node[] trailNodes = new Node[6];
    trailNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    trailNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    trailNodes[2] = LayoutFactory.padding(horizontalPadding);
    // Two trail images, built with index 0 and index 1. Each is shifted further down by its index.
    trailNodes[3] = buildTrail(0);
    trailNodes[4] = buildTrail(1);
    // Vertical list (orientation 1), padded top and bottom by Dimensions.mediumSize(). Its rows
    // are supplied by bindListItems for list id 2.
    Node[] waypointListNodes = new Node[3];
    waypointListNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    waypointListNodes[1] = LayoutFactory.verticalPadding((DimensionSpec) Dimensions.mediumSize());
    waypointListNodes[2] = LayoutFactory.items(new ListSource(this, 2));
    trailNodes[5] = LayoutFactory.linearLayout(waypointListNodes);
    rootNodes[8] = LayoutFactory.frameLayout(trailNodes);
    // Right column: weight 1 gives it the width the trail column leaves over. Its rows come from
    // list id 5, with the divider drawable drawn between them and no divider padding.
    rootNodes[9] = LayoutFactory.linearLayout(LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.dividerPadding(Integer.valueOf(0)),
        LayoutFactory.dividerDrawable(AndroidResource.drawable(R.drawable.generic_listcard_divider)),
        LayoutFactory.items(new ListSource(this, 5)));
    return LayoutFactory.linearLayout(rootNodes);
  }

  /**
   * Builds one trail image: a tinted, centered fusebox_trail drawable that is full width and one
   * rowHeight tall. A top margin of -1 pulls it up, and translationY moves it down by (index +
   * 0.5) * (rowHeight + dividerHeight).
   */
  private static PropertyNode buildTrail(int index) {
    Node[] trailNodes = new Node[7];
    trailNodes[0] = LayoutFactory.imageResource(R.drawable.fusebox_trail);
    trailNodes[1] = LayoutFactory.tint(AndroidResource.color(R.color.qu_white_alpha_54));
    // Moves the trail down by (index + 0.5) rows, each row counting its divider.
    Dimension[] offsets = new Dimension[2];
    // Example: index 0 gives 0.5 * 28 + 0.5 * 2 = 15, and index 1 gives 1.5 * 28 + 1.5 * 2 = 45.
    // The two images therefore sit 30 apart, one row plus one divider.
    Float scale = index + 0.5F;
    offsets[0] = new ScaledFloatSpec(new Object[]{rowHeight, scale}, rowHeight, scale);
    offsets[1] = new ScaledFloatSpec(new Object[]{dividerHeight, scale}, dividerHeight, scale);
    // SumFloatSpec receives the offsets array twice, as its dependencies and as the terms it adds.
    trailNodes[2] = LayoutFactory.translationY(new SumFloatSpec(offsets, offsets));
    // Negative whole numbers use the same packing: (-1 << 8) | 1 = -256 | 1 = -255.
    trailNodes[3] = LayoutFactory.layoutMarginTop(
        new DimensionValue(!DoubleMath.isMathematicalInteger(-1.0)
            ? (DoubleMath.roundToInt(-128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -255));
    trailNodes[4] = LayoutFactory.heightDimension((DimensionSpec) rowHeight);
    trailNodes[5] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    trailNodes[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    return LayoutFactory.imageView(trailNodes);
  }

  /**
   * Shared single-line text row used by FuseboxStopLayout and FuseboxStopCountLayout. It is one
   * rowHeight tall and full width, with padding 5, start padding 16 and a transparent background.
   * Its text is vertically centered (gravity 16) and ellipsized. Callers pass their own text
   * attribute in extraNodes.
   */
  static PropertyNode buildContainer(Node... extraNodes) {
    PropertyNode container = LayoutFactory.textView(LayoutFactory.heightDimension((DimensionSpec) rowHeight),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        LayoutFactory.paddingStart(horizontalPadding),
        LayoutFactory.backgroundColor((ColorSpec) AndroidResource.color(android.R.color.transparent)),
        LayoutFactory.gravity(Integer.valueOf(16)),
        Typography.body1Style(), Typography.singleLineEllipsisStyle(),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
        LayoutFactory.textColorHint(AndroidResource.color(R.color.qu_white_alpha_54)));
    // Alignment 5 (view start) is used when DeviceFlags reports RTL support, otherwise 1
    // (gravity). The node is added only if textAlignment returned non-null.
    AttributeNode textAlignment = LayoutFactory.textAlignment(!DeviceFlags.supportsRtl ? 1 : 5);
    if (textAlignment != null) {
      container.add(new Node[] {textAlignment});
    }
    // The caller's nodes are added after all the shared ones.
    container.add(extraNodes);
    return container;
  }

  // List 2 shows waypoint items, list 5 stop rows with an optional stop count.
  @Override
  protected final void bindListItems(int listType, ViewModel viewModel, Context context,
      BindingContext2 bindingContext) {
    // Each row is appended to bindingContext.specs in display order, with a FuseboxDividerLayout
    // spec bound to the fusebox model after every row except the last.
    FuseboxViewModel fuseboxViewModel = (FuseboxViewModel) viewModel;
    // Any other list id throws before anything is added to the context.
    if (listType != 2 && listType != 5) {
      throw new IllegalArgumentException(String.valueOf("Unexpected list type in the FuseboxLayout"));
    }
    // Waypoint list: the first and last waypoints always get a row, and with more than two
    // waypoints only the one at index 1 goes between them. Example: four waypoints give rows 0, 1
    // and 3. getLast runs before any spec is added, so an empty list throws first. With a single
    // waypoint, that waypoint gets both the first row and the last row.
    if (listType == 2) {
      List waypoints = fuseboxViewModel.getWaypoints();
      WaypointViewModel lastWaypoint = (WaypointViewModel) Iterables.getLast(waypoints);
      WaypointItemLayout firstItemLayout = new WaypointItemLayout();
      WaypointViewModel firstWaypoint = (WaypointViewModel) waypoints.get(0);
      // A null entry throws before its spec is added, but specs added earlier stay in the context.
      if (firstWaypoint == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec firstItemSpec = LayoutFactory.createBindingSpec(firstItemLayout, firstWaypoint);
      bindingContext.specs.add(firstItemSpec);
      FuseboxDividerLayout firstDividerLayout = new FuseboxDividerLayout();
      if (fuseboxViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec firstDividerSpec = LayoutFactory.createBindingSpec(firstDividerLayout, fuseboxViewModel);
      bindingContext.specs.add(firstDividerSpec);
      if (waypoints.size() > 2) {
        WaypointItemLayout middleItemLayout = new WaypointItemLayout();
        WaypointViewModel middleWaypoint = (WaypointViewModel) waypoints.get(1);
        if (middleWaypoint == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec middleItemSpec = LayoutFactory.createBindingSpec(middleItemLayout, middleWaypoint);
        bindingContext.specs.add(middleItemSpec);
        FuseboxDividerLayout middleDividerLayout = new FuseboxDividerLayout();
        if (fuseboxViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec middleDividerSpec = LayoutFactory.createBindingSpec(middleDividerLayout, fuseboxViewModel);
        bindingContext.specs.add(middleDividerSpec);
      }
      WaypointItemLayout lastItemLayout = new WaypointItemLayout();
      if (lastWaypoint == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec lastItemSpec = LayoutFactory.createBindingSpec(lastItemLayout, lastWaypoint);
      bindingContext.specs.add(lastItemSpec);
    } else if (listType == 5) {
      // Stop list: the first and last waypoints always get a FuseboxStopLayout row. With exactly
      // three waypoints the middle one gets its own stop row. With more than three, the inner
      // stops collapse into one FuseboxStopCountLayout row bound to the waypoint at size - 2. With
      // two or fewer, nothing goes between first and last apart from the divider.
      List waypoints = fuseboxViewModel.getWaypoints();
      WaypointViewModel lastWaypoint = (WaypointViewModel) Iterables.getLast(waypoints);
      FuseboxStopLayout firstStopLayout = new FuseboxStopLayout();
      WaypointViewModel firstWaypoint = (WaypointViewModel) waypoints.get(0);
      if (firstWaypoint == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec firstStopSpec = LayoutFactory.createBindingSpec(firstStopLayout, firstWaypoint);
      bindingContext.specs.add(firstStopSpec);
      FuseboxDividerLayout firstDividerLayout = new FuseboxDividerLayout();
      if (fuseboxViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec firstDividerSpec = LayoutFactory.createBindingSpec(firstDividerLayout, fuseboxViewModel);
      bindingContext.specs.add(firstDividerSpec);
      // Example: five waypoints give first stop, divider, count row bound to waypoints[3],
      // divider, last stop.
      if (waypoints.size() > 3) {
        FuseboxStopCountLayout stopCountLayout = new FuseboxStopCountLayout();
        WaypointViewModel stopCountWaypoint = (WaypointViewModel) waypoints.get(waypoints.size()
            - 2);
        if (stopCountWaypoint == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec stopCountSpec = LayoutFactory.createBindingSpec(stopCountLayout, stopCountWaypoint);
        bindingContext.specs.add(stopCountSpec);
        FuseboxDividerLayout middleDividerLayout = new FuseboxDividerLayout();
        if (fuseboxViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec middleDividerSpec = LayoutFactory.createBindingSpec(middleDividerLayout, fuseboxViewModel);
        bindingContext.specs.add(middleDividerSpec);
      } else if (waypoints.size() == 3) {
        FuseboxStopLayout middleStopLayout = new FuseboxStopLayout();
        WaypointViewModel middleWaypoint = (WaypointViewModel) waypoints.get(1);
        if (middleWaypoint == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec middleStopSpec = LayoutFactory.createBindingSpec(middleStopLayout, middleWaypoint);
        bindingContext.specs.add(middleStopSpec);
        FuseboxDividerLayout middleDividerLayout = new FuseboxDividerLayout();
        if (fuseboxViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec middleDividerSpec = LayoutFactory.createBindingSpec(middleDividerLayout, fuseboxViewModel);
        bindingContext.specs.add(middleDividerSpec);
      }
      FuseboxStopLayout lastStopLayout = new FuseboxStopLayout();
      if (lastWaypoint == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec lastStopSpec = LayoutFactory.createBindingSpec(lastStopLayout, lastWaypoint);
      bindingContext.specs.add(lastStopSpec);
    }
  }
}
