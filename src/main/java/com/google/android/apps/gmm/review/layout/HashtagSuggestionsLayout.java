/*
 * Builds the declarative layout tree for a suggested-hashtags section. It is a linear layout with
 * top padding that holds a caption title and an included hashtag edit-text layout. The included
 * layout shares this binder's view-model proxy, and the proxy's getHeight value sets the
 * container's layout height, so both read from one proxy.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.hashtags.layout.HashtagEditTextLayout;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a HashtagListModel, keeping the view-model proxy in the inherited viewModelProxy field,
 * which getLayout fills before reading any getter.
 */
public class HashtagSuggestionsLayout extends ViewModelBinder<HashtagListModel> {
  @Override
  public final PropertyNode getLayout() {
    // The proxy is created only once; later calls find it non-null and reuse the same instance. A
    // parameterized view-model type is reduced to its raw class because ViewModelFactory.create
    // receives a Class.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HashtagListModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }

    Integer num = -1;
    // Each packed dimension below takes the whole-number branch. Top padding 17 gives 17 << 8 | 1
    // = 4353, bottom padding 0 gives 1, and title height 4 gives 1025. The fractional operands are
    // the same values times 128.
    Integer valueOf = Integer.valueOf(1);
    // Dimensions are packed values: whole dp as (dp << 8) | 1, otherwise a rounded fixed-point form.
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(valueOf),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(17.0)
            ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.textView(
            LayoutFactory.layoutWidth(num),
            LayoutFactory.text(UgcConstants.SUGGESTED_HASHTAG_TITLE),
            LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Caption)),
            LayoutFactory.layoutHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(num),
            LayoutFactory.paddingStart(ReviewFormLayout.DEFAULT_SPACING),
            LayoutFactory.paddingEnd(ReviewFormLayout.DEFAULT_SPACING)),
        LayoutFactory.include(new HashtagEditTextLayout(ReviewFormLayout.DEFAULT_SPACING), viewModelProxy, new Node[0]),
        LayoutFactory.layoutHeight(viewModelProxy.getHeight()));
  }
}
