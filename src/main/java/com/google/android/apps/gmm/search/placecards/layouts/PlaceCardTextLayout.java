/*
 * Builds the text body shared by the card layouts as a vertical list of three parts: a row with
 * the hotel amenities tip and the review subtitle, a frame carrying the hotel badge, and the hotel
 * name as a headline. Every value comes from the hotels model fetched once at the start. The
 * amenities tip text, read once, gates the tip text view and the badge frame and picks the
 * headline's color. CardLayout, PlaceCardHeaderLayout and PlaceCardSectionLayout each bind a new
 * instance of it to their own view model.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.gsashared.common.views.badge.layout.BadgeLayout;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.hotels.tips.HotelTipBadgedView;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardHotelsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Reads only the hotels model from the bound PlaceCardBaseModel.
 */
public class PlaceCardTextLayout extends ViewModelBinder<PlaceCardBaseModel> {
  /**
   * Every getter on the hotels model and on the three tip objects is called while this tree is
   * built.
   */
  @Override
  protected final PropertyNode getLayout() {
    // A missing model is created from the declared model type so the chain of getters below has a
    // receiver.
    if (viewModel == null) {
      Type type = getModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The three tip objects are dereferenced without null checks, at the latest while the tree is
    // built, so a null from any of these getters makes getLayout throw.
    PlaceCardHotelsModel hotelsModel = viewModel.getHotelsModel();
    HotelTipBadgedView hotelRates = hotelsModel.getHotelRates();
    HotelTipView hotelAmenities = hotelsModel.getHotelAmenities();
    // The review subtitle gates the whole first row and is also the text of that row's second
    // view.
    HotelSubtitleProvider hotelReviews = hotelsModel.getHotelReviews();
    // Kept in a local so the tip view's condition and text, the badge frame's condition and the
    // headline color selection all use one value from a single getTipText call.
    CharSequence hotelAmenitiesTipText = hotelAmenities.getTipText();
    // Dimensions are packed as (dp << 8 | 1) for whole dp values, otherwise as (dp * 128) << 8 | 0x11.
    return LayoutFactory.linearLayout(LayoutFactory.height(-2), LayoutFactory.width(-2),
        LayoutFactory.orientation(1),
        LayoutFactory.linearLayout(
            new ConditionalNode(Evaluators.isEmpty3(hotelReviews.getSubtitle()), true, new Node[0]),
            LayoutFactory.gravity(8388613),
            LayoutFactory.textView(
                new ConditionalNode(Evaluators.isEmpty3(hotelAmenitiesTipText), true, new Node[0]),
                LayoutFactory.includeFontPadding(false),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(
                    R.style.TextAppearance_GoogleMaterial_Caption)),
                LayoutFactory.text(hotelAmenitiesTipText),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.maxLines(2)),
            LayoutFactory.textView(
                LayoutFactory.includeFontPadding(false),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(
                    R.style.TextAppearance_GoogleMaterial_Caption)),
                LayoutFactory.textGravity(17),
                LayoutFactory.text(hotelReviews.getSubtitle()),
                LayoutFactory.maxLines(2))),
        LayoutFactory.linearLayout(LayoutFactory.gravity(8388613), LayoutFactory.frameLayout(
            LayoutFactory.height(-1),
            new ConditionalNode(Evaluators.isEmpty3(hotelAmenitiesTipText), true, new Node[0]),
            LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            LayoutFactory
                .bindingWithSource(new BadgeLayout(), hotelsModel.getBadge(), new Node[0])
            .add(LayoutFactory.layoutGravity(16))),
        LayoutFactory.textView(
            LayoutFactory.textAppearance(AndroidResource.cachedTheme(
                R.style.TextAppearance_GoogleMaterial_Headline6)),
            LayoutFactory.includeFontPadding(false),
            Evaluators.selectExpression(
                Evaluators.isEmpty3(hotelAmenitiesTipText),
                LayoutFactory.textColor(
                    AndroidResource.cachedColor(R.color.quantum_black_text)),
                LayoutFactory.textColor(
                    AndroidResource.cachedColor(R.color.quantum_googblue))),
            LayoutFactory.text(hotelRates.getHotelName()))));
  }
}
