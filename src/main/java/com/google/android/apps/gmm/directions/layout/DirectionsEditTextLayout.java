/*
 * Builds the node tree for an editable directions row and holds packed dimensions that other
 * layouts in this package read. buildLayout assembles a LinearLayoutEditText node from three
 * nested attribute arrays. The outer array holds the edit-text attributes. Inside it sits a
 * container with fixed values and a UniformCornerDrawable, and the container holds a hint child
 * and an input child, each bound to getters on the lazily created DirectionsRowModel. a() calls
 * buildLayout with a 5 dp extra attribute and then appends mediumPadding. Subclasses change two
 * padding slots through getPaddingSmallStyle and getIconPaddingStyle, while buildLayout itself is
 * final.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.LinearLayoutEditText;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.gsashared.common.helpers.UniformCornerDrawable;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for an editable directions row.
 */
public class DirectionsEditTextLayout extends bs<DirectionsRowModel> {

  // Each dimension packs a dp value together with its unit into a single int.
  public static final aw mediumPadding = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 3073);
  /**
   * Every packed constant here follows one pattern, shown for 6 dp: a_2.a is applied to 768.0 (6 ×
   * 128), masked to its low 24 bits, shifted left 8 and or'ed with 0x11, so a result of 768 packs
   * to 196625; when the check on 6.0 holds, the fallback 1537, which is (6 << 8) | 1, is used
   * instead.
   */
  private static final aw smallPadding = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(6.0)
          ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 1537);
  /**
   * Also read by CloseButtonLayout, PaddedCloseButtonLayout and GradientFactory, so changing the
   * 28 dp value here changes those layouts too.
   */
  public static final aw xLargePadding = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(28.0)
          ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 7169);
  /**
   * These four final fields are assigned only in the static block below; mediumSpacing is read by
   * GradientCloseButtonLayout, smallSpacing by PaddedCloseButtonLayout, and dividerThickness and
   * tinySpacing by the corner drawable in buildLayout.
   */
  public static final aw mediumSpacing;
  public static final aw smallSpacing;
  public static final com.google.android.libraries.curvular.j.a_2 dividerThickness;
  public static final com.google.android.libraries.curvular.j.a_2 tinySpacing;

  static {
    new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 1025);
    new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 1025);
    mediumSpacing = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073);
    smallSpacing = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049);
    dividerThickness = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 257);
    tinySpacing = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025);
  }

  /**
   * Overridable hook whose value fills slot 4 of buildLayout's edit-text attributes; this class
   * returns the 6 dp smallPadding.
   */
  protected aw getPaddingSmallStyle() {
    return smallPadding;
  }

  /**
   * Overridable hook for slot 6; it also returns smallPadding here, so both slots match unless a
   * subclass overrides one.
   */
  protected aw getIconPaddingStyle() {
    return smallPadding;
  }

  /**
   * Returns a new four-entry array on each call, so a caller may change it freely; the first entry
   * packs 0 dp (17, or the fallback 1), and the last wraps a TextFieldBackgroundFactory whose
   * value depends on the row's collapsed and inline flags.
   */
  protected static m[] getCommonAttributes() {
    return new m[] {
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1)),
        v.t(Integer.valueOf(16)),
        v.c(Float.valueOf(1.0F)),
        v.h(new TextFieldBackgroundFactory())};
  }

  /**
   * Calls buildLayout with one extra attribute built from 5 dp (640.0, or the fallback 1281), then
   * appends mediumPadding to the returned node.
   */
  @Override
  protected com.google.android.libraries.curvular.node.PropertyNode a() {
    m[] layout = {
      v.e(mediumPadding)
    };
    return buildLayout(v.i(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1281))).a(layout);
  }

  /**
   * Final, so subclasses keep this structure and adjust only the two padding hooks; the caller's
   * additionalAttributes are passed on after the seven attributes built here.
   */
  protected final h_2 buildLayout(m... additionalAttributes) {
    m[] editTextAttributes = new m[7];
    editTextAttributes[0] = v.J(Integer.valueOf(1));
    // Lazily creates the view model for the bound type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextAttributes[1] = v.b(u_3.getContentDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    editTextAttributes[2] = v.k(u_3.isEnabled());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    editTextAttributes[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    editTextAttributes[4] = v.r(v.a((af) getPaddingSmallStyle()));

    // Nine container slots, 0 to 8; slots 7 and 8 hold the hint and input children, in that order.
    m[] containerAttributes = new m[9];
    containerAttributes[0] = v.a((af) xLargePadding);
    containerAttributes[1] = v.B(Integer.valueOf(-1));
    containerAttributes[2] = v.t(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    containerAttributes[3] = v.q(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    com.google.android.libraries.curvular.j.v accentColor = b_2.a(R.color.qu_google_blue_500);
    com.google.android.libraries.curvular.j.v dimColor = b_2.a(R.color.qu_white_alpha_54);
    com.google.android.libraries.curvular.j.a_2 thickness = dividerThickness;
    com.google.android.libraries.curvular.j.a_2 inset = tinySpacing;
    e_2.b(accentColor);
    e_2.b(dimColor);
    e_2.b(thickness);
    e_2.b(inset);
    e_2.b(accentColor);
    e_2.b(dimColor);
    e_2.b(thickness);
    e_2.b(inset);
    // The four values go in twice: as an Object array ordered accent, dim, thickness, inset, and
    // as separate arguments ordered accent, inset, thickness, dim, so any change must update both.
    containerAttributes[4] = v.a(new UniformCornerDrawable(
        new Object[] {accentColor, dimColor, thickness, inset},
        accentColor, inset, thickness, dimColor));
    containerAttributes[5] = v.k(Integer.valueOf(16));
    containerAttributes[6] = v.J(Integer.valueOf(0));

    m[] hintAttributes = new m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean textEmpty = u_3.isTextEmpty();
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean hintShown = cm.b(textEmpty, u_3.isHintVisible());
    hintAttributes[0] = new ag(hintShown, true, new m[0]);
    hintAttributes[1] = Typography.body2Style();
    hintAttributes[2] = Typography.commonTextStyle();
    hintAttributes[3] = v.f(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(6.0)
            ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1537));
    hintAttributes[4] = v.c(b_2.a(R.color.qu_white_alpha_54));
    // Passes 1 when DeviceFlags.supportsTextAlignment is false and 5 when it is true; the input
    // attributes repeat this choice, so keep the two in step.
    hintAttributes[5] = v.X(!DeviceFlags.supportsTextAlignment ? 1 : 5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    hintAttributes[6] = v.c(u_3.getHint());
    containerAttributes[7] = v.z(hintAttributes);

    m[] inputAttributes = new m[7];
    inputAttributes[0] = Typography.body1Style();
    inputAttributes[1] = Typography.commonTextStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The enabled flag goes to cm.a with two colors, qu_grey_white_1000 first and
    // qu_white_alpha_54 second; the second is also the hint's color and the value given to v.d
    // below.
    inputAttributes[2] = cm.a(u_3.isEnabled(),
        v.c(b_2.a(R.color.qu_grey_white_1000)),
        v.c(b_2.a(R.color.qu_white_alpha_54)));
    inputAttributes[3] = v.d(b_2.a(R.color.qu_white_alpha_54));
    inputAttributes[4] = v.X(!DeviceFlags.supportsTextAlignment ? 1 : 5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    inputAttributes[5] = DirectionsView.onTextChanged(u_3.getTextWatcher());
    if (u_3 == null) {
      Type type = b();
      u_3 = (DirectionsRowModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    inputAttributes[6] = v.b(u_3.getText());
    containerAttributes[8] = v.z(inputAttributes);

    // The container is nested in slot 5, ahead of slot 6, which reads getIconPaddingStyle so
    // subclasses can change it.
    editTextAttributes[5] = v.j(containerAttributes);
    editTextAttributes[6] = v.r(v.a((af) getIconPaddingStyle()));
    // The node is created for LinearLayoutEditText.class with the seven attributes, and
    // additionalAttributes are then passed to its a method.
    return new f_2(LinearLayoutEditText.class, editTextAttributes)
        .a(additionalAttributes);
  }
}
