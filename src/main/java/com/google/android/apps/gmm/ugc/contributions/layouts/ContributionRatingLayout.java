/*
 * Builds a vertical contribution entry from a ContributionTextModel: a top row with a five-star
 * rating view and a caption, followed by body text clipped to two lines. The star count comes from
 * the model's weight, the caption from its title and the body from its subtitle, all read through
 * one lazily created proxy of the binder's view model type. Because the binder is generic over
 * ContributionTextModel, the proxy's getters are called without casts.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ContributionRatingLayout extends ViewModelBinder<ContributionTextModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The root has seven slots: height, width, vertical orientation, the textAndVisibility
        // node given ContributionCardLayout.padding16, start padding from the same value, then the
        // rating row and the body text as children in that order.
        Node[] rootProperties = new Node[7];
        Integer wrapContent = -2;
        rootProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        Integer matchParent = -1;
        rootProperties[1] = LayoutFactory.layoutWidth(matchParent);
        rootProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
        rootProperties[3] = LayoutFactory.textAndVisibility(ContributionCardLayout.padding16);
        rootProperties[4] = LayoutFactory.paddingStart(ContributionCardLayout.padding16);
        // The row has six slots with start gravity (8388611 is Gravity.START) and sets no
        // orientation node of its own; its bottom margin of 10 dp packs to 2561.
        Node[] ratingRowProperties = new Node[6];
        ratingRowProperties[0] = LayoutFactory.gravity(Integer.valueOf(8388611));
        ratingRowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        ratingRowProperties[2] = LayoutFactory.layoutWidth(matchParent);
        // Whole dp values are packed as (dp << 8) | 1; others are rounded to 1/128 dp and tagged with 0x11.
        ratingRowProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // The star view is 14 dp high (3585 = 14 × 256 + 1) and 70 dp wide (17921 = 70 × 256 + 1).
        Node[] starProperties = new Node[4];
        starProperties[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        starProperties[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(70.0)
                ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921));
        // The default five-star display properties are attached as a fixed expression with a no-op
        // binding listener, rather than read from a model getter.
        FiveStarProperties2 starViewProperties = FiveStarProperties2.DEFAULT;
        starProperties[2] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, starViewProperties,
                NoOpBindingListener.noOpListener);
        // The proxy is created once from the declared type, unwrapping a parameterized type to its
        // raw class; the later checks before the caption and body find it already set.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ContributionTextModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<FiveStarView> fiveStarViewClass = FiveStarView.class;
        // getWeight returns a Float, which becomes the FIVE_STAR_COUNT value on the FiveStarView
        // node built from fiveStarViewClass.
        Float starCount = viewModelProxy.getWeight();
        starProperties[3] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT, starCount,
                NoOpBindingListener.noOpListener);
        ratingRowProperties[4] = new ViewTypeNode(fiveStarViewClass, starProperties);
        // The caption has a 6 dp start margin (1537) separating it from the stars, view-start
        // alignment, Caption appearance in mod_grey650, and text from getTitle.
        Node[] captionProperties = new Node[7];
        captionProperties[0] = LayoutFactory.layoutWidth(matchParent);
        captionProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        captionProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, reused for the body text below.
        Integer viewStartAlignment = 5;
        captionProperties[3] = LayoutFactory.textAlignment(viewStartAlignment);
        captionProperties[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Caption));
        captionProperties[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ContributionTextModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        captionProperties[6] = LayoutFactory.text(viewModelProxy.getTitle());
        ratingRowProperties[5] = LayoutFactory.textViewBinder(captionProperties);
        rootProperties[5] = LayoutFactory.linearLayoutBinder(ratingRowProperties);
        // The body text is full width, Body2 in qu_grey_800, at most two lines ended with an
        // ellipsis, with 4 dp line spacing (1025) and false passed as the second
        // lineSpacingPadding argument.
        Node[] bodyProperties = new Node[9];
        bodyProperties[0] = LayoutFactory.layoutWidth(matchParent);
        bodyProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        bodyProperties[2] = LayoutFactory.textAlignment(viewStartAlignment);
        bodyProperties[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        bodyProperties[4] = LayoutFactory.maxLines(Integer.valueOf(2));
        bodyProperties[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_800));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ContributionTextModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bodyProperties[6] = LayoutFactory.text(viewModelProxy.getSubtitle());
        bodyProperties[7] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), false);
        bodyProperties[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        rootProperties[6] = LayoutFactory.textViewBinder(bodyProperties);
        // Children nest from the inside out: stars and caption go into the row, and the row and
        // body go into the root.
        return LayoutFactory.linearLayoutBinder(rootProperties);
    }
}
