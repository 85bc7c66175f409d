/*
 * Builds a relative layout that fills its parent with weight 1 and takes its value and UE3 logging
 * parameters from a HeroImageCard. It holds one centered "more photos" text view with a
 * photo-library icon drawn above the text. As in the carousel layout, when no view model is bound
 * a proxy of the resolved type stands in, so its getters can be read while the layout is built.
 * The text view uses body2 typography, a fixed color resource and center text alignment. The 12dp
 * icon gap takes the integer branch: 12 shifted left by 8 is 3072, and adding unit 1 for dp gives
 * 3073.
 */
package com.google.android.apps.gmm.place.heroimage.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.ExpressionFactory;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Lays out the hero with a centered "more photos" label. */
public class HeroPhotoLayout extends ViewModelBinder<HeroImageCard> {

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[6];
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        nodes[1] = LayoutFactory.layoutHeight(matchParent);
        nodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        // Creates the proxy from the raw class when the view model type is parameterized, so
        // getValue and getUe3Params can be called before a real card is bound.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (HeroImageCard) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[3] = LayoutFactory.resolveValue(viewModel.getValue());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (HeroImageCard) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        // The logging parameters are attached under the UE3_PARAMS view key with a no-op binding
        // listener.
        nodes[4] = ExpressionFactory.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        Node[] textNodes = new Node[9];
        // -2 is Android's WRAP_CONTENT value, so the label sizes to its text and icon.
        Integer wrapContent = -2;
        textNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        textNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // 13 centers the label in its parent.
        textNodes[2] = LayoutFactory.relativeLayoutRules(new Rule[]{new Rule(AttributeIds.get(13), null)});
        textNodes[3] = LayoutFactory.text(R.string.MORE_PHOTOS);
        textNodes[4] = LayoutFactory.drawableTop(AndroidResource.cachedDrawable(R.drawable.quantum_ic_photo_library_white_24));
        // 12dp packed as a complex dimension value.
        textNodes[5] = LayoutFactory.drawablePadding(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        textNodes[6] = Typography.body2Style();
        textNodes[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // 4 is Android's TEXT_ALIGNMENT_CENTER, which centers each line of the label within the
        // text view.
        textNodes[8] = LayoutFactory.textAlignment(4);
        nodes[5] = LayoutFactory.textViewBinder(textNodes);
        // The parent must be a relative layout for the centering rule on the text view to take
        // effect.
        return LayoutFactory.relativeLayoutBinder(nodes);
    }
}
