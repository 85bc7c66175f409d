/*
 * Builds a single-line text view for an ItemModel. The text comes from getText(), fixed padding,
 * size and color style it, and a layout weight of 1 sets its share of space. The view model is
 * created lazily on first read and cached.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.reportaproblem.common.form.ItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReportTaskCardLayout extends ViewModelBinder<ItemModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[8];
        // Top and bottom padding are packed ints, the same shape as in the other layouts but with
        // low byte 18 instead of 17. The top uses 8.0 and 1024.0 (fixed fallback 2050); the bottom
        // uses 5.0 and 640.0 (fixed fallback 1282), so the bottom is smaller.
        nodeArr[0] = LayoutFactory.paddingTop(new DimensionValue((!a_2.a(8.0d) ? ((a_2.a(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 2050)));
        nodeArr[1] = LayoutFactory.paddingBottom(new DimensionValue((!a_2.a(5.0d) ? ((a_2.a(640.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 1282)));
        // Alignment 5 is view-start. Weight 1.0 lets this view take leftover space when its parent
        // is a LinearLayout.
        nodeArr[2] = LayoutFactory.textAlignment(5);
        nodeArr[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        nodeArr[4] = LayoutFactory.text(((ItemModel) this.cachedViewModel).getText());
        // The text size uses the 16.0 and 2048.0 branch with low byte 18, or the fixed 4098.
        nodeArr[5] = LayoutFactory.textSize(new DimensionValue((!a_2.a(16.0d) ? ((a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 4098)));
        nodeArr[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_75));
        nodeArr[7] = LayoutFactory.singleLine(Boolean.valueOf(true));
        return LayoutFactory.textViewBinder(nodeArr);
    }
}
