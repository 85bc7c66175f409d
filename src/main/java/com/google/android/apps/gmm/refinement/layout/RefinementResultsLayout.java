/*
 * Builds the results header of the refinement section: a full-width frame with a white background
 * holding one text view that shows the results label. The text view gets the fixed oriented
 * padding, default start padding, vertical centering, button typography and the black54 color. It
 * also binds the value returned by the model's expand(). The model is created on first use and
 * cached, as in the page layout.
 */
package com.google.android.apps.gmm.refinement.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.refinement.viewmodel.RefinementModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Curvular layout of the results header of the refinement section. */
public class RefinementResultsLayout extends ViewModelBinder<RefinementModel> {
    // Packed dimension values of 56, 56, 64 and 64.
    private static final Dimension padding = new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                    ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
            new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                    ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
            new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                    ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
            new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                    ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[3];
        Integer valueOf = Integer.valueOf(-1);
        nodeArr[0] = LayoutFactory.layoutWidth(valueOf);
        nodeArr[1] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        Node[] nodeArr2 = new Node[9];
        nodeArr2[0] = LayoutFactory.layoutWidth(valueOf);
        // Both 56.0 and 64.0 are whole numbers, so the integer branch is taken for each side. For
        // example, 14337 is 56 shifted left 8 bits (14336) plus a low byte of 1, and 16385 is 64
        // shifted left 8 bits plus 1. A fractional value would instead be scaled by 128, shifted
        // left 8 bits and tagged 0x11.
        nodeArr2[1] = LayoutFactory.padding((Sizeable) padding);
        nodeArr2[2] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        // 16 is Gravity.CENTER_VERTICAL, which centers the label vertically.
        nodeArr2[3] = LayoutFactory.gravity(Integer.valueOf(16));
        nodeArr2[4] = LayoutFactory.text(AndroidResource.cachedString(R.string.SEARCH_LIST_RESULTS));
        nodeArr2[5] = Typography.buttonStyle();
        nodeArr2[6] = Typography.black54Color();
        // Repeats the frame's white background on the text view itself.
        nodeArr2[7] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RefinementModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // expand() is called when getLayout runs, not on click, and its return value is passed to
        // resolveValue. For RefinementSection that call sets the sheet fully expanded and returns
        // DefaultInstanceHolder.INSTANCE.
        nodeArr2[8] = LayoutFactory.resolveValue(this.cachedViewModel.expand());
        nodeArr[2] = LayoutFactory.textViewBinder(nodeArr2);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
