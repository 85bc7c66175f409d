/*
 * Builds a vertical, full-width, wrap-height linear layout that stacks a ProgressBarNode above a
 * QuGreyCardLayout binding. The view model for that binding is created lazily from the binder's
 * resolved type and kept in cachedViewModel for later calls.
 */
package com.google.android.apps.gmm.explore.layout;

import com.google.android.apps.gmm.home.cards.shared.QuGreyCardLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.widget.ProgressBarNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardLayout extends ViewModelBinder<ViewModel> {
    /**
     * Static, so all instances share it; no code in this class reassigns it, so the progress bar's
     * visibility node is always given false.
     */
    private static Boolean selected = Boolean.valueOf(false);

    @Override
    protected final LayoutNode getLayout() {
        Node[] nodeArr = new Node[5];
        // -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT layout values; slots 0 to 2 size
        // and orient the outer layout.
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = LayoutFactory.orientation(Integer.valueOf(1));
        ColorValue2 cachedColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        Node[] nodeArr2 = new Node[4];
        nodeArr2[0] = LayoutFactory.visibility(selected);
        // 3dp, encoded as a complex dimension value
        nodeArr2[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
        // 48 equals Android's Gravity.TOP.
        nodeArr2[2] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        nodeArr2[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_google_blue_100));
        nodeArr[3] = new ProgressBarNode(nodeArr2, cachedColor);
        QuGreyCardLayout quGreyCardLayout = new QuGreyCardLayout();
        // Creates the view model once, using the raw class when the resolved type is
        // parameterized, because the factory is handed a Class.
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType);
        }
        // The grey card is bound to the cached model with no extra nodes and fills the last of the
        // five slots.
        nodeArr[4] = LayoutFactory.bindingWithSource(quGreyCardLayout, this.cachedViewModel, new Node[0]);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
