/*
 * Builds the view for one AttributeItem: a linear layout whose content description is the item's
 * subtitle, holding an icon image and a label text. The icon's tint and the label's text color
 * both switch on isSelected(). The inherited viewModel field is created on first use from the
 * binder's type argument. Each read of that field is preceded by the same creation guard, so the
 * order of the node-building steps does not matter.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.layout;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model.AttributeItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** {@link ViewModelBinder} which inflates attribute item details. */
public class AttributeItemLayout extends ViewModelBinder<AttributeItem> {

  @Override
  protected final PropertyNode getLayout() {
    // The four top-level slots are, in order, the content description, the top padding, the icon
    // and the label. The array size must equal the number of slots filled, or a null entry is
    // passed on.
    Node[] nodes = new Node[4];
    // The view model is created lazily from the binder's type argument.
    if (viewModel == null) {
      // If the resolved type is parameterized, its raw class is used, because
      // ViewModelFactory.create is given a Class.
      Type type = getViewModelType();
      viewModel = (AttributeItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The whole row's content description comes from the subtitle, not from the label that is
    // displayed.
    nodes[0] = LayoutFactory.contentDescription((CharSequence) viewModel.getSubtitle());
    nodes[1] = LayoutFactory.paddingTop(ShapeDimensions.mediumCornerRadius());
    Node[] iconNodes = new Node[4];
    // isMathematicalInteger(20.0) is true, so the ternary always takes the literal 5122. The
    // rounding branch would only run for a fractional value. The height below uses the same value
    // as this width.
    iconNodes[0] = LayoutFactory.layoutWidthDimen((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
    iconNodes[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(
        !DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
    // Same lazy-creation guard as above. Once the first guard has set the field, this check is
    // skipped.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AttributeItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // isSelected() picks between quantum_grey and quantum_black_text for the icon tint. The
    // label's text color uses the same pair, so icon and label show the same selection state.
    iconNodes[2] = Evaluators.selectNode(
        viewModel.isSelected(),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.quantum_grey)),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.quantum_black_text)));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AttributeItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // getIconId() supplies the image resource. It is read after the guard, so it never sees an
    // unset view model.
    iconNodes[3] = LayoutFactory.src(viewModel.getIconId());
    nodes[2] = LayoutFactory.imageViewBinder(iconNodes);
    Node[] labelNodes = new Node[8];
    // 1.0 is a whole number, so 258 is used here. The same test picks 1282 for the start margin
    // (5.0) and 3330 for the text size (13.0).
    labelNodes[0] = LayoutFactory.paddingTop(new DimensionValue(
        !DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 258));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AttributeItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    labelNodes[1] = LayoutFactory.text(viewModel.getLabel());
    labelNodes[2] = LayoutFactory.textAlignment(5);
    labelNodes[3] = LayoutFactory.textDirection(5);
    labelNodes[4] = LayoutFactory.layoutMarginStart(new DimensionValue(
        !DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282));
    labelNodes[5] = LayoutFactory.textSize(new DimensionValue(
        !DoubleMath.isMathematicalInteger(13.0)
            ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330));
    labelNodes[6] = LayoutFactory.importantForAccessibility(2);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (AttributeItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Mirrors the icon tint above. If the two color pairs are changed separately, icon and label
    // will disagree in one of the two states.
    labelNodes[7] = Evaluators.selectNode(
        viewModel.isSelected(),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_grey)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_black_text)));
    nodes[3] = LayoutFactory.textViewBinder(labelNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
