/*
 * Builds a padded frame holding a vertical column of four step text views bound to an
 * ItemViewModel. buildStepLayout(index) makes one step view; its text and visibility come from
 * getStepText(index) and isStepVisible(index) on a view-model proxy created when first needed.
 * getLayout calls it for indices 0 through 3 in order, so the steps stack top to bottom by index.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.place.riddler.viewmodel.ItemViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.templates.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RiddlerStepLayout extends ViewModelBinder<ItemViewModel> {
    /**
     * The index goes unchanged to both view-model calls; only 0 to 3 are ever passed here.
     */
    private final PropertyNode buildStepLayout(int index) {
        Node[] stepNodes = new Node[8];
        // Lazily create the view model proxy used for bindings.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        stepNodes[0] = LayoutFactory.text(viewModelProxy.getStepText(index));
        // Packed dimensions: whole values are encoded exactly, others as rounded fixed-point values with unit flags.
        stepNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // Every step, the first included, gets a 12.0 top margin, encoded as the literal 3073 (12
        // × 256 + 1).
        stepNodes[2] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_700));
        // 4 is View.TEXT_ALIGNMENT_CENTER.
        stepNodes[3] = LayoutFactory.textAlignment(4);
        stepNodes[4] = LayoutFactory.maxLines(Integer.valueOf(3));
        // The text size carries flag 0x12; the literal 3586 is 14 × 256 + 2.
        stepNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        stepNodes[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ItemViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each step's visibility is bound on its own, so steps the view model marks not visible
        // drop out while the rest keep their index order.
        stepNodes[7] = LayoutFactory.visible(viewModelProxy.isStepVisible(index));
        return LayoutFactory.textView(stepNodes);
    }
    
    @Override
    protected final PropertyNode getLayout() {
        // 24.0 is whole, so the frame's padding is the literal 6145 (24 × 256 + 1).
        return LayoutFactory.frameLayout(LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                LayoutFactory.linearLayout(LayoutFactory.orientation(Integer.valueOf(1)), buildStepLayout(0), buildStepLayout(1), buildStepLayout(2), buildStepLayout(3)));
    }
}
