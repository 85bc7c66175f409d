/*
 * Builds a suggestion row for a CheckableRowModel: primary text, a secondary line shown only while
 * the row is checked, and a divider. The container properties and divider match
 * SuggestHeaderLayout, but both texts come straight from the model. Each model read is preceded by
 * the lazy creation of the single cached view model. The primary text uses textStyle 1, while the
 * header label uses 2.
 */
package com.google.android.apps.gmm.addaplace.layout;

import com.google.android.apps.gmm.addaplace.viewmodel.CheckableRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SuggestItemLayout extends ViewModelBinder<CheckableRowModel> {

    @Override
    protected final PropertyNode getLayout() {
        // Eleven slots: eight container properties, primary text, secondary text and divider, in
        // display order.
        Node[] nodeArr = new Node[11];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // 10.0 is whole, so the constant 2561 is used; the start and end padding resolve the same
        // way.
        nodeArr[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(10.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        nodeArr[3] = LayoutFactory.paddingBottom(Integer.valueOf(0));
        nodeArr[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(10.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        nodeArr[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(10.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561));
        nodeArr[6] = LayoutFactory.gravity(Integer.valueOf(16));
        nodeArr[7] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] textNodes = new Node[5];
        textNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        textNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        textNodes[2] = LayoutFactory.textAppearance(R.style.MediumText);
        textNodes[3] = LayoutFactory.textStyle(Integer.valueOf(1));
        // Creates the bound view model on first use.
        if (cachedViewModel == null) {
            // The view model's raw Class is taken from a ParameterizedType when needed, then
            // passed to ViewModelFactory.create.
            Type type = getViewModelType();
            cachedViewModel = (CheckableRowModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[4] = LayoutFactory.text(cachedViewModel.getPrimaryText());
        nodeArr[8] = LayoutFactory.textViewBinder(textNodes);
        // textNodes now points to a fresh array; the primary text binder keeps the earlier one.
        textNodes = new Node[5];
        // The model was created before the primary text read, so this check finds it set.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CheckableRowModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The secondary line's visibility follows isChecked, so its text shows only for checked
        // rows.
        textNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isChecked());
        textNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        textNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // The SmallTertiaryText appearance sets the second line apart from the MediumText primary
        // line.
        textNodes[3] = LayoutFactory.textAppearance(R.style.SmallTertiaryText);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (CheckableRowModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[4] = LayoutFactory.text(cachedViewModel.getSecondaryText());
        nodeArr[9] = LayoutFactory.textViewBinder(textNodes);
        // Same divider as the header: full width, fixed height from 1.0 (257), top margin from
        // 10.0 (2561) and a qu_grey_300 background.
        nodeArr[10] = LayoutFactory.viewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.fixedLayoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0d) ? (DoubleMath.roundToInt(1.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 257)), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0d) ? (DoubleMath.roundToInt(10.0d * 128.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2561)), LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_300)));
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
