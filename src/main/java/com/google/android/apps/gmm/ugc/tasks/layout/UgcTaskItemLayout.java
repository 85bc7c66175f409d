/*
 * Builds the declarative layout for one task step row: the title fills the left half, and three
 * round action buttons for confirm, reject and unsure fill the right half. Each button draws from
 * one selected flag on the view model: when set, the oval is filled blue with a white icon and the
 * button stops taking clicks; otherwise it is grey with a grey icon. `getLayout` reads every value
 * through `viewModel()`, which builds the model proxy once and then reuses it. The size constants
 * are shared by the row and by each button.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.graphics.Paint;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.tasks.card.StepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a `StepModel` to the layout tree returned by `getLayout`; `cachedViewModel` holds the
 * model proxy between calls.
 */
public class UgcTaskItemLayout extends ViewModelBinder<StepModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Both children use width dimension 1 with weight 0.5, so they split the row's width equally.
    // The row is full width (-1), wraps its content height (-2), and is never shorter than
    // `sizeXLarge`. The second child holds a full-size container whose three action rows appear
    // left to right in the order confirm, reject, unsure.
    return LayoutFactory.view(LayoutFactory.visible(viewModel().isVisible()), LayoutFactory.layoutWidth(
        Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory
        .minHeight(sizeXLarge), LayoutFactory.gravity(Integer.valueOf(17)), LayoutFactory.paddingEnd(
        sizeSmall), LayoutFactory.paddingStart(sizeSmall), LayoutFactory.view(LayoutFactory
        .layoutHeight(Integer.valueOf(-2)), LayoutFactory.widthDimension((Sizeable) new DimensionValue(1)), LayoutFactory
        .layoutWeight(Float.valueOf(0.5f)), LayoutFactory.gravity(Integer.valueOf(16)), LayoutFactory.marginStart(
        sizeLarge), LayoutFactory.marginEnd(sizeLarge), LayoutFactory.text((CharSequence) viewModel()
          .getTitle()), LayoutFactory.textStyle(LayoutFactory.accessibilityText(viewModel()
            .getTitle()), LayoutFactory.textSize(new DimensionValue(4098)))), LayoutFactory.view(LayoutFactory.layoutHeight(
        Integer.valueOf(-1)), LayoutFactory.widthDimension((Sizeable) new DimensionValue(1)), LayoutFactory
        .layoutWeight(Float.valueOf(0.5f)), LayoutFactory.gravity(Integer.valueOf(17)), LayoutFactory.paddingEnd(
        new DimensionValue(7681)), LayoutFactory.view(LayoutFactory.layoutWidth(
          Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), buildActionRow(viewModel()
              .getConfirmHandler(), viewModel().isConfirmSelected(), AndroidResource
            .drawable(R.drawable.quantum_ic_done_white_18), viewModel()
            .getConfirmLabel(), viewModel().getConfirmLoggingParams()), buildActionRow(viewModel()
              .getRejectHandler(), viewModel().isRejectSelected(), AndroidResource
            .drawable(R.drawable.quantum_ic_close_white_18), viewModel()
            .getRejectLabel(), viewModel().getRejectLoggingParams()), buildActionRow(viewModel()
              .getUnsureHandler(), viewModel().isUnsureSelected(), AndroidResource
            .drawable(R.drawable.ic_question), viewModel()
            .getUnsureLabel(), viewModel().getUnsureLoggingParams()))));
  }

  // Creates the view model proxy on first use.
  private StepModel viewModel() {
    // A null cache means this is the first call; every later call returns the same proxy, so the
    // repeated `viewModel()` calls in `getLayout` all read one instance.
    if (this.cachedViewModel == null) {
      // A generic type argument comes back as a `ParameterizedType`; its raw type is taken so that
      // `ViewModelFactory` always receives a plain `Class`.
      Type type = getViewModelType();
      this.cachedViewModel = (StepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return this.cachedViewModel;
  }

  /**
   * `visible` chooses the look: when true, the oval is filled `qu_google_blue_500` and the icon is
   * tinted white; when false, the oval is `qu_grey_100` and the icon `qu_grey_600`. Clickable is
   * set to the negation, so a row passed `true` ignores taps. Each row takes half the remaining
   * weight but is never narrower than the FAB size, and its UE3 params are attached to the view
   * under `ViewPropertyKey.UE3_PARAMS`.
   */
  private static PropertyNode buildActionRow(DefaultInstanceHolder listener, Boolean visible, DrawableValue icon, CharSequence label, Ue3LoggingParams params) {
    return LayoutFactory.view(LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.widthDimension((Sizeable) new DimensionValue(1)), LayoutFactory.layoutWeight(Float.valueOf(0.5f)), LayoutFactory.minWidth(Dimensions.fabSize()), LayoutFactory.gravity(Integer.valueOf(17)), LayoutFactory.view(Evaluators.selectExpression(visible, LayoutFactory.background(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]), AndroidResource
                .color(R.color.qu_google_blue_500), Paint.Style.FILL, null)), LayoutFactory.background(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]), AndroidResource
                .color(R.color.qu_grey_100), Paint.Style.FILL, null))), LayoutFactory.padding((Object) sizeMedium), LayoutFactory.imageView(Evaluators.selectNode(visible, LayoutFactory
              .tint(AndroidResource.cachedColor(R.color.qu_grey_white_1000)), LayoutFactory
              .tint(AndroidResource.cachedColor(R.color.qu_grey_600))), LayoutFactory
            .imageDrawable(icon))), LayoutFactory.text(label), LayoutFactory
        .clickable(Boolean.valueOf(!visible.booleanValue())), LayoutFactory.onClick(listener), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.INSTANCE));
  }

  /**
   * `isMathematicalInteger(3.0)` is true, so the negated test is false and the literal 769 is
   * used; the shift-and-mask branch runs only for a non-integral size.
   */
  private static final DimensionValue sizeSmall = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0D) ? (DoubleMath.roundToInt(384.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 769);

  /**
   * Same pattern as above: 8.0 is integral, so the value is 2049.
   */
  private static final DimensionValue sizeMedium = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049);

  /**
   * 16.0 is integral, so the value is 4097.
   */
  private static final DimensionValue sizeLarge = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D) ? (DoubleMath.roundToInt(2048.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 4097);

  /**
   * 64.0 is integral, so the value is 16385.
   */
  private static final DimensionValue sizeXLarge = new DimensionValue(!DoubleMath.isMathematicalInteger(64.0D) ? (DoubleMath.roundToInt(8192.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 16385);
}
