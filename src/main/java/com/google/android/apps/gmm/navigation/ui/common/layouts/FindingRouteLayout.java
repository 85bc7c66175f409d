/*
 * Builds a full-screen vertical linear layout on a light grey background. It centres a blue circle
 * that holds a white navigation icon, with the "finding best route" text below it. circleStyle and
 * iconStyle are placeholders bound as image bindings on the circle frame and on the inner icon, so
 * a caller can supply a value for each without editing this layout. Every size is a packed
 * dimension literal.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class FindingRouteLayout extends ViewModelBinder<ViewModel> {
    /**
     * Bound as the image binding of the 64-square circle frame.
     */
    public static final Placeholder circleStyle = new Placeholder();
    /**
     * Bound as the image binding of the 48-square icon inside the circle.
     */
    public static final Placeholder iconStyle = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        // Seven properties for the outer layout: background, gravity, height, width, orientation
        // and its two children.
        Node[] nodes = new Node[7];
        nodes[0] = LayoutFactory.backgroundColor(
                AndroidResource.cachedColor(R.color.qu_grey_200));
        // Gravity 17 centres the children, and the -1 height and width that follow make the layout
        // fill its parent.
        nodes[1] = LayoutFactory.gravity(Integer.valueOf(17));
        nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        nodes[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Orientation 1 stacks the children vertically in array order. The circle that follows is
        // 64 square (16385 = 64 << 8 | 1) and holds a 48-square icon (12289 = 48 << 8 | 1) with
        // padding of 8 (2049 = 8 << 8 | 1).
        nodes[4] = LayoutFactory.orientation(Integer.valueOf(1));
        // Packed dimensions: whole values as value << 8 | unit, others in 1/128 steps with flag 0x10 set.
        nodes[5] = LayoutFactory.frameLayoutBinder(
                LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.blue_circle)),
                LayoutFactory.imageBinding(circleStyle),
                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
                LayoutFactory.imageViewBinder(
                        LayoutFactory.layoutGravity(Integer.valueOf(17)),
                        LayoutFactory.imageBinding(iconStyle),
                        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                        LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        LayoutFactory.src(Integer.valueOf(R.drawable.ic_qu_navigation_white))));
        // Text under the circle with a top padding of 18 (4609 = 18 << 8 | 1). Its size uses unit
        // code 2 instead of 1: 4098 = 16 << 8 | 2, and its fractional branch ORs 0x12 instead of
        // 0x11.
        nodes[6] = LayoutFactory.textViewBinder(
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                LayoutFactory.text(Integer.valueOf(R.string.FINDING_BEST_ROUTE)),
                LayoutFactory.textAlignment(Integer.valueOf(4)),
                LayoutFactory.textColor(
                        AndroidResource.cachedColor(R.color.qu_grey_600)),
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)));
        // The circle comes before the text in the array, so it sits above the text.
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
