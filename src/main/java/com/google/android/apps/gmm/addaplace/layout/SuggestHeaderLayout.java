/*
 * Builds a header for a CounterModel: a label whose text depends on the count, above a divider.
 * getLayout returns a linear layout with padding, gravity and orientation properties, a TextView
 * and a divider view. The label text comes from the shared SuggestLabelFormatter, which gets the
 * model when the text is resolved. getLayout itself reads no model property and never touches
 * cachedViewModel.
 */
package com.google.android.apps.gmm.addaplace.layout;

import com.google.android.apps.gmm.addaplace.viewmodel.CounterModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class SuggestHeaderLayout extends ViewModelBinder<CounterModel> {
    /**
     * One static instance serves every SuggestHeaderLayout; the formatter keeps no fields.
     */
    private static final ValueProvider<CounterModel, CharSequence> suggestLabelFormatter = new SuggestLabelFormatter();

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[10];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // 10.0 is whole, so 2561 is used. Start and end padding below get the same value.
        nodeArr[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(10.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        // Bottom padding is a plain Integer 0, not a DimensionValue.
        nodeArr[3] = LayoutFactory.paddingBottom(Integer.valueOf(0));
        nodeArr[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(10.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        nodeArr[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(10.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        nodeArr[6] = LayoutFactory.gravity(Integer.valueOf(16));
        nodeArr[7] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] textNodes = new Node[5];
        textNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        textNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        textNodes[2] = LayoutFactory.textAppearance(R.style.MediumText);
        textNodes[3] = LayoutFactory.textStyle(Integer.valueOf(2));
        // textFrom defers the label to the formatter, so the text is computed from the model's
        // count when it is resolved, not here.
        textNodes[4] = LayoutFactory.textFrom(suggestLabelFormatter);
        nodeArr[8] = LayoutFactory.textViewBinder(textNodes);
        // Builds the divider: full width, a fixed height from 1.0 (constant 257), a top margin
        // from 10.0 (2561) and a qu_grey_300 color cast to DrawableValue as its background.
        nodeArr[9] = LayoutFactory.viewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.fixedLayoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0d) ? (DoubleMath.roundToInt(1.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 257)), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(10.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)), LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_300)));
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
