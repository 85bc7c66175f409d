/*
 * Describes a tappable row for a BadgeRow that holds a subtitle label and a check box. The
 * subtitle, visibility flag, active flag and click handler are read once from the lazily created
 * u_3 instance and reused across the child elements. The active flag selects the check box tint
 * and the label's text colour and is also passed to further row and check box attributes, while
 * the click handler is attached to the row. The label's layout rules refer to the check box by its
 * id, so the check box is built first and its id is resolved before the label attributes are
 * finished.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReportDialogLayout extends bs<BadgeRow> {
  public ReportDialogLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Create the view model instance from the bound type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Once the first block has assigned u_3, the three later checks are skipped, so the subtitle,
    // both flags and the click handler all come from one instance.
    CharSequence subtitle = u_3.getSubtitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean visible = u_3.isVisible();
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean active = u_3.isActive();
    if (u_3 == null) {
      Type type = b();
      u_3 = (BadgeRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk clickHandler = u_3.getClickHandler();
    // Eight check box attributes: wrap-content size, two layout rules, a false flag, the
    // visibility flag, the subtitle, the active flag and an active-dependent tint.
    com.google.android.libraries.curvular.f.m[] checkBoxAttributes = new com.google.android.libraries.curvular.f.m[8];
    Integer wrapContent = -2;
    checkBoxAttributes[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    checkBoxAttributes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Both rules carry a null anchor, unlike the label rule further down that names the check box
    // id.
    checkBoxAttributes[2] = com.google.android.libraries.curvular.v.a(new as(com.google.android.libraries.curvular.f_2.a(21), null),
        new as(com.google.android.libraries.curvular.f_2.a(15), null));
    // The same false value is reused for the label's u and w attributes.
    Boolean no = false;
    checkBoxAttributes[3] = com.google.android.libraries.curvular.v.k(no);
    checkBoxAttributes[4] = com.google.android.libraries.curvular.v.j(visible);
    checkBoxAttributes[5] = com.google.android.libraries.curvular.v.a(subtitle);
    checkBoxAttributes[6] = com.google.android.libraries.curvular.v.p(active);
    // cm.a receives active with the default button tint first; the alternative is a tint list
    // built with grey 500 in both arguments.
    checkBoxAttributes[7] = cm.a(active, (com.google.android.libraries.curvular.f.ac) Typography.defaultButtonTint(),
        (com.google.android.libraries.curvular.f.ac) Typography.buttonTintList(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500),
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)));
    // Building the check box here gives the label an element whose id its layout rules can
    // reference.
    com.google.android.libraries.curvular.f.h_2 checkBox = com.google.android.libraries.curvular.v.b(checkBoxAttributes);
    // Ten row attributes; indices 8 and 9 take the label and then the check box.
    com.google.android.libraries.curvular.f.m[] rowAttributes = new com.google.android.libraries.curvular.f.m[10];
    rowAttributes[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    // 48 packs as 48 << 8 | 1 = 12289 when the integer check holds; otherwise 48 × 128 = 6144 is
    // rounded half-even, masked to 24 bits, shifted left by 8 and or'd with 0x11.
    rowAttributes[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // The dialog content padding dimension is applied through two separate attributes, t and q.
    rowAttributes[2] = com.google.android.libraries.curvular.v.t(com.google.android.libraries.curvular.j.b_2.b(R.dimen.padding_dialog_content));
    rowAttributes[3] = com.google.android.libraries.curvular.v.q(com.google.android.libraries.curvular.j.b_2.b(R.dimen.padding_dialog_content));
    rowAttributes[4] = com.google.android.libraries.curvular.v.a(subtitle);
    rowAttributes[5] = com.google.android.libraries.curvular.v.b(clickHandler);
    rowAttributes[6] = com.google.android.libraries.curvular.v.k(active);
    rowAttributes[7] = com.google.android.libraries.curvular.v.a(Typography.listItemBackground());
    // Label attributes: two false flags, three layout rules, the numeric values 2, 16 and 5, end
    // truncation, subhead style, an active-dependent text colour and the subtitle text.
    com.google.android.libraries.curvular.f.m[] labelAttributes = new com.google.android.libraries.curvular.f.m[10];
    labelAttributes[0] = com.google.android.libraries.curvular.v.u(no);
    labelAttributes[1] = com.google.android.libraries.curvular.v.w(no);
    // The label fills the space between the parent's start edge and the check box.
    ci[] rules = new ci[3];
    rules[0] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    // The id is first looked up from the check box's c and d fields; if that yields null, it is
    // created once through c() and cached in b, so later lookups on the same element reuse it.
    ck checkBoxId = com.google.android.libraries.curvular.f.j_2.a(checkBox.c, checkBox.d);
    if (checkBoxId == null) {
      if (checkBox.b == null) {
        checkBox.b = checkBox.c();
      }
      checkBoxId = checkBox.b;
    }
    // This is the only rule anchored to another view, which is why the check box id must already
    // exist at this point.
    rules[1] = new as(com.google.android.libraries.curvular.f_2.a(16), checkBoxId);
    rules[2] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
    labelAttributes[2] = com.google.android.libraries.curvular.v.a(rules);
    labelAttributes[3] = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
    labelAttributes[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    labelAttributes[5] = com.google.android.libraries.curvular.v.X(5);
    // Overflowing label text is ellipsized at its end.
    labelAttributes[6] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    labelAttributes[7] = Typography.subheadStyle();
    // cm.a receives active with the black alpha 87 text colour first and grey 500 second,
    // mirroring the tint choice for the check box.
    labelAttributes[8] = cm.a(active,
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)));
    labelAttributes[9] = com.google.android.libraries.curvular.v.d(subtitle);
    rowAttributes[8] = com.google.android.libraries.curvular.v.z(labelAttributes);
    rowAttributes[9] = checkBox;
    // v.p wraps all row attributes, including the label and the check box, into the returned
    // element.
    return com.google.android.libraries.curvular.v.p(rowAttributes);
  }
}
