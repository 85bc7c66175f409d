/*
 * Builds the declarative layout for a feedback row in the info module. getLayout fills an array of
 * property and child nodes (size flags, a top margin, vertical padding, a divider and a feedback
 * chip card) and hands it to frameLayoutBinder. The view model proxy is created on first need and
 * kept in the inherited field.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import com.google.android.apps.gmm.experiences.details.common.ExperienceDetailsStyles;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoFeedbackModel;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackChipCardLayout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FeedbackInfoLayout extends ViewModelBinder<InfoFeedbackModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Seven slots, one per node; every index is filled before the array is passed to
        // frameLayoutBinder.
        Node[] nChildren = new Node[7];
        nChildren[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nChildren[1] = LayoutFactory.layoutHeight(-2);
        // Packed dp values: whole numbers use the compact form, others are rounded to 1/128 dp.
        nChildren[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // 1.0 is a whole number, so the compact constant 257 is chosen for this padding and the
        // one below. Likewise 8.0 above selects 2049, and the rounded 1024.0 branch is not taken.
        nChildren[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        nChildren[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        // The divider style comes from the shared details styles, so it matches other modules that
        // use the same spec.
        nChildren[5] = ExperienceDetailsStyles.getDividerSpec();
        FeedbackChipCardLayout feedbackLayout = new FeedbackChipCardLayout();
        // Lazily creates the proxy used to reference view model properties.
        if (viewModelProxy == null) {
            // getViewModelType may report a parameterized type; only its raw class is passed to
            // ViewModelFactory.create.
            Type type = getViewModelType();
            viewModelProxy = (InfoFeedbackModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The chip card is bound with this layout's proxy as its source and no extra nodes, so
        // both read from the same view model.
        nChildren[6] = LayoutFactory.bindingWithSource(feedbackLayout, viewModelProxy, new Node[0]);
        return LayoutFactory.frameLayoutBinder(nChildren);
    }
}
