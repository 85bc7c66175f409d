/*
 * Declares an image-view binding with a fixed size and end margin whose drawable comes from the
 * bound DirectionsIconItem. The view model is built on first use from the binder's declared type
 * argument and kept in cachedViewModel for later reads.
 */
package com.google.android.apps.gmm.directions.layout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import com.google.android.apps.gmm.directions.model.DirectionsIconItem;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

public class DirectionsHeaderLayout extends ViewModelBinder<DirectionsIconItem> {
    @Override
    protected final PropertyNode getLayout() {
        // Three property nodes (size, icon source, end margin) go together into imageViewBinder.
        Node[] nodes = new Node[3];
        // 18dp encoded as a TypedValue complex dimension
        nodes[0] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        // Lazy view-model creation. resolveViewModelType yields the declared type argument, and
        // when that is parameterized its raw class is what ViewModelFactory receives.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DirectionsIconItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[1] = LayoutFactory.src(this.cachedViewModel.getIcon());
        // 8dp encoded as a TypedValue complex dimension
        nodes[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        return LayoutFactory.imageViewBinder(nodes);
    }

}
