/*
 * Builds the screen shown once a reservation is confirmed, bound to a ReservationResultsModel. An
 * app bar sits at the top. A weighted scroll area shows a confirmed header, the reservation
 * summary, a disclaimer and a subtitle, and a Done button is fixed at the bottom. All bindings
 * read the single model cached by resolveViewModel.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.appbar.AppBarContentLayout;
import com.google.android.apps.gmm.place.reservation.layout.ChipLayouts;
import com.google.android.apps.gmm.place.reservation.layout.SubtitleLayout;
import com.google.android.apps.gmm.place.reservation.layout.SummaryLayouts;
import com.google.android.apps.gmm.place.reservation.viewmodel.ReservationResultsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModelTypeResolverImpl maps this class to ReservationResultsModel, the type it binds.
 */
public class ConfirmedLayout extends ViewModelBinder<ReservationResultsModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Mirrors ConfirmationDetailsLayout. -1 fills the parent, and the scroll view's height 0 with
    // weight 1 takes the leftover space so the Done button stays visible. Unlike the form screen,
    // the button is always enabled and no style config is set.
    return LayoutFactory.linearLayoutBinder(

        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.orientation(1),
        LayoutFactory.backgroundColor(
            AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.bindingWithSource(new AppBarContentLayout(), resolveViewModel().getAppBarModel(),
          new Node[0]),
        LayoutFactory.scrollViewBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(0),
            LayoutFactory.layoutWeight(1.0F),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.paddingTop(Dimensions.defaultPaddings()),
                LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
                LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
                LayoutFactory.orientation(1),
                LayoutFactory.textViewBinder(
                    Typography.largeSheetTitleStyle(),
                    LayoutFactory.textResId(R.string.RESERVATION_CONFIRMED_HEADER)),
                SummaryLayouts.summary(
                    resolveViewModel().getReservationText(),
            resolveViewModel().getSummaryModel()),
                LayoutFactory.textViewBinder(
                    LayoutFactory.layoutMarginBottom(Dimensions.defaultPaddings()),
                    LayoutFactory.text(resolveViewModel().getDisclaimerText()),
                    LayoutFactory.textAppearance(R.style.SmallTertiaryText)),
                LayoutFactory.bindingWithSource(new SubtitleLayout(), resolveViewModel(), new Node[0]))),
        ChipLayouts.button(
            R.string.DONE,
            true,
            resolveViewModel().getDoneClickHandler(),
            resolveViewModel().getDoneButtonParams()));
  }

  // Creates the view model on first use.
  private ReservationResultsModel resolveViewModel() {
    // The model is created once and then reused by every binding in getLayout.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A parameterized view model type is reduced to its raw class before the factory creates the
      // instance.
      viewModel = (ReservationResultsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }
}
