/*
 * Lays out one row of a section list as a card with start and end margins, and fills the card with
 * the row's own binding. The constructor values come from ItemListLayout. The first becomes the
 * start margin and the second the end margin, and the third chooses between a full-width card and
 * a fixed-width one. populateLayoutListAdapter expects a ListItem view model, adds its binding as
 * the card's only child, and fails on a null binding.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

class PaddedItemLayout extends ViewModelBinder {
    private final int bottomPadding;
    private final boolean single;
    private final int topPadding;

    PaddedItemLayout(int topPadding, int bottomPadding, boolean single) {
        super(Integer.valueOf(topPadding), Integer.valueOf(bottomPadding), Boolean.valueOf(single));
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.single = single;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Dimensions are packed as (value << 8) | unit flags; fractional values use 1/128 steps.
        Node[] nodeArr = new Node[5];
        // A lone row fills the width. Otherwise the width is fixed at 272, a whole number, so the
        // integer branch applies and gives 272 << 8 | 1 = 69633.
        nodeArr[0] = this.single ? LayoutFactory.layoutWidth(Integer.valueOf(-1))
                : LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(272.0)
                ? (DoubleMath.roundToInt(34816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 69633));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        double start = this.topPadding;
        // The margin comes from an int, so isMathematicalInteger is true and the integer branch
        // runs. A start margin of 10 gives 10 << 8 | 1 = 2561, and 20 gives 5121.
        nodeArr[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(start)
                ? (DoubleMath.roundToInt(start * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) start & 0xffffff) << 8 | 1));
        double end = this.bottomPadding;
        nodeArr[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(end)
                ? (DoubleMath.roundToInt(end * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) end & 0xffffff) << 8 | 1));
        // The card's children come from populateLayoutListAdapter through this layout binding.
        nodeArr[4] = LayoutFactory.children(new LayoutBinding(this, 0));
        return StreamCardUtils.createCardStyle(nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        BindingSpec item = ((ListItem) viewModel).getItem();
        // A null binding fails at bind time with the message "Null item provided" instead of
        // adding a null child.
        if (item == null) {
            String str = "Null %s provided";
            Object[] objArr = new Object[]{"item"};
            throw new NullPointerException(str instanceof String ? String.format(str, objArr) : String.valueOf(str));
        }
        bindingContext2.bindings.add(item);
    }
}
