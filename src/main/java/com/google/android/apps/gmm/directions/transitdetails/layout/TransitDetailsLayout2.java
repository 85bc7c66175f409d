/*
 * Lays out a titled row for a TitledIconModel in one of two forms, chosen by the public
 * showSchematic flag. getLayout reads the flag while it builds the layout, so it must be set
 * before then, as a subclass constructor does. In schematic form, a stop schematic colored by the
 * model's line color comes before the title. The title then uses the medium text style with extra
 * start padding, and both are wrapped in a grey wrap-content layout. Otherwise the schematic slot
 * is Node.NONE, and a smaller secondary text style is used inside a baseline-aligned linear
 * layout.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitSegmentStyles;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitTextStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TitledIconModel;
import com.google.android.apps.gmm.directions.views.IntermediateStopSchematicView;
import com.google.android.apps.gmm.directions.views.SegmentSchematicView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TransitDetailsLayout2 extends ViewModelBinder<TitledIconModel> {
  public boolean showSchematic = false;

  @Override
  protected final PropertyNode getLayout() {
    // Slot 0 holds the schematic or Node.NONE and slot 1 holds the padded title; keeping both
    // slots lets either container receive the same array.
    Node[] nodes = new Node[2];
    // 6.0 is whole, so the segment modifiers get 1538, that is (6 << 8) | 2, which carries a
    // different unit code from the other dimensions in these layouts.
    Node[] nodeArr = nodes;
    // Dimensions are packed as (value << 8) | unit for whole values,
    // otherwise in 1/128 steps with the 0x10 flag set.
    nodeArr[0] =
        showSchematic ?
            IntermediateStopSchematicView.create(SegmentSchematicView.bindLineColor(viewModel().getLineColor()))
                .add(TransitSegmentStyles.segmentModifiers(
                    new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1538)))
    : Node.NONE;

    Node[] nodeArr2 = new Node[5];

    nodeArr2[0] = LayoutFactory.layoutWidth(-2);
    nodeArr2[1] = LayoutFactory.text(viewModel().getTitle());
    // A zero margin is packed as 1, that is (0 << 8) | 1.
    nodeArr2[2] = LayoutFactory.layoutMarginTop(
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    nodeArr2[3] = LayoutFactory.layoutMarginBottom(
        AndroidResource.cachedDimen(R.dimen.directions_transitdetail_padding));
    nodeArr2[4] = showSchematic ? TransitTextStyles.mediumTextStyle() :
        new CompositeProperty(
            LayoutFactory.textAppearance(R.style.MicroSecondaryText),
            LayoutFactory.fontFamily(Typography.regularTypeface),
            LayoutFactory.textColor(
                AndroidResource.color(R.color.qu_black_alpha_54)));
    // Only the schematic form adds a start padding to the title container; the plain form passes
    // Node.NONE.
    Node childNode = showSchematic ? LayoutFactory.paddingStart(AndroidResource.cachedDimen(R.dimen.directions_transitdetail_padding_side)) : Node.NONE;

    nodeArr[1] =
         TransitSegmentStyles.quaternaryPaddedLayout(
             childNode,
             LayoutFactory.textViewBinder(nodeArr2));

    if (showSchematic) {
      return TransitSegmentStyles.wrapContentGreyLayout(nodeArr);
    }

    // Baseline alignment is on for this row, and both slots are added, with slot 0 being Node.NONE
    // here.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.baselineAligned(true),
        LayoutFactory.orientation(0),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.gravity(16)).add(nodeArr);
  }

  // Creates the view model proxy on first use.
  private TitledIconModel viewModel() {
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (TitledIconModel) this.cachedViewModel;
  }
}
