/*
 * Builds the node tree for a layout bound to an ItemListModel. The tree has constant and dp-valued
 * nodes, a title text, a subtitle text, and a nested group whose last node comes from v.l(new
 * bx(this, 0)). The view model is resolved lazily into u_3 before each getter, as in the form
 * layout. The second override receives a binding context and binds an AddAPlaceHeaderLayout to the
 * model's header.
 */
package com.google.android.apps.gmm.addaplace.layout;

import android.content.Context;

import com.google.android.apps.gmm.addaplace.viewmodel.ItemListModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AddAPlaceListLayout extends bs {
    public AddAPlaceListLayout() {
    }

    @Override
    protected final h_2 a() {
        // Slots 0 to 2 are constants, 3 to 6 are dp values, 7 is the title, 8 the subtitle and 9
        // the nested group.
        m[] nodes = new m[10];
        nodes[0] = v.J(Integer.valueOf(1));
        nodes[1] = v.B(Integer.valueOf(-1));
        nodes[2] = v.r(Integer.valueOf(-2));
        // Each dp value is packed; non-integral values are stored in fixed point.
        nodes[3] = v.u(new a_2(!com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // nodes 3 to 5 all use 20 dp (2560.0 is 128 × 20, with constant 5121), and node 6 uses 10.
        nodes[4] = v.r(new a_2(!com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodes[5] = v.s(new a_2(!com.google.common.o.a_2.a(20.0) ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodes[6] = v.p(new a_2(!com.google.common.o.a_2.a(10.0) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        m[] nodeArr = new m[6];
        nodeArr[0] = Typography.titleMediumStyle();
        nodeArr[1] = v.B(Integer.valueOf(-1));
        nodeArr[2] = v.r(Integer.valueOf(-2));
        nodeArr[3] = v.X(Integer.valueOf(5));
        // u_3 is cast to di here and to ItemListModel at the getter, so a resolved type that is
        // not an ItemListModel throws ClassCastException there.
        if (this.u_3 == null) {
            Type resolveViewModelType = b();
            this.u_3 = (di) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        nodeArr[4] = v.d(((ItemListModel) this.u_3).getTitle());
        nodeArr[5] = v.e(new a_2(!com.google.common.o.a_2.a(10.0) ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        nodes[7] = v.z(nodeArr);
        nodeArr = new m[7];
        nodeArr[0] = Typography.subtitleStyle();
        // The subtitle takes 16 for v.e and 24 for v.q, while the title uses 10 for v.e.
        nodeArr[1] = v.e(new a_2(!com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr[2] = v.q(new a_2(!com.google.common.o.a_2.a(24.0) ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        nodeArr[3] = v.B(Integer.valueOf(-1));
        nodeArr[4] = v.r(Integer.valueOf(-2));
        nodeArr[5] = v.X(Integer.valueOf(5));
        if (this.u_3 == null) {
            Type resolveViewModelType2 = b();
            this.u_3 = (di) e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        nodeArr[6] = v.d(((ItemListModel) this.u_3).getSubtitle());
        nodes[8] = v.z(nodeArr);
        // Nested group built inline from three constant nodes plus v.l(new bx(this, 0)), which
        // passes this layout and the value 0.
        nodes[9] = v.q(v.j(v.J(Integer.valueOf(1)), v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.l(new bx(this, 0))));
        return v.j(nodes);
    }

    /**
     * The arguments i and context are not read. Every call casts viewModel to ItemListModel, which
     * throws for other types, and binds a new AddAPlaceHeaderLayout to getHeader().
     */
    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        ItemListModel itemListModel = (ItemListModel) viewModel;
        bindingContext.a(new AddAPlaceHeaderLayout(), itemListModel.getHeader());
    }
}
