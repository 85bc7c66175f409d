/*
 * Builds a vertical linear layout for hashtag suggestions: a caption-styled title row, then a
 * HashtagEditTextLayout child bound to this binder's HashtagListModel. The whole container's
 * visibility is tied to the model's isEmpty(). The view model field is filled lazily before its
 * first use, so getLayout works even when no model was set beforehand.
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
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HashtagSuggestionLayout extends ViewModelBinder<HashtagListModel> {
    @Override
    public final PropertyNode getLayout() {
        Node[] listProperties = new Node[6];
        listProperties[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // Since 17.0 is a whole number, the ternary always takes the literal 4353, which is (17 <<
        // 8) | 1, and the rounded branch that packs its value with low byte 0x11 is never used.
        // The same pattern below gives 1 for 0.0 and 1025 for 4.0.
        listProperties[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(17.0)
                ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353));
        listProperties[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        Node[] titleProperties = new Node[8];
        // Holds -1, Android's MATCH_PARENT value, reused for both width entries of the title.
        Integer matchParent = -1;
        titleProperties[0] = LayoutFactory.layoutWidth(matchParent);
        titleProperties[1] = LayoutFactory.localizedText(UgcConstants.SUGGESTED_HASHTAG_TITLE);
        titleProperties[2] = LayoutFactory.textAppearance(AndroidResource.cachedStyle(R.style.TextAppearance_GoogleMaterial_Caption));
        titleProperties[3] = LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        titleProperties[4] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        titleProperties[5] = LayoutFactory.layoutWidth(matchParent);
        // The title's side margins come from ReviewLayout.sidePadding, the same value handed to
        // the HashtagEditTextLayout constructor below.
        titleProperties[6] = LayoutFactory.layoutMarginStart(ReviewLayout.sidePadding);
        titleProperties[7] = LayoutFactory.layoutMarginEnd(ReviewLayout.sidePadding);
        listProperties[3] = LayoutFactory.textViewBinder(titleProperties);
        HashtagEditTextLayout hashtagLayout = new HashtagEditTextLayout(ReviewLayout.sidePadding);
        // Resolve the view model lazily from the binder's type argument.
        if (viewModel == null) {
            // A parameterized type argument is unwrapped to its raw class; any other Type is cast
            // straight to Class before ViewModelFactory.create builds the instance.
            Type type = getViewModelType();
            viewModel = (HashtagListModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The child binder gets this binder's model as its source, with no extra property nodes.
        // The lazy block above runs first, so the resolved model is the one passed.
        listProperties[4] = LayoutFactory.bindingWithSource(hashtagLayout, (HashtagListModel) viewModel,
                new Node[0]);
        // Repeats the lazy check; once the block above has set the field it does nothing.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (HashtagListModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        listProperties[5] = LayoutFactory.visibilityToggleGone(viewModel.isEmpty());
        return LayoutFactory.linearLayoutBinder(listProperties);
    }
}
