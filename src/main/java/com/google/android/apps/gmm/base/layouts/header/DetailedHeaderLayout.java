/*
 * Builds a header card section from a CardSectionViewModel, with a title row above body text.
 * Eleven model values are read into locals first, each behind the same lazy-resolution guard on
 * u_3. They are then placed into a thirteen-slot children array holding fixed sizes and spacing,
 * the icon-state background, the click action, expandability and UE3 logging. The array also holds
 * a title node assembled here from eight properties and a body node built by the inherited static
 * HeaderTitleLayout.buildTitleSpec. The local enableRtlSupport is shared by both text nodes, so
 * they always receive the same value.
 */
package com.google.android.apps.gmm.base.layouts.header;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DetailedHeaderLayout extends HeaderTitleLayout {
  @Override
  protected final h_2 a() {
    // The title style is fetched before the model is touched because it does not depend on the
    // model.
    l titleStyle = Typography.titleMediumStyle();
    // Resolve the bound view model lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Values are read in a fixed order: title, body, enabled, expandable, click action, leading
    // icon, trailing icon, visibility, highlight, icon state and finally logging parameters.
    CharSequence title = u_3.getTitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence body = u_3.getBody();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean enabled = u_3.isEnabled();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean isExpandable = u_3.isExpandable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk clickListener = u_3.getActionFor(e_2.b());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.libraries.curvular.j.v leadingIcon = u_3.getLeadingIcon();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.libraries.curvular.j.v trailingIcon = u_3.getTrailingIcon();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean visible = u_3.isVisible();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean highlighted = u_3.isHighlighted();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.libraries.curvular.j.v iconState = u_3.getIconState();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    // Thirteen slots, indices 0 to 12, are each assigned below; the length must stay in step with
    // the assignments or a null element reaches v.j.
    m[] children = new m[13];
    // -2 and -1 equal Android's ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT; both locals
    // are reused in the title properties so the two places get identical values.
    Integer wrapContent = -2;
    children[0] = v.r(wrapContent);
    Integer matchParent = -1;
    children[1] = v.B(matchParent);
    // The 16, 16, 80, 24 set here and in the next slot matches FormLayout.buildFormStyle; all four
    // are whole, so the constants 4097, 4097, 20481 and 6145 are taken.
    children[2] = v.t(new w(
        new a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new a_2(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    children[3] = v.q(new w(
        new a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new a_2(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    children[4] = v.u(new a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // 21.0 is whole, so 5377 is passed rather than the shifted form of 2688.
    children[5] = v.p(new a_2(!DoubleMath.isMathematicalInteger(21.0)
        ? (DoubleMath.roundToInt(2688.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5377));
    children[6] = v.J(Integer.valueOf(1));
    // iconState is used twice, as the argument to the inner cm.a and inside v.a, alongside a node
    // built from the transparent colour resource.
    children[7] = cm.a(
        cm.a(iconState),
        v.a(b_2.a(android.R.color.transparent)),
        v.a(iconState));
    children[8] = v.b(clickListener);
    children[9] = v.k(isExpandable);
    children[10] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // The title node repeats buildTitleSpec's opening entries (the cm.a title value, -2 and -1)
    // but uses the title-medium style and pairs leadingIcon with R.color.qu_black_alpha_87 instead
    // of the body's qu_black_alpha_54.
    m[] titleProperties = new m[8];
    titleProperties[0] = v.r(cm.a(title));
    titleProperties[1] = v.r(wrapContent);
    titleProperties[2] = v.B(matchParent);
    titleProperties[3] = titleStyle;
    titleProperties[4] = cm.a(
        cm.a(leadingIcon),
        v.c(b_2.a(R.color.qu_black_alpha_87)),
        v.c(leadingIcon));
    // Fixed true; it goes to cm.a with v.X(4) and v.X(5) here and to buildTitleSpec below, so
    // changing it affects both text nodes.
    Boolean enableRtlSupport = true;
    titleProperties[5] = cm.a(enableRtlSupport,
        v.X(Integer.valueOf(4)),
        v.X(Integer.valueOf(5)));
    titleProperties[6] = v.d(visible);
    titleProperties[7] = v.d(title);
    children[11] = v.z(titleProperties);
    // This single entry becomes buildTitleSpec's varargs array; it is the cm.a result for
    // titleEmpty, a node built from 1.0 (constant 257) and one built from 6.0 (constant 1537).
    m[] bodyPaddings = new m[1];
    Boolean titleEmpty = cm.a(title);
    ac smallPadding = v.j(new a_2(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    bodyPaddings[0] = cm.a(titleEmpty, smallPadding,
        v.j(new a_2(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)));
    // The body text fills buildTitleSpec's title parameter and trailingIcon fills its textColor
    // parameter, so the body node's text and colour come from these model values.
    children[12] = HeaderTitleLayout.buildTitleSpec(
        body,
        trailingIcon,
        enabled,
        highlighted,
        enableRtlSupport,
        bodyPaddings);
    // Returns all thirteen children combined by v.j, with the title node placed before the body
    // node.
    return v.j(children);
  }
}
