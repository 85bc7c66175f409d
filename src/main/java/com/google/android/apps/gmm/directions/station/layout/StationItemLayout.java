/*
 * Binds a single DirectionsEntryModel as a vertical stack of rows. The top row overlaps the
 * primary icon and the title in a frame layout, with the title padded at the start so it clears
 * the icon. Below it come four text rows: placeholder, subtitle, content description and tooltip.
 * They share the start and end insets and the spacing value from StationViewModelListLayout. Every
 * model value is read through the lazily created proxy from viewModel().
 * StationViewModelListLayout creates one instance per entry.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingOptions;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** View binder for a maps station page item view model. */
public class StationItemLayout extends ViewModelBinder<DirectionsEntryModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The outer linear layout is focusable. The icon and title overlap, so the title's start
    // padding matches the touch-target inset and its text starts beyond the icon. The placeholder
    // row is hidden through visibilityToggleGone when the placeholder is empty. The subtitle,
    // content description and tooltip rows use textAndVisibility, so each row's visibility follows
    // its own text. The tooltip row alone is colored blue, has a click handler, and attaches the
    // model's UE3 params under ViewPropertyKey.UE3_PARAMS.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.paddingTop(ModSpacing.createInset16()),
        LayoutFactory.paddingBottom(ModSpacing.createInset16()),
        LayoutFactory.orientation(1),
        LayoutFactory.focusable(true),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.imageViewBinder(
                LayoutFactory.paddingStart(ModSpacing.createInset16()),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.layoutGravity(8388627),
                LayoutFactory.src(viewModel().getPrimaryIcon())),
            LayoutFactory.textViewBinder(
                LayoutFactory.paddingStart(ModSpacing.createTouchTarget64()),
                LayoutFactory.paddingEnd(ModSpacing.createInset20Pair()),
                LayoutFactory.textAppearance(
                    AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2)),
                LayoutFactory.paddingTop(StationLayoutViews.transitLineColor),
                LayoutFactory.textAlignment(5),
                LayoutFactory.text(viewModel().getTitle()))),
        LayoutFactory.textViewBinder(
            LayoutFactory.paddingStart(ModSpacing.createTouchTarget64()),
            LayoutFactory.paddingEnd(ModSpacing.createInset20Pair()),
            LayoutFactory.paddingTop(StationViewModelListLayout.spacing),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
            LayoutFactory.textAlignment(5),
            DirectionsView.placeholderBinding(viewModel().getPlaceholder()),
            LayoutFactory.visibilityToggleGone(
                Evaluators.isEmpty(viewModel().getPlaceholder()))),
        LayoutFactory.textViewBinder(
            LayoutFactory.paddingStart(ModSpacing.createTouchTarget64()),
            LayoutFactory.paddingEnd(ModSpacing.createInset20Pair()),
            LayoutFactory.paddingTop(StationViewModelListLayout.spacing),
            LayoutFactory.textAlignment(5),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
            LayoutFactory.textAndVisibility(viewModel().getSubtitle())),
        LayoutFactory.textViewBinder(
            LayoutFactory.paddingStart(ModSpacing.createTouchTarget64()),
            LayoutFactory.paddingEnd(ModSpacing.createInset20Pair()),
            LayoutFactory.paddingTop(StationViewModelListLayout.spacing),
            LayoutFactory.textAlignment(5),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
            LayoutFactory.textAndVisibility(viewModel().getContentDescription())),
        LayoutFactory.textViewBinder(
            LayoutFactory.paddingStart(ModSpacing.createTouchTarget64()),
            LayoutFactory.paddingEnd(ModSpacing.createInset20Pair()),
            LayoutFactory.paddingTop(StationViewModelListLayout.spacing),
            LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)),
            LayoutFactory.textAlignment(5),
            LayoutFactory.textAndVisibility(viewModel().getTooltip()),
            LayoutFactory.onClick(viewModel().getLongClickListener()),
            Evaluators.create(
                ViewPropertyKey.UE3_PARAMS, viewModel().getUe3Params(), BindingOptions.DEFAULT)));
  }

  /** Lazily creates the view model proxy used to bind properties in the layout. */
  private DirectionsEntryModel viewModel() {
    // The proxy is built once and cached in viewModelProxy. Later calls during the same getLayout
    // pass reuse it, so every getter above is called on one shared proxy instance.
    if (viewModelProxy == null) {
      // getViewModelType may return a ParameterizedType when the model type is generic. The raw
      // type is then taken because ViewModelFactory.create is given a Class. Any other Type is
      // cast to Class directly.
      Type type = getViewModelType();
      viewModelProxy =
          (DirectionsEntryModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The cast is needed because the cached field is not typed as DirectionsEntryModel.
    return (DirectionsEntryModel) viewModelProxy;
  }
}
