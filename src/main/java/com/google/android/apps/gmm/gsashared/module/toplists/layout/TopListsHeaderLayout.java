/*
 * Lays out a full-size container with a quantum_greywhite1000 background and one inner node,
 * tagged with VisualElements.forType(aq.SF) and given a bx built from this and 0. The bind method
 * then passes the list model's items to binding.a together with a new TopListEntryLayout.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListsListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.math.RoundingMode;

public class TopListsHeaderLayout extends bs {

    @Override
    protected final h_2 a() {
        m[] attributes = new m[4];
        Integer matchParent = -1;
        attributes[0] = v.B(matchParent);
        attributes[1] = v.r(matchParent);
        attributes[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_greywhite1000));
        // The inner node repeats both matchParent sizes and uses the same 24.0/3072.0 selection,
        // with fallback 6145, as TopListEntryLayout's root v.u value.
        attributes[3] = v.j(v.B(matchParent), v.r(matchParent), v.J(Integer.valueOf(1)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                VisualElements.forType(aq.SF), v.l(new bx(this, 0)));
        return v.q(attributes);
    }

    /**
     * viewModel must be a TopListsListModel or the cast throws ClassCastException; the int and
     * Context are not read, and each call creates a new TopListEntryLayout.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, by binding) {
        TopListsListModel model = (TopListsListModel) viewModel;
        binding.a(new TopListEntryLayout(), model.getItems());
    }
}
