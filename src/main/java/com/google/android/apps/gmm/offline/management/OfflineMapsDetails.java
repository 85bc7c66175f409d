/*
 * Lays out a vertical column for the offline maps card: a title line with a details line beneath
 * it. Both lines are read through one ExtendedItem proxy that viewModel() creates on first use.
 * The details line's visibility is tied to Evaluators.isEmpty on the same getDetails value it
 * shows. It uses LinkMovementMethod so that links in that text respond to taps.
 */
package com.google.android.apps.gmm.offline.management;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Widget showing the title and details text of the Offline maps card. */
public class OfflineMapsDetails extends ViewModelBinder<ExtendedItem> {

  public OfflineMapsDetails() {
  }

  @Override
  protected final PropertyNode getLayout() {
    // Both vertical paddings take the literal 3073, because 12.0 is whole (12*256+1). By the same
    // rule the title size is 3841 for 15.0, and the details top padding is 1025 for 4.0. The
    // container is set not clickable, while the details text still handles links through its
    // movement method.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.paddingTop(
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073)),
        LayoutFactory.paddingBottom(
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073)),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.clickable(false),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
            LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
            LayoutFactory.layoutWidth(-2),
            Typography.body2Style(),
            LayoutFactory.textSize(
                new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                    ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3841)),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
            LayoutFactory.datePickerBinder(viewModel().getTitle())),
        LayoutFactory.textViewBinder(
            LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModel().getDetails())),
            LayoutFactory.paddingTop(
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1025)),
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
            LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
            LayoutFactory.layoutWidth(-2),
            Typography.body1Style(),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
            LayoutFactory.textStyle(2),
            LayoutFactory.datePickerBinder(viewModel().getDetails()),
            LayoutFactory.movementMethod(LinkMovementMethod.getInstance())));
  }

  /** Lazily creates the view model proxy that layout properties are bound against. */
  private ExtendedItem viewModel() {
    // Same lazy pattern as in OfflineAutoUpdateTutorial: the first call stores the proxy in the
    // inherited viewModelProxy field, and getTitle and both getDetails calls all go to that one
    // proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // ViewModelFactory.create takes a Class, so a parameterized view model type is reduced to
      // its raw class first.
      viewModelProxy = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }
}
