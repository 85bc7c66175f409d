/*
 * Builds the form node tree: a form title, the submit section's FormLayout and a row of three
 * ReportFormLayout buttons for the submit, cancel and title sections, gathered into one parent by
 * v.p. The title is built first because the row is tied to the title's ck id, which is found from
 * the title's fields or created once and stored on it.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.form.FormLayout;
import com.google.android.apps.gmm.base.layouts.form.FormTitleLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ReportFormLayout;
import com.google.android.apps.gmm.reportmapissue.model2.IssueScreenModel;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of the report-map-issue form, with a row of section buttons placed below the form title.
 */
public class ReportMapIssueFormLayout2 extends bs<IssueScreenModel> {

  @Override
  protected final h_2 a() {
    h_2 formTitle =
        v.e(v.a(new FormTitleLayout(), viewModel().getSubmitSection(), new m[0]));
    // Slots 0 to 2 hold the v.B, v.j and v.e values, slot 3 the form, slot 4 the title and slot 5
    // the button row; v.p receives them in this order.
    m[] children = new m[6];
    children[0] = v.B(Integer.valueOf(-1));
    children[1] = v.j(Dimensions.smallSize());
    children[2] = v.e(Dimensions.smallSize());
    children[3] = v.e(v.a(new FormLayout(), viewModel().getSubmitSection(), new m[0]))
        .a(v.a(new ci[] {new as(f_2.a(20), null)}));
    children[4] =
        formTitle.a(v.a(new as(f_2.a(20), null), new as(f_2.a(10), null)));
    j_2 buttonRow = v.j(
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.J(Integer.valueOf(1)),
        v.e(v.a(new ReportFormLayout(), viewModel().getSubmitSection(), new m[0]),
                v.d(IssueScreenModel.SUBMIT_BINDING))
            .a(v.r(cm.a(viewModel().getSubmitSection()))),
        v.e(v.a(new ReportFormLayout(), viewModel().getCancelSection(), new m[0]),
                v.d(IssueScreenModel.CANCEL_BINDING))
            .a(v.r(cm.a(viewModel().getCancelSection()))),
        v.e(v.a(new ReportFormLayout(), viewModel().getTitleSection(), new m[0]),
                v.d(IssueScreenModel.TITLE_BINDING))
            .a(v.r(cm.a(viewModel().getTitleSection()))));
    // The button row is positioned relative to the form title's id.
    ck formTitleId = j_2.a(formTitle.c, formTitle.d);
    if (formTitleId == null) {
      // Creates the id only once: if formTitle.b is already set it is reused, so the title and the
      // row keep referring to the same ck.
      if (formTitle.b == null) {
        formTitle.b = formTitle.c();
      }
      formTitleId = formTitle.b;
    }
    // Has to run after formTitleId is resolved, because the row's as entry carries that id, while
    // the form and title entries pass null in that place.
    children[5] = buttonRow.a(v.a(new ci[] {new as(f_2.a(3), formTitleId)}));
    return v.p(children);
  }

  /** Lazily creates the view model proxy that the properties above are bound to. */
  private IssueScreenModel viewModel() {
    if (u_3 == null) {
      Type type = b();
      u_3 = (IssueScreenModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
