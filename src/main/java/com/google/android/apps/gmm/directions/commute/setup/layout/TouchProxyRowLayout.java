/*
 * Builds one checkable cell for a trip model: a TouchProxyView root with weight 1 and a margin,
 * holding a centred frame that holds a checkbox of the same size. The frame background and the
 * checkbox text style and rounded-corner drawable all switch on isChecked(). The checkbox also
 * takes its label, content description, padding, checked state and logging parameters from the
 * model. The model is resolved lazily before its first read and kept in cachedViewModel, which
 * every later property reads.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TripModel;
import com.google.android.apps.gmm.directions.views.TouchProxyView;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.internal.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout bound to {@link TripModel}.
 */
public class TouchProxyRowLayout extends ViewModelBinder<TripModel> {
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[3];
    nodes[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // 1dp
    nodes[1] = LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    Node[] frameNodes = new Node[6];
    // The same pattern gives 42 << 8 | 1 = 10753 for 42.0. The frame and the checkbox both use it
    // for width and height, so the two stay the same size.
    frameNodes[0] = LayoutFactory.layoutWidth((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(42.0)
        ? (DoubleMath.roundToInt(5376.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10753));
    frameNodes[1] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(42.0)
        ? (DoubleMath.roundToInt(5376.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10753));
    // The single center value is reused for layout gravity and content gravity on both the frame
    // and the checkbox.
    Integer center = 17;
    frameNodes[2] = LayoutFactory.layoutGravity(center);
    frameNodes[3] = LayoutFactory.gravity(center);
    // Lazily resolve the bound view model from the binder's type argument.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TripModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The frame background is chosen by isChecked(), between one built from
    // Typography.shadowProperty() and one from primaryTextProperty(). On a fresh binder this is
    // the first model read, so the lookup above runs here.
    frameNodes[4] = Evaluators.selectExpression(cachedViewModel.isChecked(),
        LayoutFactory.background(Typography.shadowProperty()),
        LayoutFactory.background(Typography.primaryTextProperty()));
    // All fourteen slots, 0 through 13, are assigned below, so adding a checkbox property means
    // enlarging this array.
    Node[] checkBoxNodes = new Node[14];
    checkBoxNodes[0] = LayoutFactory.layoutWidth((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(42.0)
        ? (DoubleMath.roundToInt(5376.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10753));
    checkBoxNodes[1] = LayoutFactory.layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(42.0)
        ? (DoubleMath.roundToInt(5376.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10753));
    checkBoxNodes[2] = LayoutFactory.layoutGravity(center);
    checkBoxNodes[3] = LayoutFactory.gravity(center);
    // The button drawable is a ColorValue of 0; the box's visible outline comes from the corner
    // drawables chosen at slot 6.
    checkBoxNodes[4] = LayoutFactory.buttonDrawable((DrawableValue) new ColorValue(0));
    // This and each later null check repeat the lookup before a model read. They do nothing once
    // the field holds a model, so every property reads the same instance.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TripModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text style follows the same isChecked() value that drives the frame background and the
    // box drawable.
    checkBoxNodes[5] = Evaluators.selectExpression(cachedViewModel.isChecked(),
        Typography.checkedTextStyle(), Typography.uncheckedTextStyle());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TripModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // checked is read once here and feeds only the background choice at slot 6; slots 5 and 12 and
    // the frame call isChecked() again.
    Boolean checked = cachedViewModel.isChecked();
    // The checked drawable uses one blue resource for both fill and stroke. Its stroke width comes
    // from 1 (257), and its corner radius from 3, giving 3 << 8 | 1 = 769.
    ColorValue2 checkedFill = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    ColorValue2 checkedStroke = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    DimensionValue checkedWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    DimensionValue checkedRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    // Each of the four checked values goes through ViewModelFactory.validate before being wrapped
    // in the drawable below.
    ViewModelFactory.validate(checkedFill);
    ViewModelFactory.validate(checkedStroke);
    ViewModelFactory.validate(checkedWidth);
    ViewModelFactory.validate(checkedRadius);
    ViewModelFactory.validate(checkedFill);
    ViewModelFactory.validate(checkedStroke);
    ViewModelFactory.validate(checkedWidth);
    ViewModelFactory.validate(checkedRadius);
    // UniformCornerDrawable gets the four values twice: as an Object[] in fill, stroke, width,
    // radius order, and as separate arguments in fill, radius, width, stroke order. Keep both
    // orders matched when changing either one.
    Property2 checkedBackground = LayoutFactory.background(new UniformCornerDrawable(new Object[]{checkedFill,
        checkedStroke, checkedWidth, checkedRadius}, checkedFill, checkedRadius, checkedWidth, checkedStroke));
    // The unchecked drawable differs only in its fill, ColorValue 0, and its grey stroke. Width
    // and radius match the checked drawable, so the box keeps its shape in both states.
    ColorValue uncheckedFill = new ColorValue(0);
    ColorValue2 uncheckedStroke = AndroidResource.cachedColor(R.color.qu_grey_500);
    DimensionValue uncheckedWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
    DimensionValue uncheckedRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    ViewModelFactory.validate(uncheckedFill);
    ViewModelFactory.validate(uncheckedStroke);
    ViewModelFactory.validate(uncheckedWidth);
    ViewModelFactory.validate(uncheckedRadius);
    ViewModelFactory.validate(uncheckedFill);
    ViewModelFactory.validate(uncheckedStroke);
    ViewModelFactory.validate(uncheckedWidth);
    ViewModelFactory.validate(uncheckedRadius);
    // Slot 6 switches between the blue drawable and the grey one using the single checked value
    // read above.
    checkBoxNodes[6] = Evaluators.selectExpression(checked, checkedBackground,
        LayoutFactory.background(new UniformCornerDrawable(new Object[]{uncheckedFill,
            uncheckedStroke, uncheckedWidth, uncheckedRadius}, uncheckedFill, uncheckedRadius, uncheckedWidth, uncheckedStroke)));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TripModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label text comes from the model and uses Typography's default font family.
    checkBoxNodes[7] = LayoutFactory.text(cachedViewModel.getLabel());
    checkBoxNodes[8] = LayoutFactory.fontFamily(Typography.defaultFontFamily);
    checkBoxNodes[9] = LayoutFactory.textAlignment(4);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TripModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    checkBoxNodes[10] = LayoutFactory.contentDescription((CharSequence) cachedViewModel.getContentDescription());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TripModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Padding is taken from the model instead of a fixed value, so callers size the checkbox's
    // inner spacing.
    checkBoxNodes[11] = LayoutFactory.padding(cachedViewModel.getPadding());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TripModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The checkbox's own checked state is bound to the same isChecked() that drives slots 5 and 6,
    // so its look follows the state it shows.
    checkBoxNodes[12] = LayoutFactory.checked(cachedViewModel.isChecked());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (TripModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's logging parameters are attached under ViewPropertyKey.UE3_PARAMS with the no-op
    // binding listener, so no listener acts when they are bound.
    Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
    checkBoxNodes[13] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    // The checkbox becomes the frame's last node, the frame becomes the root's third node, and
    // TouchProxyView.newFactory wraps the root nodes in place of a plain layout binder.
    frameNodes[5] = LayoutFactory.checkBoxBinder(checkBoxNodes);
    nodes[2] = LayoutFactory.frameLayoutBinder(frameNodes);
    return TouchProxyView.newFactory(nodes);
  }
}
