/*
 * Builds the happiness card as a Curvular frame layout with two children. The first is a clickable
 * row holding a 32-by-32 logo and a vertical column of title and description. The second is a
 * close image button placed at the end edge. Every view-model read goes through the same lazy
 * creation via ViewModelFactory, so the first read creates the instance and later reads reuse it.
 * The card, the row and the close button each bind a different UE3 params set (primary, secondary
 * and tertiary). The row binds onClick to the primary action and the close button to the secondary
 * action.
 */
package com.google.android.apps.gmm.happiness.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.happiness.viewmodel.HappinessViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Generates the layout for the happiness card.
 */
public class HappinessLayout extends ViewModelBinder<HappinessViewModel> {
  // Whole values are packed as (value << 8) | 1, others as 1/128 units with flag 0x11.
  private static final DimensionValue dimensionValue =
      new DimensionValue(!DoubleMath.isMathematicalInteger(7.0)
          ? (DoubleMath.roundToInt(
              7.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793);

  @Override
  protected final PropertyNode getLayout() {
    // Seven card properties in order: minimum height, height, width, background, logging binding,
    // the row and the close button. A frame layout draws later children on top, so the close
    // button is drawn over the row.
    Node[] cardNodes = new Node[7];
    // 60 is a whole number, so it packs to 60 << 8 | 1 = 15361. Because the height is
    // WRAP_CONTENT, the card can grow taller than this minimum but never shorter.
    cardNodes[0] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(60.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff)
        << 8 | 0x11 : 15361));
    cardNodes[1] = LayoutFactory.layoutHeight(-2);
    cardNodes[2] = LayoutFactory.layoutWidth(-1);
    cardNodes[3] = LayoutFactory.backgroundColor(
        AndroidResource.cachedColor(R.color.bottom_popup_background));
    // The view model instance is created on first use.
    if (viewModel == null) {
      // The raw class is used when the declared type is parameterised, because
      // ViewModelFactory.create is given a Class.
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Primary params cover the whole card and may be null when the survey has no VE types.
    cardNodes[4] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
        viewModel.getPrimaryParams(), BindingMode.DEFAULT);

    Node[] rowNodes = new Node[9];
    // The row is at least as tall as the shared FAB size and otherwise wraps its content. Gravity
    // 16 is CENTER_VERTICAL within the card.
    rowNodes[0] = LayoutFactory.minHeight(Dimensions.fabSize());
    rowNodes[1] = LayoutFactory.layoutHeight(-2);
    rowNodes[2] = LayoutFactory.layoutWidth(-1);
    rowNodes[3] = LayoutFactory.layoutGravity(16);
    rowNodes[4] = LayoutFactory.background(Typography.rowBackground());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row's click comes from performPrimaryAction. In HappinessViewModelImpl, that method runs
    // the first Runnable passed to its constructor.
    rowNodes[5] = LayoutFactory.onClick(viewModel.performPrimaryAction());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Secondary params log the row separately from the card-wide primary params.
    rowNodes[6] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
        viewModel.getSecondaryParams(), BindingMode.DEFAULT);
    // Each side of the logo packs as 32 << 8 | 1 = 8193. The top margin shows that negatives pack
    // the same way: -2 << 8 = -512, and -512 | 1 = -511.
    rowNodes[7] = LayoutFactory.imageViewBinder(
        LayoutFactory.layoutWidth(
            (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(32.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff)
                << 8 | 0x11 : 8193)
        ),
        LayoutFactory.layoutHeight(
            (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(32.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff)
                << 8 | 0x11 : 8193)
        ),
        LayoutFactory.layoutGravity(16),
        LayoutFactory.layoutMarginStart(Dimensions.tinySize()),
        LayoutFactory.layoutMarginTop(
            new DimensionValue(!DoubleMath.isMathematicalInteger(-2.0)
                ? (DoubleMath.roundToInt(-2.0 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff)
                << 8 | 0x11 : -511)),
        LayoutFactory.contentDescription((CharSequence) "Google"),
        LayoutFactory.src(Integer.valueOf(R.drawable.ic_qu_maps_color_2015))
    );

    // Orientation 1 is LinearLayout.VERTICAL, so title and description stack. Gravity 16 centres
    // them vertically in a column that fills the row.
    Node[] textColumnNodes = new Node[9];
    textColumnNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    textColumnNodes[1] = LayoutFactory.layoutWidth(-1);
    textColumnNodes[2] = LayoutFactory.layoutHeight(-1);
    textColumnNodes[3] = LayoutFactory.layoutGravity(16);
    textColumnNodes[4] = LayoutFactory.gravity(16);
    textColumnNodes[5] = LayoutFactory.layoutMarginStart(Dimensions.tinySize());
    textColumnNodes[6] = LayoutFactory.layoutMarginEnd(Dimensions.tinySize());

    Node[] titleNodes = new Node[3];
    titleNodes[0] = Typography.defaultText();
    titleNodes[1] = Typography.titleMediumStyle();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[2] = LayoutFactory.text(viewModel.getTitle());
    textColumnNodes[7] = LayoutFactory.textViewBinder(titleNodes);

    Node[] descriptionNodes = new Node[4];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The height is not a fixed size but an evaluator over the same description text shown below,
    // so it depends on that text.
    descriptionNodes[0] = LayoutFactory.layoutHeight(
        Evaluators.collapseIfEmpty(viewModel.getDescription()));
    descriptionNodes[1] = Typography.defaultText();
    descriptionNodes[2] = Typography.body1Style();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionNodes[3] = LayoutFactory.text(viewModel.getDescription());
    textColumnNodes[8] = LayoutFactory.textViewBinder(descriptionNodes);
    // The row is a frame layout, so the logo and the text column share the same space rather than
    // being placed side by side. Their own gravity and margins position them.
    rowNodes[8] = LayoutFactory.linearLayoutBinder(textColumnNodes);
    cardNodes[5] = LayoutFactory.frameLayoutBinder(rowNodes);

    // A square the size of a FAB, padded by the dimensionValue field (7 << 8 | 1 = 1793).
    // ScaleType.CENTER draws the icon at its own size.
    Node[] closeButtonNodes = new Node[10];
    closeButtonNodes[0] = LayoutFactory.layoutWidth((Sizeable) Dimensions.fabSize());
    closeButtonNodes[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize());
    closeButtonNodes[2] = LayoutFactory.background(Typography.primaryTextProperty());
    closeButtonNodes[3] = LayoutFactory.padding((Object) dimensionValue);
    // 8388629 is Gravity.END | Gravity.CENTER_VERTICAL (8388613 | 16). This keeps the button on
    // the trailing edge in both left-to-right and right-to-left layouts.
    closeButtonNodes[4] = LayoutFactory.layoutGravity(8388629);
    closeButtonNodes[5] = LayoutFactory.contentDescription(
        AndroidResource.formattedString(R.string.IGNORE_BUTTON));
    closeButtonNodes[6] = LayoutFactory.imageDrawable(
        AndroidResource.tintedDrawable(R.drawable.ic_qu_close,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    closeButtonNodes[7] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The close button uses the secondary action, which in HappinessViewModelImpl runs the
    // constructor's second Runnable.
    closeButtonNodes[8] = LayoutFactory.onClick(viewModel.performSecondaryAction());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (HappinessViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tertiary params give the close button its own logging identity.
    closeButtonNodes[9] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
        viewModel.getTertiaryParams(), BindingMode.DEFAULT);
    cardNodes[6] = LayoutFactory.imageViewBinder(closeButtonNodes);
    return LayoutFactory.frameLayoutBinder(cardNodes);
  }
}
