/*
 * Builds the node tree for the issue details screen from an IssueScreenModel: a non-interactive
 * MapViewContainer, the description text, the optional selection, submit and footer sections, a
 * ROAD_FEEDBACK caption with an error icon, a footer followed by four list items, and the optional
 * form. Each child layout receives its own part of the model, read through the viewModel() proxy.
 * Each optional part is paired with a cm condition built from the same getter, and the submit and
 * footer conditions also involve isFollowUp().
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.text.TextUtils;
import android.view.Gravity;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.reportaproblem.common.viewmodel.SectionViewModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueScreenModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.j_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * Layout of the report-map-issue details screen.
 */
public class ReportMapIssueDetailsLayout2 extends bs<IssueScreenModel> {

  /**
   * Static, so every instance of this layout hands the same ck object to the map container through
   * v.d; it is created once, when the class loads.
   */
  public static final ck sharedBinding = new ck();

  /**
   * Reads the model only through viewModel(), so the first getter call here creates the proxy and
   * later calls reuse it; the children sit in the returned tree in the order they are listed.
   */
  @Override
  protected final h_2 a() {
    // The same two instances feed the derived dimension of the item list below.
    aw textSpacing = Dimensions.tinySize();
    aw smallSpacing = Dimensions.smallSpacing();
    // Worked values for the map height: 20480 is 160 × 128, and (20480 & 0xffffff) << 8 | 0x11
    // gives 5242897, while the other branch, 40961, is 160 × 256 + 1. The selection, submit,
    // footer and form models go through Objects.requireNonNull, so a null from the proxy while the
    // tree is built throws NullPointerException instead of producing a child layout with no model.
    return v.j(
        v.J(Integer.valueOf(1)), v.r(Integer.valueOf(-2)), v.B(Integer.valueOf(-1)),
        MapViewContainer.createBindings(v.B(Integer.valueOf(-1)),
            // 160dp, packed as a complex dimension value.
            v.a((af) new a_2(!com.google.common.o.a_2.a(160.0)
                ? (com.google.common.o.a_2.a(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                    | 0x11
                : 40961)),
            v.d(sharedBinding), MapViewContainer.interactive(Boolean.valueOf(false))),
        DividerViews.horizontalDivider(),
        v.z(v.j(Dimensions.smallSize()), v.e(Dimensions.smallSize()),
            v.i(Dimensions.smallSpacing()), v.f(Dimensions.smallSpacing()),
            Typography.body1Style(), Typography.black54Color(), v.Z(2),
            v.X(Integer.valueOf(5)), v.d(viewModel().getDescription())),
        DividerViews.horizontalDivider(),
        v.e(
            v.r(cm.a(viewModel().getSelection())),
            v.a(new IssueSelectionLayout(), Objects.requireNonNull(viewModel().getSelection()),
                new m[0])),
        v.e(
            v.r(cm.b(cm.a(viewModel().getSubmitSection()), viewModel().isFollowUp())),
            v.d(IssueScreenModel.SUBMIT_BINDING),
            v.a(new ReportIssueDetailsLayout(),
                (SectionViewModel) Objects.requireNonNull(viewModel().getSubmitSection()),
                new m[0])),
        v.e(
            v.r(cm.b(cm.a(viewModel().getFooterSection()), cm.a(viewModel().isFollowUp()))),
            v.d(IssueScreenModel.FOOTER_BINDING),
            v.a(new ReportIssueDetailsLayout(),
                Objects.requireNonNull(viewModel().getFooterSection()), new m[0])),
        v.e(v.u(Dimensions.smallSize()), v.p(Dimensions.smallSize()),
            v.i(
                v.i(Dimensions.smallSpacing()),
                v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                Typography.iconTint(),
                v.f(b_2.a(R.color.qu_grey_700)),
                v.V(Integer.valueOf(R.drawable.quantum_ic_error_white_24))),
            v.z(
                v.i(Dimensions.tinySize()),
                v.f(Dimensions.smallSpacing()),
                v.t(Integer.valueOf(Gravity.CENTER_VERTICAL)),
                v.F(Integer.valueOf(1)),
                v.a(TextUtils.TruncateAt.END),
                Typography.captionStyle(),
                Typography.black54Color(),
                v.X(Integer.valueOf(5)),
                v.W(Integer.valueOf(R.string.ROAD_FEEDBACK)))),
        v.j(
            v.J(Integer.valueOf(1)),
            v.r(Integer.valueOf(-2)),
            v.B(Integer.valueOf(-1)),
            v.t(new j_2(new Object[] {textSpacing, smallSpacing}, textSpacing, smallSpacing)),
            v.a(new FooterLayout(), viewModel().getFooterInfo(), new m[0]),
            v.a(new ReportIssueListItemLayout(), viewModel().getFirstListItem(), new m[0]),
            v.a(new ReportIssueListItemLayout(), viewModel().getSecondListItem(), new m[0]),
            v.a(new ReportIssueListItemLayout(), viewModel().getThirdListItem(), new m[0]),
            v.a(new ReportIssueListItemLayout(), viewModel().getFourthListItem(), new m[0])),
        v.e(
            v.r(cm.a(viewModel().getForm())),
            v.a(new ReportMapIssueFormLayout3(), Objects.requireNonNull(viewModel().getForm()),
                new m[0])));
  }

  /** Lazily creates the view model proxy that the properties above are bound to. */
  private IssueScreenModel viewModel() {
    // Caching in u_3 lets the many getter calls in a() share one proxy instead of creating one per
    // call.
    if (u_3 == null) {
      // b() may return a ParameterizedType, and only its raw type is a Class that can be passed to
      // e_2.a, so it is unwrapped first.
      Type type = b();
      u_3 = (IssueScreenModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // After the first call this returns the cached u_3 without consulting b() again.
    return u_3;
  }
}
