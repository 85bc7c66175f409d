/*
 * Builds a declarative description of an error screen from a TwoLineItem model, made of a warning
 * or model-supplied icon, helper text, a title and two buttons. a() reads the model held in u_3
 * and, if that is null, first creates it from the class returned by b(). It then places each value
 * into fixed-size property arrays, nests them as icon, message, title and button row, and wraps
 * the result with buildContainer. The static helpers buildMessage, buildTextStyle and
 * buildContainer are shared by a() and can be called on their own. buildErrorContent builds a
 * separate row-based variant directly from a passed item, without touching u_3.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Full-page error layout bound to a {@link TwoLineItem}: an icon with a message, an optional title
 * and two buttons.
 */
public class ErrorStateLayout extends bs<TwoLineItem> {

  /**
   * Every message gets the same fixed text styling, including body1 typography and the
   * black-alpha-54 color resource. The caller's extra properties go to the result through a(...),
   * so a() can add a title-specific property while keeping the shared look.
   */
  public static com.google.android.libraries.curvular.f.m buildMessage(@f.a.a_2 CharSequence text,
      com.google.android.libraries.curvular.f.m... properties) {
    return v.z(
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
            ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6657)),
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(232.0)
            ? (com.google.common.o.a_2.a(29696.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 59393)),
        v.k(Integer.valueOf(17)),
        Typography.body1Style(),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 18 : 4098)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
        v.d(text))
        .a(properties);
  }

  /**
   * A new property group is built on each call, so each of the two buttons in a() gets its own
   * instance with the same button typography, blue color resource and integer 17.
   */
  public static com.google.android.libraries.curvular.f.l buildTextStyle() {
    // Each element is built fresh on every call; changing this array changes both buttons at once.
    com.google.android.libraries.curvular.f.m[] properties = {
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
            ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6657)),
        v.k(Integer.valueOf(17)),
        Typography.buttonStyle(),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 18 : 3586)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500))};
    return new com.google.android.libraries.curvular.f.l(properties);
  }

  /**
   * Non-final, so a subclass can change only the first spacing passed to buildContainer; the
   * second spacing in a() is built inline and does not follow an override.
   */
  protected aw getSpacing() {
    // The default builds a value from the same arguments as the secondSpacing local in a() and the
    // first property in buildMessage, so without an override both container spacings match.
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
        ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6657);
  }

  /**
   * The children are passed through a(...) after the seven container properties, so a() hands over
   * its content array here and the result becomes the root's last property.
   */
  public static com.google.android.libraries.curvular.f.h_2 buildContainer(aw firstSpacing, aw secondSpacing,
      com.google.android.libraries.curvular.f.m... children) {
    // The array is sized exactly to the seven slots filled below, so adding a property means
    // growing it, or the write throws ArrayIndexOutOfBoundsException.
    com.google.android.libraries.curvular.f.m[] containerProperties = new com.google.android.libraries.curvular.f.m[7];
    // Slots 0 and 1 receive identical w values built from the same four arguments in the same
    // order; editing one side alone makes the two properties differ.
    containerProperties[0] = v.t(new w(
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 20481),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6145)));
    containerProperties[1] = v.q(new w(
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 4097),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 20481),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6145)));
    containerProperties[2] = v.u(firstSpacing);
    containerProperties[3] = v.p(secondSpacing);
    containerProperties[4] = v.a(Typography.primaryTextProperty());
    // One Integer instance is shared by slots 5 and 6.
    Integer one = 1;
    containerProperties[5] = v.J(one);
    containerProperties[6] = v.k(one);
    return v.j(containerProperties).a(children);
  }

  /**
   * Reads getStartAction, getHelperText and getTitle from the given item at build time, and always
   * uses the red warning icon rather than the item's leading icon.
   */
  public static com.google.android.libraries.curvular.f.h_2 buildErrorContent(TwoLineItem item) {
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[7];
    // The same matchParent and wrapContent Integers are reused by the outer group, the row and the
    // helper text.
    Integer matchParent = -1;
    properties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    properties[1] = v.r(wrapContent);
    properties[2] = v.J(Integer.valueOf(1));
    properties[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6145));
    // The start-action params are paired with the UE3_PARAMS key, the same pairing a() uses for
    // its content group.
    Ue3LoggingParams startActionParams = item.getStartAction();
    properties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, startActionParams,
        com.google.android.libraries.curvular.a_2.e);
    // The row holds exactly five entries, three sizing properties, the icon and the helper text,
    // in that order.
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[5];
    rowProperties[0] = v.J(Integer.valueOf(0));
    rowProperties[1] = v.B(matchParent);
    rowProperties[2] = v.r(wrapContent);
    // The icon's three properties are all built from the same arguments.
    com.google.android.libraries.curvular.f.m[] iconProperties = {
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6145)),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6145)),
        v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6145))};
    rowProperties[3] = v.i(v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_warning,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_vanilla_red_500)))).a(iconProperties);
    com.google.android.libraries.curvular.f.m[] helperTextProperties = new com.google.android.libraries.curvular.f.m[7];
    helperTextProperties[0] = v.B(wrapContent);
    helperTextProperties[1] = v.r(wrapContent);
    helperTextProperties[2] = v.k(Integer.valueOf(16));
    // maxLines is shared, so the helper text and the title are both limited by the same value of
    // 5.
    Integer maxLines = 5;
    helperTextProperties[3] = v.X(maxLines);
    helperTextProperties[4] = v.d(item.getHelperText());
    helperTextProperties[5] = v.A(Boolean.valueOf(false));
    helperTextProperties[6] = Typography.body1Style();
    rowProperties[4] = v.z(helperTextProperties);
    properties[5] = v.j(rowProperties);
    // getTitle() is read twice: once wrapped by cm.a for v.r, and once as the displayed text.
    properties[6] = v.z(v.r(cm.a(item.getTitle())), v.X(maxLines), v.d(item.getTitle()), Typography.titleMediumStyle(),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
        v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 12289)),
        v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6145)));
    return v.j(properties);
  }

  @Override
  protected com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[6];
    Integer matchParent = -1;
    rootProperties[0] = v.r(matchParent);
    rootProperties[1] = v.B(matchParent);
    // This single Boolean is reused for the root and for the same property on both buttons.
    Boolean enabled = true;
    rootProperties[2] = v.q(enabled);
    rootProperties[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // The bound view model is created lazily from the declared view model type.
    if (u_3 == null) {
      // b() here returns TwoLineItem.class, not a ParameterizedType, so the Class branch is taken
      // and that class is passed on directly.
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rootProperties[4] = v.s(u_3.isEnabled());
    // getSpacing() is called once per a() call, so a subclass override takes effect on the next
    // rebuild.
    aw spacing = getSpacing();
    com.google.android.libraries.curvular.j.a_2 secondSpacing = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(26.0)
            ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 6657);
    // Content order is fixed: logging params, icon, helper message, title message and then the
    // button row. buildContainer receives them in this order.
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getStartAction();
    contentProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The condition is taken from getLeadingIcon(); one branch uses the red warning icon and the
    // other the model's own icon.
    Boolean iconCondition = cm.a(u_3.getLeadingIcon());
    ac defaultIcon = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_warning,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_vanilla_red_500)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both candidate icons are built before the choice is made, so getLeadingIcon() is called here
    // even when the warning icon is the one shown.
    iconProperties[0] = cm.a(iconCondition, defaultIcon, v.l(u_3.getLeadingIcon()));
    contentProperties[1] = v.i(iconProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The helper text uses buildMessage with no extra properties, while the title below passes
    // one.
    contentProperties[2] = buildMessage(u_3.getHelperText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title text is read into a local before the next null check; titleProperties reads
    // getTitle() again to build its single extra property.
    CharSequence title = u_3.getTitle();
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[0] = v.r(cm.a(u_3.getTitle()));
    contentProperties[3] = buildMessage(title, titleProperties);
    // Four entries fill this array: two sizing properties, then the retry button and the second
    // button in that order.
    com.google.android.libraries.curvular.f.m[] buttonRowProperties = new com.google.android.libraries.curvular.f.m[4];
    buttonRowProperties[0] = v.B(matchParent);
    buttonRowProperties[1] = v.r(Integer.valueOf(-2));
    // The retry button fills all six slots: a fixed value, visibility from isChecked(),
    // getColor(), the shared enabled flag, the tap-action logging params and the conditional
    // property.
    com.google.android.libraries.curvular.f.m[] retryButtonProperties = new com.google.android.libraries.curvular.f.m[6];
    retryButtonProperties[0] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 12289));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The retry button's visibility follows isChecked(), while the second button's follows
    // isVisible().
    retryButtonProperties[1] = v.s(u_3.isChecked());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Retry takes getColor() in this slot, while the second button takes getTint() in the same
    // position.
    retryButtonProperties[2] = v.b(u_3.getColor());
    retryButtonProperties[3] = v.k(enabled);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Retry is paired with getTapAction(), and the second button with getEndAction(), so the two
    // taps carry different logging params.
    Ue3LoggingParams retryParams = u_3.getTapAction();
    retryButtonProperties[4] = cm.a(ViewPropertyKey.UE3_PARAMS, retryParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isChecked() is read a second time rather than reusing the visibility value, and is combined
    // with isVisible() below.
    Boolean retryVisible = u_3.isChecked();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Chooses between two view properties based on a value combining isChecked() and isVisible();
    // the retry button uses 20 and the second button 21, with 13 on the other branch for both.
    retryButtonProperties[5] = cm.a(cm.a(retryVisible, u_3.isVisible()),
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(20), null)}),
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(13), null)}));
    // Retry's label is the TRY_AGAIN string resource, passed before the shared text style, so the
    // text is fixed no matter what the model holds.
    buttonRowProperties[2] = v.z(v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TRY_AGAIN)),
        buildTextStyle()).a(retryButtonProperties);
    // Seven slots, one more than retry, because this button's text comes from getSubtitle() in
    // slot 2.
    com.google.android.libraries.curvular.f.m[] secondButtonProperties = new com.google.android.libraries.curvular.f.m[7];
    secondButtonProperties[0] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 12289));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondButtonProperties[1] = v.s(u_3.isVisible());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Passing a null or empty subtitle leaves this button without its own label, since no fixed
    // string resource is given for it.
    secondButtonProperties[2] = v.d(u_3.getSubtitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondButtonProperties[3] = v.b(u_3.getTint());
    secondButtonProperties[4] = v.k(enabled);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams buttonParams = u_3.getEndAction();
    secondButtonProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, buttonParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Despite its name, this local holds isChecked(), the same input used for the retry button's
    // conditional property.
    Boolean secondRetryVisible = u_3.isChecked();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondButtonProperties[6] = cm.a(cm.a(secondRetryVisible, u_3.isVisible()),
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(21), null)}),
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(13), null)}));
    // Unlike retry, this button's text comes from getSubtitle() inside its own properties, and only
    // the shared style comes first.
    buttonRowProperties[3] = v.z(buildTextStyle()).a(secondButtonProperties);
    // The button row becomes the last content entry, after the title.
    contentProperties[4] = v.p(buttonRowProperties);
    rootProperties[5] = buildContainer(spacing, secondSpacing, contentProperties);
    return v.q(rootProperties);
  }

  @Override
  protected final Type b() {
    return TwoLineItem.class;
  }
}
