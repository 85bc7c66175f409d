/*
 * Builds the view tree for a "no results" card whose visibility comes from the view model's
 * shouldShowNoResults. It follows the missing-results layout but has no button and no logging tag.
 * ErrorStateLayout.create gets two 30dp values, a red-tinted warning icon and a vertical stack of
 * two centered message lines made by buildCenteredColumn. The view model is created lazily and
 * cached before it is read.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.search.viewmodels.RestrictionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NoResultsLayout3 extends ViewModelBinder<RestrictionViewModel> {
  /**
   * Returns one text view centered by gravity 17 with body1 style and 54% black, to which the
   * given nodes are added; each call here passes a single text.
   */
  private static PropertyNode buildCenteredColumn(Node... propertyNodeArray) {
    return Views.textView(Views.gravity(Integer.valueOf(17)),
        Typography.body1Style(), Typography.black54Color()).add(propertyNodeArray);
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] propertyNodeArray = new Node[5];
    if (this.cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    propertyNodeArray[0] = Views.visibility(this.cachedViewModel.shouldShowNoResults());
    propertyNodeArray[1] = Views.layoutWidth(Integer.valueOf(-1));
    propertyNodeArray[2] = Views.layoutHeight(Integer.valueOf(-2));
    Integer center = 17;
    propertyNodeArray[3] = Views.gravity(center);
    // 30dp, packed as a complex dimension value
    DimensionValue errorStateImageHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
    // Same 7681 value as above, 30 shifted left 8 bits plus 1, because 30.0 is a whole number; it
    // is the second size argument to ErrorStateLayout.create.
    DimensionValue errorStateTitleMarginTop = new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
    Node[] nodeArray = new Node[2];
    Node[] nodeArray2 = new Node[0];
    nodeArray[0] = Views.imageView(Views.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_warning,
        AndroidResource.color(R.color.qu_vanilla_red_500)))).add(nodeArray2);
    // Orientation 1 stacks the no-results line above the map-adjusting hint, mediumSize below the
    // icon.
    nodeArray[1] = Views.linearLayout(Views.marginTop(Dimensions.mediumSize()),
        Views.gravity(center),
        Views.orientation(Integer.valueOf(1)),
        buildCenteredColumn(Views.text(AndroidResource.string(R.string.RESTRICTION_NO_RESULTS))),
        buildCenteredColumn(Views.text(AndroidResource.string(R.string.SEARCH_TRY_ADJUSTING_YOUR_MAP))));
    propertyNodeArray[4] = ErrorStateLayout.create(errorStateImageHeight, errorStateTitleMarginTop, nodeArray);
    return Views.linearLayout(propertyNodeArray);
  }
}
