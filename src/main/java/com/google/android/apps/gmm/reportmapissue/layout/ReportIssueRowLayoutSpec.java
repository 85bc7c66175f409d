/*
 * Gives a sub-list row eight fixed property entries, including a colour resource, the shared
 * Boolean true twice, and a nested entry that holds a bx built from this spec and 0. The second a
 * override treats its view model as an IssueSubListModel. It hands that model's sub-items to
 * binding.a together with a new ReportIssueChevronLayoutSpec, whose model type is ExtendedItem.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSubListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;

public class ReportIssueRowLayoutSpec extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[8];
        properties[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        Integer matchParent = -1;
        properties[2] = com.google.android.libraries.curvular.v.B(matchParent);
        properties[3] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        Boolean focusable = true;
        properties[4] = com.google.android.libraries.curvular.v.u(focusable);
        properties[5] = com.google.android.libraries.curvular.v.w(focusable);
        properties[6] = com.google.android.libraries.curvular.v.t(Dimensions.rowPaddingStart());
        // The bx receives this spec and the index 0; it sits beside tinySize, matchParent and a
        // null drawable, which is cast to ag so that the c overload resolves.
        properties[7] = com.google.android.libraries.curvular.v.k(com.google.android.libraries.curvular.v.j(Dimensions.tinySize()),
                com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.ag) null),
                com.google.android.libraries.curvular.v.l(new bx(this, 0)));
        return com.google.android.libraries.curvular.v.j(properties);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by binding) {
        // Throws ClassCastException if the bound view model is not an IssueSubListModel.
        IssueSubListModel subList = (IssueSubListModel) viewModel;
        binding.a(new ReportIssueChevronLayoutSpec(), subList.getSubItems());
    }
}
