/*
 * Builds the root node for the list of issue sections and supplies its children through the a(int,
 * di, Context, by) override, which binds ReportMapIssueEntryLayout to the sections of an
 * IssueSectionList.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSectionList;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;

public class ReportMapIssueListLayout extends bs {
    @Override
    protected final h_2 a() {
        return v.j(v.J(Integer.valueOf(1)),
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-2)),
                v.u(Dimensions.tinySize()),
                v.p(Dimensions.tinySize()),
                v.l(new bx(this, 0)));
    }

    // Adds one entry layout per section of the list.
    @Override
    protected final void a(int i, di viewModel, Context context, by callback) {
        // The view model is cast without a check, so a non-null value that is not an
        // IssueSectionList fails with ClassCastException; the index and context are not used.
        IssueSectionList issueSectionList = (IssueSectionList) viewModel;
        callback.a(new ReportMapIssueEntryLayout(), issueSectionList.getSections());
    }
}
