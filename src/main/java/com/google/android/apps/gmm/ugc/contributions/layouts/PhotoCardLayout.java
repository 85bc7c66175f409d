/*
 * Builds a full-width photo card for a ContributionHeaderViewModel: a vertical root whose only
 * child is a 150 dp CardView with 8 dp corners and zero elevation, holding a web image that fills
 * the card. The image source is read from the model's getView through a proxy created lazily from
 * the binder's view model type.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionHeaderViewModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoCardLayout extends ViewModelBinder<ContributionHeaderViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The root has six slots: wrap-content height, full width, vertical orientation, the
        // textAndVisibility node given padding16, start padding, and the card as its only child.
        Node[] rootProperties = new Node[6];
        rootProperties[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Integer matchParent = -1;
        rootProperties[1] = LayoutFactory.layoutWidth(matchParent);
        rootProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
        rootProperties[3] = LayoutFactory.textAndVisibility(ContributionCardLayout.padding16);
        rootProperties[4] = LayoutFactory.paddingStart(ContributionCardLayout.padding16);
        Node[] cardProperties = new Node[5];
        // Whole dp values are packed as (dp << 8) | 1; others are rounded to 1/128 dp and tagged with 0x11.
        cardProperties[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(150.0)
                ? (DoubleMath.roundToInt(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401));
        // The 150 dp height is whole, so it packs to 38401 = 150 × 256 + 1.
        cardProperties[1] = LayoutFactory.layoutWidth(matchParent);
        // An 8 dp corner radius packs to 2049 and is applied through the support CardView corner
        // radius property as a fixed expression.
        DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        cardProperties[2] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                NoOpBindingListener.noOpListener);
        // Zero elevation is whole too, so it packs to 1 = (0 << 8) | 1 rather than to 0.
        DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        cardProperties[3] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation,
                NoOpBindingListener.noOpListener);
        // The image fills the card in both directions with CENTER_CROP, so a photo whose aspect
        // ratio differs from the card is cropped to fit the 150 dp height.
        Node[] imageProperties = new Node[4];
        imageProperties[0] = LayoutFactory.layoutHeight(matchParent);
        imageProperties[1] = LayoutFactory.layoutWidth(matchParent);
        imageProperties[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        // The proxy is built only when absent, unwrapping a parameterized type to its raw class
        // before ViewModelFactory.create.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ContributionHeaderViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<CardView> cardViewClass = CardView.class;
        imageProperties[3] = WebImageView.imageSource(viewModelProxy.getView());
        cardProperties[4] = WebImageView.create(imageProperties);
        // The CardView class is paired with its five property nodes, the last being the image
        // view.
        rootProperties[5] = new ViewTypeNode(cardViewClass, cardProperties);
        return LayoutFactory.linearLayoutBinder(rootProperties);
    }
}
