/*
 * Builds one thumb rating button as a linear layout node tree. The container has a fixed size, is
 * clickable, logs a thumb event and forwards clicks to the bound model through
 * RatingClickListener. It holds an icon whose tint ArrivalFlagGetter picks from the same rating
 * value. Call it once per rating with a non-null view model, because the logging parameters are
 * fetched while the button is built.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.navigation.ui.arrival.model.ArrivalViewModel;
import com.google.android.apps.gmm.navigation.ui.arrival.model.RatingValues;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class RatingButtons {
  /**
   * Only THUMBS_DOWN gets the thumb-down event, icon and description; any other int, including
   * THUMBS_UP, 0 or an unknown code, falls through to thumbs up.
   */
  static PropertyNode buildRatingButtons(int rating, ArrivalViewModel arrivalViewModel) {
    EventCode eventCode;
    int iconRes;
    int descriptionRes;
    if (rating == RatingValues.THUMBS_DOWN) {
      eventCode = EventCode.THUMB_DOWN;
      iconRes = R.drawable.quantum_ic_thumb_down_black_24;
      descriptionRes = R.string.THUMB_DOWN_RATING_ACCESSIBILITY;
    } else {
      eventCode = EventCode.THUMB_UP;
      iconRes = R.drawable.quantum_ic_thumb_up_black_24;
      descriptionRes = R.string.THUMB_UP_RATING_ACCESSIBILITY;
    }
    // Ten slots: nine container attributes, then the image view child at index 9.
    Node[] nodeArr = new Node[10];
    nodeArr[0] = LayoutFactory.layoutHeight((Integer) Integer.valueOf(-1));
    // Each dimension literal is a whole number, so isMathematicalInteger is true and the packed
    // constant on the right is used; for example 56.0 gives 14337 and 22.0 gives 5633.
    nodeArr[1] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    nodeArr[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
        ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
    nodeArr[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    nodeArr[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Logging parameters are requested now, once per built button, from the view model passed in
    // rather than from whichever model is bound later; a null argument throws here.
    nodeArr[5] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, arrivalViewModel.getLoggingParams(eventCode), NoOpBindingListener.DEFAULT);
    nodeArr[6] = LayoutFactory.clickable(Boolean.valueOf(true));
    nodeArr[7] = LayoutFactory.contentDescription(Integer.valueOf(descriptionRes));
    // The click listener and the flag getter get the same rating, so the value a click stores is
    // the one the tint check asks about.
    nodeArr[8] = LayoutFactory.onClick(new RatingClickListener(rating));
    Node[] imageNodes = new Node[2];
    imageNodes[0] = Typography.enabledStyle();
    // Selected ratings are tinted blue, unselected ones white.
    ValueProvider arrivalFlagGetter = new ArrivalFlagGetter(rating);
    Property tintedDrawableSrcIn = LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(iconRes, AndroidResource.cachedColor(R.color.qu_google_blue_300)));
    imageNodes[1] = new IfThenElseProperty<>(arrivalFlagGetter, tintedDrawableSrcIn,
        LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(iconRes, AndroidResource.cachedColor(R.color.qu_grey_white_1000))));
    nodeArr[9] = LayoutFactory.imageView(imageNodes);
    return LayoutFactory.linearLayoutBinder(nodeArr);
  }
}
