/*
 * Binds an image view showing the icon of a DirectionsIconModel, with a 5 dp start margin and a
 * square size in dp fixed at construction. The size is both stored and passed to the superclass
 * constructor. getLayout packs the size into a DimensionValue and reads the icon from a lazily
 * created cachedViewModel.
 */
package com.google.android.apps.gmm.directions.layout.common;

import com.google.android.apps.gmm.directions.model.DirectionsIconModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;

import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DividerLayout extends ViewModelBinder<DirectionsIconModel> {
    private final int size;

    /**
     * The default icon size is 19 dp.
     */
    public DividerLayout() {
        this(19);
    }

    public DividerLayout(int i) {
        super(Integer.valueOf(i));
        this.size = i;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[3];
        // Five dp is whole, giving 5*256+1 = 1281.
        nodes[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        // An int converted to double is always a whole number, so the whole-value packing applies.
        // For example, 19 becomes 19*256+1 = 4865, which sets both the width and the height.
        double d = (double) this.size;
        // Whole dp values are packed as (dp << 8) | 1, fractional ones as 1/128 dp steps (<< 8) | 0x11.
        nodes[1] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(d)
                ? (DoubleMath.roundToInt(d * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) d & 0xffffff) << 8 | 1));
        // Ensures cachedViewModel exists before getIcon is read from it.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[2] = LayoutFactory.src(((DirectionsIconModel) this.cachedViewModel).getIcon());
        return LayoutFactory.imageViewBinder(nodes);
    }
}
