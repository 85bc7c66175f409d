/*
 * Builds one row of a station diagram from a StationMapModel: a column of primary and secondary
 * text, a node schematic drawn with the model's line color, line style, offset and transfers, and
 * a title. Every model value is read through one view model proxy, which model() creates on first
 * use and caches, so getLayout can call it many times. Fixed sizes are static packed dimension
 * constants built once when the class loads. Two package-level helpers give
 * StationNodeHeaderLayout the body text style and the medium typeface.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.styles.Gravities;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.station.view.StationMapModel;
import com.google.android.apps.gmm.directions.views.BaseSchematicView;
import com.google.android.apps.gmm.directions.views.BlockTransferSchematicView;
import com.google.android.apps.gmm.directions.views.NodeSchematicView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Expressions;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.TypedViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.values.DimensionSource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import com.google.android.libraries.curvular.Evaluators;

public class StationNodeLayout extends ViewModelBinder<StationMapModel> {
  // Dimensions are packed as complex values: whole dp numbers shifted left by 8 with unit flag 1,
  // otherwise the value in 1/128 steps with flag 0x11.
  private static final Dimension marginEdge =
      new DimensionValue(!DoubleMath.isMathematicalInteger(65.0)
          ? (DoubleMath.roundToInt(8320.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 16641);

  /**
   * Width of the schematic view, built from two copies of the transit node radius dimension
   * resource.
   */
  private static final Dimension radiusShape;
  private static final DimensionValue marginSmall;

  static {
    Dimension[] radii = {
        AndroidResource.dimension(R.dimen.directions_transitnode_radius),
        AndroidResource.dimension(R.dimen.directions_transitnode_radius)
    };
    radiusShape = new SumFloatSpec(radii, radii);
    // 25.0 is a whole number, so the ternary yields 25 << 8 | 1 = 6401, a 25 dp packed dimension;
    // marginEdge follows the same path for 65 dp, giving 65 << 8 | 1 = 16641.
    marginSmall =
        new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
            ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6401);
  }

  /** Lazily creates the view model proxy for the bound type. */
  private StationMapModel model() {
    // The proxy is created only while the inherited viewModel field is still null, so every later
    // call in getLayout returns the same instance.
    if (viewModel == null) {
      // The resolved type may be generic, and ViewModelProxies.create takes a Class, so only the
      // raw type of a ParameterizedType is passed on.
      Type type = resolveViewModelType();
      viewModel = (StationMapModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (StationMapModel) viewModel;
  }

  @Override
  protected final PropertyNode getLayout() {
    // This presence check decides whether the times column uses the fixed marginEdge width or the
    // model's own node width.
    Boolean hasNodeWidth = Expressions.isPresent(model().getNodeWidth());

    // Vertical column holding the primary and secondary text, with marginSmall padding on both
    // sides.
    TypedViewNode timesColumn = new TypedViewNode(GmmLinearLayout.class, new Node[] {

        Evaluators.choose(hasNodeWidth,
            Layouts.width((DimensionSource) marginEdge),
            Layouts.width((DimensionSource) model().getNodeWidth())),

        Layouts.layoutHeight(Integer.valueOf(-2)),

        Layouts.orientation(Integer.valueOf(1)),

        Layouts.gravity(Integer.valueOf(8388613)),

        Layouts.horizontalPadding(marginSmall),

        Layouts.textView(

            Typography.body1Style(),

            Layouts.text(model().getPrimaryText()),

            Evaluators.choose(model().isDimmed(), Typography.black54Color(), Typography.black87Color()),

            Layouts.layoutWidth(Integer.valueOf(-1)),

            Layouts.layoutHeight(Integer.valueOf(-2)),

            Layouts.maxLines(Integer.valueOf(6))),

        Layouts.textView(

            Typography.body1Style(),

            Layouts.text(model().getSecondaryText()),

            StatusColorHelper.statusColorFor(model(), AndroidResource.color(R.color.qu_black_alpha_87)),

            Layouts.typeface(Typography.mediumTypeface),

            Layouts.layoutWidth(Integer.valueOf(-1)),

            Layouts.layoutHeight(Integer.valueOf(-2)),

            Layouts.maxLines(Integer.valueOf(6)),

            Layouts.visible(Expressions.isPresent(model().getSecondaryText())))
    });

    // The node offset is read into a local once and handed to the schematic as its offset
    // property.
    Float nodeOffset = model().getNodeOffset();

    // The schematic gets the same line color for its upper and lower segments, plus the model's
    // incoming and outgoing transfers; its top and bottom margins pack to 6 << 8 | 1 = 1537 and 8
    // << 8 | 1 = 2049, which are 6 dp and 8 dp.
    PropertyNode schematic = NodeSchematicView.nodeSchematicView(new Node[] {

        new CompositeProperty(new Node[] {
            Layouts.width((DimensionSource) radiusShape),

            Layouts.layoutHeight(Integer.valueOf(-1)),

            Layouts.topMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1537)),

            Layouts.bottomMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049))
        }),

        BlockTransferSchematicView.incomingTransfer(model().getIncomingTransfer()),

        BaseSchematicView.upperLineColor(model().getLineColor()),

        BaseSchematicView.lowerLineColor(model().getLineColor()),

        BaseSchematicView.nodeOffset(nodeOffset),

        BaseSchematicView.lineStyle(model().getLineStyle()),

        BlockTransferSchematicView.outgoingTransfer(model().getOutgoingTransfer())
    });

    // The title uses the black54 color while the model is dimmed and black87 otherwise, like the
    // primary text; it gets the medium typeface only when the title is emphasized and emphasis is
    // enabled at the same time.
    PropertyNode titleText = Layouts.textView(

        Typography.body1Style(),

        Layouts.text(model().getTitle()),

        Evaluators.choose(model().isDimmed(), Typography.black54Color(), Typography.black87Color()),

        Evaluators.choose(Evaluators.and(model().isTitleEmphasized(), model().isEmphasisEnabled()),

            Layouts.typeface(Typography.mediumTypeface),

            Layouts.typeface(Typography.regularTypeface)),

        Layouts.layoutWidth(Integer.valueOf(-1)),

        Layouts.layoutHeight(Integer.valueOf(-2)),

        Layouts.horizontalPadding(marginSmall),

        Layouts.gravity(Integer.valueOf(8388611)));

    // Horizontal row with children in this order: times column, schematic, title. Turning off
    // clipChildren and clipToPadding lets children draw outside their own bounds.
    return Layouts.linearLayout(new Node[] {

        Layouts.orientation(Integer.valueOf(0)),

        Layouts.layoutWidth(Integer.valueOf(-1)),

        Layouts.layoutHeight(Integer.valueOf(-2)),

        Layouts.gravity(Gravities.defaultGravity()),

        Layouts.layoutGravity(Gravities.defaultGravity()),

        Layouts.clipChildren(Boolean.FALSE),

        Layouts.clipToPadding(Boolean.FALSE),

        timesColumn,

        schematic,

        titleText
    }).withChildren(new Node[0]);
  }

  /**
   * Returns the body1 text style; StationNodeHeaderLayout uses it as the style of its text view.
   */
  static CompositeProperty getSpacer() {
    return Typography.body1Style();
  }

  /**
   * Returns the medium typeface property rather than a color; StationNodeHeaderLayout applies it
   * to its text view.
   */
  static Property<ViewModel> getBackgroundColor() {
    return Layouts.typeface(Typography.mediumTypeface);
  }
}
