/*
 * Builds one selectable row of the floor picker, bound to a ToggleItem, and passes its eleven
 * nodes to RadioLinearLayout.createLayout. The background, selection state, click listener,
 * logging parameters and content description all come from the item. A nested label node switches
 * its color on isSelected. A nested dot node holds a blue and a red dot image, each shown by its
 * own flag, and cm.b combines both flags to drive the container. Every item read goes through u_3,
 * which is filled once from the binder's generic type and then reused.
 */
package com.google.android.apps.gmm.base.layouts.floorpicker;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.ToggleItem;
import com.google.android.apps.gmm.base.views.linear.RadioLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FloorPickerItemLayout extends bs<ToggleItem> {
    @Override
    protected final h_2 a() {
        // Eleven top-level slots; the label and dot groups are built as their own arrays and
        // stored in the last two.
        m[] nodes = new m[11];
        // When u_3 is null, b() gives the view-model type, its raw class is taken if it is
        // parameterized, and the result of e_2.a is kept in u_3. Every later check in this method
        // finds it set, so all reads use one ToggleItem.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // cm.a chooses between the selectedItem background and the unselected background by
        // isSelected, so the row's background follows the selection flag.
        nodes[0] = cm.a(u_3.isSelected(), v.a(Backgrounds.selectedItem), Typography.unselectedBackground());
        // This boxed 1 is reused as the label's last node.
        Integer one = 1;
        nodes[1] = v.J(one);
        // Packed dp dimension: whole values stored directly, others in 1/128 steps.
        nodes[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // Shared by the row, the label and the dot container.
        Integer matchParent = -1;
        nodes[3] = v.B(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodes[4] = v.b(u_3.getClickListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The selection flag is bound a second time here, separately from the background choice;
        // both read the same item value.
        nodes[5] = v.j(u_3.isSelected());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        nodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodes[7] = v.a(u_3.getContentDescription());
        nodes[8] = v.k(Integer.valueOf(17));
        m[] labelNodes = new m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The label color follows the same isSelected flag as the background: the
        // qu_google_blue_500 resource when selected, the black87 style otherwise.
        labelNodes[0] = cm.a(u_3.isSelected(), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
                Typography.black87Color());
        labelNodes[1] = Typography.floorLabelStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        labelNodes[2] = v.d(u_3.getLabel());
        labelNodes[3] = v.B(matchParent);
        labelNodes[4] = v.k(one);
        // The five label nodes are wrapped and placed in slot 9.
        nodes[9] = v.z(labelNodes);
        // Dot container nodes: slots 4 and 5 receive the blue and red dot groups.
        m[] dotNodes = new m[6];
        dotNodes[0] = v.k(Integer.valueOf(49));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The blue flag is read first and paired with the red flag in cm.b, whose result controls
        // the whole container node; each dot still has its own flag below.
        Boolean blueDotVisible = u_3.isBlueDotVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        dotNodes[1] = v.s(cm.b(blueDotVisible, u_3.isRedDotVisible()));
        dotNodes[2] = v.B(matchParent);
        dotNodes[3] = v.J(Integer.valueOf(0));
        // Blue dot: shown by isBlueDotVisible and drawn from ic_qu_dot tinted with
        // qu_google_blue_500.
        m[] blueDotNodes = new m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        blueDotNodes[0] = v.s(u_3.isBlueDotVisible());
        blueDotNodes[1] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_dot,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)));
        dotNodes[4] = v.i(blueDotNodes);
        // Red dot: uses the same ic_qu_dot drawable as the blue one, tinted with
        // qu_google_red_500, and is shown by isRedDotVisible.
        m[] redDotNodes = new m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ToggleItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        redDotNodes[0] = v.s(u_3.isRedDotVisible());
        redDotNodes[1] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_dot,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500)));
        dotNodes[5] = v.i(redDotNodes);
        nodes[10] = v.j(dotNodes);
        // The assembled row nodes go to RadioLinearLayout.createLayout rather than to one of the v
        // calls.
        return RadioLinearLayout.createLayout(nodes);
    }
}
