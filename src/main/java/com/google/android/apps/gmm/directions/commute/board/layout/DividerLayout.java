/*
 * Describes the separator that heads each commute board tab: a full-width frame layout with a thin
 * grey background and a progress bar pinned to its top edge. The progress bar is visible only
 * while the bound CommuteBoardTabView is not collapsed. As a result, the divider of an expanded
 * tab shows the progress bar, and the divider of a collapsed tab is just the grey strip.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardTabView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.widget.ProgressBarNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class DividerLayout extends ViewModelBinder<CommuteBoardTabView> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[4];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // The frame's height is a packed literal; because 1.0 is a whole number, the ternary uses
        // the precomputed constant.
        nodes[1] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        nodes[2] = LayoutFactory.backgroundColor(AndroidResource.colorResource(R.color.qu_grey_200));
        ColorValue2 progressColor = AndroidResource.colorResource(R.color.google_grey400);
        Node[] progressNodes = new Node[3];
        progressNodes[0] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        // Gravity 48 is Gravity.TOP, which pins the progress bar to the top of the frame.
        progressNodes[1] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (CommuteBoardTabView) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Evaluators.not flips the isCollapsed binding, so the bar is visible only while the tab
        // is expanded.
        progressNodes[2] = LayoutFactory.visibilityToggleVisible(Evaluators.not(viewModel.isCollapsed()));
        // The colour is handed to ProgressBarNode separately from the three property nodes.
        nodes[3] = new ProgressBarNode(progressNodes, progressColor);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
