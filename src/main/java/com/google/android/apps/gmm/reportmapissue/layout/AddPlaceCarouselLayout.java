/*
 * Binds one carousel position for the feature picker by appending bindings to bindingContext.b in
 * a fixed order. The entry's details card from getDetailsModel() comes first. When isExpanded() is
 * true, an item with the "add a missing place" subtitle, an icon and a toggle click listener
 * follows. A spacer binding always comes last; its leading size is built from a five-part card
 * width, scaled by 2 when expanded and 1 when collapsed. The u_3 proxy and both static
 * FullBleedCardStyle instances are created on first use and reused by later calls.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarousel;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarouselContainerLayout;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.reportmapissue.viewmodel.FeaturePickerViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.aw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class AddPlaceCarouselLayout extends PlaceCarousel {
  AddPlaceCarouselLayout(int viewId,
      com.google.android.libraries.curvular.j.a_2 horizontalPadding) {
    super(R.id.rmi_feature_picker_scroll_view, horizontalPadding);
  }

  @Override
  protected final void a(int position, di viewModel, Context context, by bindingContext) {
    // The cast assumes only FeaturePickerViewModel instances reach this carousel; any other model
    // throws ClassCastException before anything is bound.
    FeaturePickerViewModel pickerModel = (FeaturePickerViewModel) viewModel;
    bindingContext.a(new FeatureCardLayout(), pickerModel.getDetailsModel());
    // isExpanded() returns a Boolean that is unboxed, so a null result throws NullPointerException
    // after the details card was already added.
    if (pickerModel.isExpanded().booleanValue()) {
      PlaceCarouselContainerLayout wrapperLayout = new PlaceCarouselContainerLayout(
          FeaturePickerLayout.ITEM_PADDING_LARGE, FeaturePickerLayout.ITEM_PADDING_MEDIUM,
          FeaturePickerLayout.ITEM_PADDING_SMALL, FeaturePickerLayout.ITEM_PADDING_TINY,
          com.google.common.logging.aq.Xe);
      // The chain configures one builder object, and each cast only renames it, so subtitle, icon
      // and clickListener all land on the same instance before build().
      ViewModelBuilderBase builder =
          (ViewModelBuilder) new ViewModelBuilder().setViewModel(pickerModel);
      builder.subtitle = context.getString(R.string.ADD_A_MISSING_PLACE);
      ViewModelBuilderBase withSubtitle = (ViewModelBuilder) builder;
      withSubtitle.icon = com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_qu_addplace,
          com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
      ViewModelBuilderBase withIcon = (ViewModelBuilder) withSubtitle;
      // Creates the view model proxy on first use.
      if (u_3 == null) {
        Type type = b();
        u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The toggle binding is taken from the u_3 proxy, not from pickerModel.
      withIcon.clickListener = com.google.android.libraries.curvular.g.j_2.c(
          ((FeaturePickerViewModel) u_3).getToggleBinding());
      ExtendedItem itemViewModel = ((ViewModelBuilder) withIcon).build();
      // A null build() result stops binding with NullPointerException, while the details card
      // added above stays in bindingContext.b.
      if (itemViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca itemBinding = com.google.android.libraries.curvular.v.a(wrapperLayout, itemViewModel);
      // An expanded position yields the card, then this add-place item, then the spacer.
      bindingContext.b.add(itemBinding);
    }
    // Worked example: expanded gives 2 and collapsed gives 1. The value is boxed into a Float and
    // paired with cardWidth in offsetParts[1].
    int scaleFactor = pickerModel.isExpanded().booleanValue() ? 2 : 1;
    SpacerPairLayout spacerLayout = new SpacerPairLayout();
    // The card width has five parts, symmetric around the middle padding: tiny padding, medium
    // size, medium padding, medium size and tiny padding.
    aw[] cardWidthParts = {FeaturePickerLayout.ITEM_PADDING_TINY, Dimensions.mediumSize(),
        FeaturePickerLayout.ITEM_PADDING_MEDIUM, Dimensions.mediumSize(),
        FeaturePickerLayout.ITEM_PADDING_TINY};
    com.google.android.libraries.curvular.j.h_2 cardWidth =
        new com.google.android.libraries.curvular.j.h_2(cardWidthParts, cardWidthParts);
    com.google.android.libraries.curvular.j.z zero = new com.google.android.libraries.curvular.j.z();
    // The three offset parts are, in order, a leading part (medium size with the disabled
    // full-bleed style), the card width with its scale, and a trailing part (medium size with the
    // enabled style).
    aw[] offsetParts = new aw[3];
    aw[] leadingParts = new aw[2];
    leadingParts[0] = Dimensions.mediumSize();
    // Both full-bleed styles are static fields, created only when first found null and then shared
    // by every later call.
    if (FullBleedCardStyle.disabledInstance == null) {
      FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
    }
    leadingParts[1] = FullBleedCardStyle.disabledInstance;
    offsetParts[0] = new com.google.android.libraries.curvular.j.h_2(leadingParts, leadingParts);
    Float scale = (float) scaleFactor;
    offsetParts[1] = new com.google.android.libraries.curvular.j.i_2(
        new Object[] {cardWidth, scale}, cardWidth, scale);
    aw[] trailingParts = new aw[2];
    trailingParts[0] = Dimensions.mediumSize();
    if (FullBleedCardStyle.enabledInstance == null) {
      FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
    }
    trailingParts[1] = FullBleedCardStyle.enabledInstance;
    offsetParts[2] = new com.google.android.libraries.curvular.j.h_2(trailingParts, trailingParts);
    com.google.android.libraries.curvular.j.h_2 offsetSum =
        new com.google.android.libraries.curvular.j.h_2(offsetParts, offsetParts);
    ca spacerBinding = com.google.android.libraries.curvular.v.a(spacerLayout,
        SpacerPairLayout.ofLeading(new com.google.android.libraries.curvular.j.j_2(
            new Object[] {zero, offsetSum}, zero, offsetSum)));
    bindingContext.b.add(spacerBinding);
  }
}
