/*
 * Builds the node tree for one start-page header item bound to an ItemModel: a() fills thirteen
 * nodes and passes them to v.z. Fixed size and gravity values come first, then the model's click
 * handler, selection state, logging params, a text color chosen with isSelected, body1 typography
 * and the model's text. The view model proxy in u_3 is created lazily from the type b() reports
 * and reused by each later model access.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.startpage.viewmodel.ItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StartPageHeaderLayout2 extends bs<ItemModel> {

    public StartPageHeaderLayout2() {
    }

    @Override
    public final h_2 a() {
        m[] nodeArr = new m[13];
        nodeArr[0] = v.B(Integer.valueOf(-2));
        // When com.google.common.o.a_2.a(50.0) returns false, the value is a(6400.0, HALF_EVEN)
        // masked to its low 24 bits, shifted left by 8 and ORed with 17; otherwise it is the
        // literal 12801. The next two a_2 values follow the same pattern with 13.0, 1664 and 3329.
        nodeArr[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(50.0) ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 12801));
        nodeArr[2] = v.c(Float.valueOf(1.0F));
        nodeArr[3] = v.t(new a_2(!com.google.common.o.a_2.a(13.0) ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3329));
        nodeArr[4] = v.q(new a_2(!com.google.common.o.a_2.a(13.0) ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3329));
        // One boxed 17 is shared by the next two nodes, so both get the same value.
        Integer gravity = 17;
        nodeArr[5] = v.t(gravity);
        nodeArr[6] = v.k(gravity);
        // Resolve the view model proxy on first use.
        if (u_3 == null) {
            // A parameterized type is reduced to its raw class because e_2.a is given a Class.
            Type resolveViewModelType = b();
            u_3 = (ItemModel) e_2.a(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        nodeArr[7] = v.b(u_3.onClick());
        // Once the first check has set u_3, this check and the later ones find it set and skip
        // proxy creation.
        if (u_3 == null) {
            Type resolveViewModelType2 = b();
            u_3 = (ItemModel) e_2.a(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        nodeArr[8] = v.k(cm.a(u_3.isSelected()));
        if (u_3 == null) {
            Type resolveViewModelType3 = b();
            u_3 = (ItemModel) e_2.a(resolveViewModelType3 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType3).getRawType() : (Class) resolveViewModelType3);
        }
        nodeArr[9] = ViewBindings.withLogging(u_3.getLoggingParams(), aq.ZM);
        if (u_3 == null) {
            Type resolveViewModelType4 = b();
            u_3 = (ItemModel) e_2.a(resolveViewModelType4 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType4).getRawType() : (Class) resolveViewModelType4);
        }
        // Both color nodes are built before the call, so both exist whatever isSelected returns.
        nodeArr[10] = cm.a(u_3.isSelected(), v.c(b_2.a(R.color.qu_grey_white_1000)), v.c(b_2.a(R.color.qu_white_alpha_54)));
        nodeArr[11] = Typography.body1Style();
        if (u_3 == null) {
            Type resolveViewModelType5 = b();
            u_3 = (ItemModel) e_2.a(resolveViewModelType5 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType5).getRawType() : (Class) resolveViewModelType5);
        }
        nodeArr[12] = v.d(u_3.getText());
        return v.z(nodeArr);
    }
}
