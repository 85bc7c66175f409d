/*
 * Lays out a footer from a DialogFooterModel as two embedded layouts: ReportIssueListItemLayout
 * bound to getListItem() and ReportIssueDetailLayoutSpec bound to getDetail(). Both spacing values
 * are also read from the model. viewModel() resolves the model on first use and keeps it in u_3
 * for later calls.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.reportmapissue.viewmodel.DialogFooterModel;
import com.google.android.libraries.curvular.bs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DialogFooterLayout extends bs<DialogFooterModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // getContainerSpacing goes on the outer entry and getDetailSpacing only on the detail child,
    // while the list item child gets an empty entry array.
    return com.google.android.libraries.curvular.v.j(
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.s(viewModel().getContainerSpacing()),
        com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
        com.google.android.libraries.curvular.v.a(new ReportIssueListItemLayout(),
            viewModel().getListItem(),
            new com.google.android.libraries.curvular.f.m[0]),
        com.google.android.libraries.curvular.v.a(new ReportIssueDetailLayoutSpec(),
            viewModel().getDetail(),
            new com.google.android.libraries.curvular.f.m[] {
                com.google.android.libraries.curvular.v.s(viewModel().getDetailSpacing())}));
  }

  /** Lazily resolves the bound view model. */
  private DialogFooterModel viewModel() {
    if (u_3 == null) {
      Type type = b();
      // A parameterized Type is replaced by its raw type so that e_2.a receives a Class.
      u_3 = (DialogFooterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
