/*
 * Lays out a group's cards in an overflowing horizontal recycler. getLayout describes the
 * scrolling container and its padding, and populateLayoutListAdapter fills its children. The
 * ChildLayoutList built from this binder pairs with populateLayoutListAdapter, where the model's
 * groups are added with LocalStreamCardLayout.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.views.overflowinghorizontalrecyclerview.OverflowingHorizontalRecyclerViews;
import com.google.android.apps.gmm.localstream.model.LocalStreamGroupModel;
import com.google.android.libraries.curvular.ChildLayoutBuilder;
import com.google.android.libraries.curvular.ChildLayoutList;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class HorizontalCardsLayout extends ViewModelBinder {

    @Override
    protected final void populateLayoutListAdapter(int index, ViewModel model, Context context,
                                                   ChildLayoutBuilder builder) {
        // The binder is raw, so the model arrives as a plain ViewModel; a model that is not a
        // LocalStreamGroupModel fails here with ClassCastException.
        LocalStreamGroupModel groupModel = (LocalStreamGroupModel) model;
        // The same LocalStreamCardLayout is used for every group the model returns; the index and
        // context parameters are not consulted.
        builder.add(new LocalStreamCardLayout(), groupModel.getGroups());
    }

    /**
     * Start and end padding are both 80 dp. 80.0 is a whole number, so each takes the 20481
     * branch, which is 80 << 8 | 1 = 20480 + 1; the other branch would pack 10240 = 80 * 128.
     * Orientation 0 makes the list horizontal, -2 and -1 are wrap-content height and match-parent
     * width, and clipToPadding false lets cards draw into the padded area while scrolling instead
     * of being cut off at it.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Packed dp value: whole numbers are (dp << 8) | 1, others (dp * 128) << 8 | 0x11.
        return OverflowingHorizontalRecyclerViews.createNode(OverflowingHorizontalRecyclerViews
                .withNodes(new ChildLayoutList(this, 0),
                        new Node[]{LayoutFactory.orientation(Integer.valueOf(0)),
                        LayoutFactory.layoutHeight(
                                Integer.valueOf(-2)),
                        LayoutFactory.layoutWidth(
                                Integer.valueOf(-1)),
                        LayoutFactory.paddingStart(
                                new DimensionValue(
                                        !DoubleMath.isMathematicalInteger(80.0) ? (16777215 &
                                                DoubleMath.roundToInt(10240.0,
                                                        RoundingMode.HALF_EVEN)) << 8 | 17
                                                : 20481)), LayoutFactory
                                .paddingEnd(
                                        new DimensionValue(
                                                !DoubleMath.isMathematicalInteger(
                                                        80.0) ? (16777215 &
                                                        DoubleMath.roundToInt(10240.0,
                                                                RoundingMode.HALF_EVEN)) << 8 | 17
                                                        : 20481)),
                        LayoutFactory.clipToPadding(
                                Boolean.valueOf(false))

                }));
    }
}
