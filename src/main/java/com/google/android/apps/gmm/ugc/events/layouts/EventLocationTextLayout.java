/*
 * Builds one node from five properties for a line of helper text. Four of them are fixed: two
 * values, the edit-text typography and a colour resource. The fifth is the text from the bound
 * HelperItem. v.z combines them.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class EventLocationTextLayout extends bs<HelperItem> {

    @Override
    protected final h_2 a() {
        m[] nodes = new m[5];
        nodes[0] = v.r(Integer.valueOf(-2));
        nodes[1] = v.X(5);
        nodes[2] = Typography.editTextStyle();
        nodes[3] = v.c(b_2.a(R.color.qu_black_alpha_87));
        // The view model placeholder is created lazily from the bound type.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (HelperItem) e_2.a((viewModelType instanceof ParameterizedType)
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The text is the only property that depends on the model. It is read after the guard
        // above has assigned u_3, so getHelperText is called on the bound item.
        nodes[4] = v.d(u_3.getHelperText());
        return v.z(nodes);
    }
}
