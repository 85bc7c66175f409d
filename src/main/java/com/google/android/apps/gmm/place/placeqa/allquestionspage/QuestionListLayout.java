/*
 * Builds one question as an input chip plus a detail text, both centred vertically. The chip's
 * size, corner radius, paddings, colours and stroke are fixed, while its selected state and label
 * come from the QuestionItemModel. Its close icon, checked icon, checkable state and own
 * clickability are all switched off. The model's click holder and logging parameters, and the
 * detail text nodes, are handed with the chip to wrapChipWithStyle, whose result is the returned
 * node. The model is resolved from the binder's type argument before its first read.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class QuestionListLayout extends ViewModelBinder<QuestionItemModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Slots 0 to 13 are fixed values, slots 14 to 20 follow model resolution, and the whole array
    // goes to inputChip.
    Node[] nodes = new Node[21];
    nodes[0] = LayoutFactory.layoutWidth(-1);
    nodes[1] = LayoutFactory.layoutHeight(-2);
    // Dimensions in dp: whole values encode as (value << 8) | 1, others in 1/128 units as (units << 8) | 0x11.
    nodes[2] = LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // The width, height and chip minimum height are all 32 dp, a whole number, so each ternary
    // yields (32 << 8) | 1 = 8193.
    nodes[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // The same gravity value is reused for the detail text further down.
    Integer centerVertical = 16;
    nodes[4] = LayoutFactory.layoutGravity(centerVertical);
    nodes[5] = ChipComponentFactory.withChipMinHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // The 16 dp radius is half the 32 dp minimum height, and since 16 is whole it encodes as (16
    // << 8) | 1 = 4097.
    nodes[6] = ChipComponentFactory.withChipCornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The 12 dp chip start and end padding encode as (12 << 8) | 1 = 3073.
    nodes[7] = ChipComponentFactory.withChipStartPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    nodes[8] = ChipComponentFactory.withChipEndPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // Zero text padding still takes the whole-number branch and encodes as (0 << 8) | 1 = 1, not
    // as a raw 0.
    nodes[9] = ChipComponentFactory.withTextStartPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    nodes[10] = ChipComponentFactory.withTextEndPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    nodes[11] = ChipComponentFactory.withChipBackgroundColor(ChipComponentFactory.getChipBackgroundColor());
    nodes[12] = ChipComponentFactory.withChipStrokeColor(ChipComponentFactory.getChipStrokeColor());
    // A 1 dp stroke encodes as (1 << 8) | 1 = 257.
    nodes[13] = ChipComponentFactory.withChipStrokeWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    // Resolve the view model from the binder's type argument on first use.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (QuestionItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The first model read is the selected state, so the model is resolved just before it, and the
    // later null checks find it set and skip.
    nodes[14] = LayoutFactory.selected(viewModel.isSelected());
    // This single false feeds the close icon, checked icon, checkable and clickable settings, so
    // all four are off.
    Boolean disabled = false;
    nodes[15] = ChipComponentFactory.withCloseIconEnabled(disabled);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (QuestionItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[16] = ChipComponentFactory.withChipText(viewModel.getChipText());
    nodes[17] = ChipComponentFactory.getInputChipTextAppearance();
    nodes[18] = ChipComponentFactory.withCheckedIconEnabled(disabled);
    nodes[19] = ChipComponentFactory.withCheckable(disabled);
    // The chip itself is not clickable; the click holder goes separately to wrapChipWithStyle.
    nodes[20] = LayoutFactory.clickable(disabled);
    // inputChip takes the 21 nodes built so far, and the detail text is built as separate nodes
    // afterwards.
    PropertyNode chip = ChipComponentFactory.inputChip(nodes);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (QuestionItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click holder and logging parameters are read after the chip is built, and both are
    // passed to wrapChipWithStyle rather than set on the chip.
    DefaultInstanceHolder onClick = viewModel.onClick();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (QuestionItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = viewModel.getUe3Params();
    Node[] textNodes = new Node[5];
    // The detail text's 3 dp start and end margins encode as (3 << 8) | 1 = 769.
    textNodes[0] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    textNodes[1] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    // The detail text is capped at three lines.
    textNodes[2] = LayoutFactory.maxLines(Integer.valueOf(3));
    textNodes[3] = LayoutFactory.layoutGravity(centerVertical);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (QuestionItemModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getDetailText returns a String, which is cast to CharSequence for the text binding.
    textNodes[4] = LayoutFactory.text((CharSequence) viewModel.getDetailText());

    return ChipComponentFactory.wrapChipWithStyle(
        chip,
        onClick,
        ue3Params,
        textNodes);
  }
}
