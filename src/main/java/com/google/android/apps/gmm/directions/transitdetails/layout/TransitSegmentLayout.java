/*
 * Describes, as a curvular property tree, one full-width transit segment row with a minimum height
 * of 100 dp. The left side is a vertical schematic column made of a dotted line, a transfer icon,
 * a TransitVehicleItem and a second dotted line. Because the two dotted lines share the column's
 * spare height, the icons stay vertically centred. The right side is a text column with a
 * title-and-chevron row followed by a subtitle. The click handler, logging params, background,
 * icons and title come from the model's segment, while the subtitle comes from the
 * ExpandableSegmentModel itself.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitSegmentStyles;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitTextStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ExpandableSegmentModel;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.DottedSchematicView;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehicleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimenResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a single transit segment {@link ExpandableSegmentModel}.
 */
public class TransitSegmentLayout extends ViewModelBinder<ExpandableSegmentModel> {
  /**
   * Dot colour shared by both dotted schematics that buildSchematic creates.
   */
  private static final ColorValue lineColor = new ColorValue(0xffcfd8dc);
  /**
   * Used both as the transfer icon's height and as the DIRECTIONS_ICON_SIZE binding for the
   * vehicle icon.
   */
  private static final DimenResource segmentWidth =
      AndroidResource.cachedDimen(R.dimen.directions_transitsegment_width);

  // Dimensions are packed as (dp << 8 | 0x01) for whole values and
  // (round(dp * 128) << 8 | 0x11) otherwise.
  @Override
  protected final PropertyNode getLayout() {
    // Only the 2.5 dp margins are non-integer, so only they take the fractional branch: 2.5 * 128
    // = 320, and (320 << 8) | 0x11 = 81937; their 513 fallback is never used. The whole values use
    // the packed constant: 100 dp gives 25601, 56 gives 14337, 16 gives 4097, 12 gives 3073 and 10
    // gives 2561. The transfer icon, the vehicle item and the chevron all take their visibility
    // from the same getIconVisibility() value. Both title and subtitle carry a weight of 1 in the
    // vertical text column.
    return TransitSegmentStyles.matchParentLayout(
        LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(100.0)
            ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601))
        , LayoutFactory.onClick(viewModel().getSegment().getClickHandler())
        , Bindings.expression(ViewPropertyKey.UE3_PARAMS, viewModel().getSegment().getLoggingParams(),
            NoOpBindingListener.NO_OP_LISTENER)
        , LayoutFactory.background(Backgrounds.DARK_SCRIM)
        , LayoutFactory.backgroundKeepPadding(viewModel().getSegment().getBackground())
        , LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(LayoutParams.MATCH_PARENT)
            , TransitSegmentStyles.centeredSegment()
            , LayoutFactory.orientation(LinearLayout.VERTICAL)
            , buildSchematic()
            // here goes icon
            , LayoutFactory.imageViewBinder(
                LayoutFactory.height(segmentWidth)
                , LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.5)
                    ? (DoubleMath.roundToInt(320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))
                , LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(2.5)
                    ? (DoubleMath.roundToInt(320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))
                , LayoutFactory.visibleWhen(viewModel().getSegment().getIconVisibility())
                , LayoutFactory.layoutGravity(Gravity.CENTER)
                , LayoutFactory.src(TravelModeIcons.TRANSFER_ICON))
            , new ViewTypeNode(TransitVehicleItem.class
                , LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT)
                , LayoutFactory.visibility(viewModel().getSegment().getIconVisibility())
                , LayoutFactory.layoutGravity(Gravity.CENTER)
                , LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.5)
                    ? (DoubleMath.roundToInt(320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))
                , LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(2.5)
                    ? (DoubleMath.roundToInt(320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))
                , Bindings.expression(DirectionsBindingKey.DIRECTIONS_ICON,
                    viewModel().getSegment().getVehicleIcon(), ScrollToBinding.SCROLL_TO_BINDER)
                , Bindings.expression(DirectionsBindingKey.DIRECTIONS_ICON_SIZE,
                    AndroidResource.cachedDimen(R.dimen.directions_transitsegment_width),
                    ScrollToBinding.SCROLL_TO_BINDER)
            )
            , buildSchematic())
        , LayoutFactory.linearLayoutBinder(TransitSegmentStyles.marginRight()
            , LayoutFactory.orientation(LinearLayout.VERTICAL)
            , LayoutFactory.layoutWidth(LayoutParams.MATCH_PARENT)
            , LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337))
            , TransitSegmentStyles.rightMarginWrapper()
            , LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWeight(1f)
                , LayoutFactory.textViewBinder(
                      LayoutFactory.layoutWeight(1f)
                    , LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                    , LayoutFactory.contentText(viewModel().getSegment().getTitle())
                    , TransitTextStyles.mediumTitleStyle())
                , LayoutFactory.imageViewBinder(
                      LayoutFactory.visibility(viewModel().getSegment().getIconVisibility())
                    , LayoutFactory.layoutWeight(0.0f)
                    , LayoutFactory.width(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))
                    , LayoutFactory.height(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))
                    , LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL)
                    , LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561))
                    , LayoutFactory.contentDescription(
                        AndroidResource.cachedString(R.string.ACCESSIBILITY_ZOOM_WALKING_MAP))
                    , LayoutFactory.src(TravelModeIcons.RIGHT_CHEVRON)))
            , LayoutFactory.textViewBinder(LayoutFactory.layoutWeight(1f)
                , LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                , LayoutFactory.contentText(viewModel().getSubtitle())
                , TransitTextStyles.mediumTextStyle())
            , TransitSegmentStyles.rightMarginWrapper())
    );
  }

  // Creates the view model on first use.
  private ExpandableSegmentModel viewModel() {
    // The viewModel field is inherited and filled on the first call, so all viewModel() calls in
    // getLayout share one model instance.
    if (viewModel == null) {
      // ViewModelTypeResolverImpl maps TransitSegmentLayout to ExpandableSegmentModel.class, which
      // is a plain Class.
      Type type = getViewModelType();
      // A ParameterizedType is reduced to its raw class before creation. The cast throws
      // ClassCastException if the created object is not an ExpandableSegmentModel.
      viewModel = (ExpandableSegmentModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }

  /**
   * Returns a new node on each call, so the lines above and below the icons are separate views. A
   * height of 0 with weight 1 makes them split whatever height the icons leave free: if the column
   * is 100 dp tall and the icons take 40 dp, each line gets 30 dp.
   */
  private static PropertyNode buildSchematic() {
    return DottedSchematicView.dottedSchematicView(LayoutFactory.layoutHeight(0)
        , LayoutFactory.layoutWeight(1.0f)
        , DottedSchematicView.dotColor(lineColor));
  }
}
