/*
 * Builds the confirmation screen of the reservation form as a full-screen vertical layout bound to
 * a ReservationFormModel. A toolbar sits on top. A weighted scroll area holds the summary, the
 * confirmation row with a loading spinner over it, the disclaimer, a learn-more link and a
 * subtitle. A confirm button sits below. Every binding reads the one model cached by
 * resolveViewModel, so the rows and the button show the same state.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.place.reservation.layout.ChipLayouts;
import com.google.android.apps.gmm.place.reservation.layout.SubtitleLayout;
import com.google.android.apps.gmm.place.reservation.layout.SummaryLayouts;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationFormModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a ReservationFormModel, and ViewModelTypeResolverImpl maps this class to that model type.
 */
public class ConfirmationDetailsLayout extends ViewModelBinder<ReservationFormModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Shared style instance, created on first use.
    if (AppStyleConfig.instance == null) {
      // The shared style is created once here and reused by every later build. The binder call
      // below reads AppStyleConfig.instance directly, so it must be non-null first.
      AppStyleConfig.instance = new AppStyleConfig(true);
    }
    // Width and height -1 (match parent) make the root fill the screen, and orientation 1 stacks
    // children vertically. The scroll view has height 0 and weight 1, so it takes the space the
    // toolbar and button leave and keeps the button fixed at the bottom. The frame layout draws
    // the centered progress bar over the confirmation row while isLoading is true.
    // LinkMovementMethod lets URL spans in the disclaimer text respond to taps.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.layoutStyle(AppStyleConfig.instance),
        LayoutFactory.orientation(1),
        LayoutFactory.backgroundColor(
            AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.bindingWithSource(new ToolbarLayout(), resolveViewModel().getToolbarModel(),
          new Node[0]),
        LayoutFactory.scrollViewBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(0),
            LayoutFactory.layoutWeight(1.0F),
            LayoutFactory.linearLayoutBinder(
              LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
              LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
              LayoutFactory.orientation(1),
              LayoutFactory.addStatesFromChildren(false),
              SummaryLayouts.summary(
                  resolveViewModel().getReservationText(),
                  resolveViewModel().getSummaryModel()),
              LayoutFactory.frameLayoutBinder(LayoutFactory.bindingWithSource(new ConfirmationRowBinder(), resolveViewModel(), new Node[0]),
                LayoutFactory.progressBarBinder(LayoutFactory.layoutWidth(-2), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutGravity(17),
                  LayoutFactory.visibilityToggleVisible(resolveViewModel().isLoading()))),
              LayoutFactory.textViewBinder(
                  LayoutFactory.layoutMarginTop(Dimensions.defaultPaddings()),
                  LayoutFactory.text(resolveViewModel().getDisclaimerText()),
                  LayoutFactory.movementMethod(LinkMovementMethod.getInstance()),
                  // Packed dimension value for 2.0.
                  LayoutFactory.lineSpacingExtra(new DimensionValue(!com.google.common.o.a_2.a(2.0)
                      ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                  Typography.captionStyle()),
              LayoutFactory.textViewBinder(
                  LayoutFactory.resourceText(AndroidResource.cachedString(R.string.LEARN_MORE)),
                  LayoutFactory.layoutMarginBottom(Dimensions.defaultPaddings()),
                  Typography.captionStyle(),
                  LayoutFactory.textColor(
                      AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                  LayoutFactory.onClick(
                      resolveViewModel().getLearnMoreClickHandler())),
              LayoutFactory.bindingWithSource(new SubtitleLayout(), resolveViewModel(),
                new Node[0]))),
        ChipLayouts.button(
            R.string.CONFIRM_BUTTON,
            resolveViewModel().isConfirmEnabled(),
            resolveViewModel().getConfirmClickHandler(),
            resolveViewModel().getConfirmButtonParams()));
  }

  // Creates the view model on first use.
  private ReservationFormModel resolveViewModel() {
    // viewModel is filled once and then reused, so the many calls in getLayout all bind to the
    // same instance rather than each creating a model.
    if (viewModel == null) {
      Type type = getViewModelType();
      // getViewModelType may return a parameterized type, and only its raw class goes to the
      // factory, so the raw type is unwrapped first.
      viewModel = (ReservationFormModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }
}
