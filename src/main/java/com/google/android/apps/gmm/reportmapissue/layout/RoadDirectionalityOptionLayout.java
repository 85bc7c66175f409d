/*
 * Lays out one option list and, through the callback below, fills it with a MapIssueFooterLayout
 * bound to that list's cards; RoadDirectionalityLayout uses two of these.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.content.Context;

import com.google.android.apps.gmm.reportmapissue.model2.IssueCardListModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;

class RoadDirectionalityOptionLayout extends bs {
   @Override
   protected final h_2 a() {
      return v.j(v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-2)),
            v.J(Integer.valueOf(1)),
            v.l(new bx(this, 0)));
   }

   // Binds the card of the option list with the footer layout.
   @Override
   protected final void a(int i, di viewModel, Context context, by builder) {
      // A view model of any other type fails here with ClassCastException; the index i is not
      // used.
      IssueCardListModel options = (IssueCardListModel) viewModel;
      builder.a(new MapIssueFooterLayout(), options.getCards());
   }
}
