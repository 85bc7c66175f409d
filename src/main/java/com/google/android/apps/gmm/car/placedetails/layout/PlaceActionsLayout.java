/*
 * Builds the place card's action area: a tappable card holding a phone icon, a CALL label and an
 * action-text row, plus a standalone action-text row for use when there is no call action. The
 * constructor resolves the view model and derives isPrimaryMode, isSecondaryMode and
 * visibilityRule from its display mode. a() reads those fields while it assembles the node tree,
 * so they must be set before a() runs. createActionRow supplies the properties shared by both
 * action-text rows. The ids ROW_VISIBILITY_ID, CONTENT_ID and FOCUS_CENTER_ID let root and card
 * properties refer to particular children.
 */
package com.google.android.apps.gmm.car.placedetails.layout;

import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsActionsViewModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for place actions. */
public class PlaceActionsLayout extends bs<PlaceDetailsActionsViewModel> {
  /** View ids. */
  private static final int ROW_VISIBILITY_ID = bq.a();

  /**
   * Placed on the phone icon node. The card's FOCUS_CENTER property names this id when the car has
   * a touchpad.
   */
  private static final int FOCUS_CENTER_ID = bq.a();
  /**
   * Placed on the standalone action row in rootProperties[5]. CHOOSE_VISIBLE_CHILD names this id
   * when there is no call action.
   */
  private static final int CONTENT_ID = bq.a();

  /**
   * Despite its name, this holds a size, CarSizes.iconInset16Dp. It is used as an element of the
   * margins and iconWidth arrays.
   */
  private static final aw TEXT_STYLE = CarSizes.iconInset16Dp;

  /**
   * Built once per instance in the constructor. The same node object is reused by the CALL label,
   * the in-card action row and, in secondary mode, the standalone row.
   */
  private final m visibilityRule;
  /**
   * isPrimaryMode is built from getDisplayMode() with the values 1 and 3, and isSecondaryMode with
   * 2 and 3. So 3 is the only display mode involved in both flags.
   */
  private final Boolean isPrimaryMode;
  private final Boolean isSecondaryMode;

  /**
   * Calls getLayoutViewModel() during construction, so the view model is resolved here, before a()
   * is called on this instance.
   */
  public PlaceActionsLayout() {
    isPrimaryMode =
        cm.b(
            cm.a((Object) getLayoutViewModel().getDisplayMode(), (Object) Integer.valueOf(1)),
            cm.a((Object) getLayoutViewModel().getDisplayMode(), (Object) Integer.valueOf(3)));
    isSecondaryMode =
        cm.b(
            cm.a((Object) getLayoutViewModel().getDisplayMode(), (Object) Integer.valueOf(2)),
            cm.a((Object) getLayoutViewModel().getDisplayMode(), (Object) Integer.valueOf(3)));
    // Start margin shared by the call text and the action rows.
    aw[] margins = {TEXT_STYLE, CarSizes.size80Dp};
    // isPrimaryMode is paired with two alternatives: the two-element margins array (TEXT_STYLE,
    // then size80Dp) or size80Dp by itself.
    visibilityRule =
        cm.a(
            isPrimaryMode,
            v.i(new com.google.android.libraries.curvular.j.h_2(margins, margins)),
            v.i(CarSizes.size80Dp));
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Six root properties. Slot [4] holds the call card and slot [5] the standalone action row.
    m[] rootProperties = new m[6];
    // Combines hasCallAction() and hasActionText() through cm.b, the same helper that merges the
    // display-mode checks above.
    rootProperties[0] =
        v.s(cm.b(getLayoutViewModel().hasCallAction(), getLayoutViewModel().hasActionText()));
    rootProperties[1] = v.B(Integer.valueOf(-1));
    rootProperties[2] = v.a((af) CarSizes.compactCardStyle);
    // With a call action, CHOOSE_VISIBLE_CHILD gets ROW_VISIBILITY_ID, the id later applied to the
    // card. Without one, it gets CONTENT_ID, the id of the standalone row.
    rootProperties[3] =
        cm.a(
            getLayoutViewModel().hasCallAction(),
            cm.a(
                CarWidgetProperty.CHOOSE_VISIBLE_CHILD,
                Integer.valueOf(ROW_VISIBILITY_ID),
                com.google.android.libraries.curvular.a_2.e),
            cm.a(
                CarWidgetProperty.CHOOSE_VISIBLE_CHILD,
                Integer.valueOf(CONTENT_ID),
                com.google.android.libraries.curvular.a_2.e));
    // Applied to the card node after it is built, so it gets the id that rootProperties[3] refers
    // to.
    m[] cardId = {v.m(Integer.valueOf(ROW_VISIBILITY_ID))};
    m[] cardProperties = new m[8];
    // The background depends on hasTouchpad(). Each branch is a DayNightDrawable pairing two
    // ripple backgrounds with different colors.
    cardProperties[0] =
        v.a(
            new ConditionalDrawable(
                CarApiHolder.instance.hasTouchpad(),
                new DayNightDrawable(
                    CarIcons.rippleBackground(null, 0xAD7DA9C7, true, false),
                    CarIcons.rippleBackground(null, 0xADFFFFFF, true, false)),
                new DayNightDrawable(
                    CarIcons.rippleBackground(null, 0x17000000, true, false),
                    CarIcons.rippleBackground(null, 0x27FFFFFF, true, false))));
    // With a touchpad, FOCUS_CENTER gets the phone icon's id, FOCUS_CENTER_ID. Otherwise the value
    // -1 is passed.
    cardProperties[1] =
        cm.a(
            CarApiHolder.instance.hasTouchpad(),
            cm.a(
                CarWidgetProperty.FOCUS_CENTER,
                Integer.valueOf(FOCUS_CENTER_ID),
                com.google.android.libraries.curvular.a_2.e),
            cm.a(
                CarWidgetProperty.FOCUS_CENTER,
                Integer.valueOf(-1),
                com.google.android.libraries.curvular.a_2.e));
    // Keyed on the same hasTouchpad() check as the background and the focus-center choice above.
    cardProperties[2] = v.u(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    cardProperties[3] =
        VisualElements.visualElement(getLayoutViewModel().getVisualElementType());
    cardProperties[4] =
        cm.a(
            ViewPropertyKey.UE3_PARAMS,
            getLayoutViewModel().getUe3Params(),
            com.google.android.libraries.curvular.a_2.e);
    // In primary mode, TEXT_STYLE sits on both sides of size64Dp. In other modes, size64Dp is used
    // alone.
    aw[] iconWidth = {TEXT_STYLE, CarSizes.size64Dp, TEXT_STYLE};
    // The phone icon node is tagged with FOCUS_CENTER_ID through v.m and drawn by
    // focusableDayNightIcon with four colors. Its gravity, START | CENTER_VERTICAL, matches the
    // text rows.
    cardProperties[5] =
        v.i(
            new m[] {
              v.m(Integer.valueOf(FOCUS_CENTER_ID)),
              v.o(Boolean.TRUE),
              cm.a(
                  isPrimaryMode,
                  v.b((af) new com.google.android.libraries.curvular.j.h_2(iconWidth, iconWidth)),
                  v.b((af) CarSizes.size64Dp)),
              v.a((af) CarSizes.size64Dp),
              v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
              v.l(
                  CarIcons.focusableDayNightIcon(
                      R.drawable.car_only_ic_phone,
                      0xFF3367D6,
                      0xFF4285F4,
                      0xFF2A56C6,
                      0xFFEEEEEE)),
              v.a(ImageView.ScaleType.CENTER)
            });
    // The CALL label shares visibilityRule with the in-card action row. It uses the teal gradient
    // style, while both action rows use the blue gradient style.
    cardProperties[6] =
        v.z(
            new m[] {
              v.o(Boolean.TRUE),
              v.r(getLayoutViewModel().hasActionText()),
              v.c(by.b),
              visibilityRule,
              v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
              v.f(CarSizes.iconInset16Dp),
              v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.CALL)),
              v.L(Boolean.TRUE),
              TextStyles.createTextStyle(CarStyles.tealGradientStyle, CarSizes.size26Dp),
              v.d(Boolean.TRUE)
            });
    // The action-text row inside the card. It is built on createActionRow's base, so its text and
    // style match rootProperties[5].
    cardProperties[7] =
        createActionRow(
            v.o(Boolean.TRUE),
            v.s(getLayoutViewModel().hasActionText()),
            visibilityRule, // Same start margin as the call text.
            v.f(CarSizes.iconInset16Dp));
    // The card is an AdjustableFocusRippleCenterFrameLayout holding the eight card properties. The
    // .a(cardId) call then adds the ROW_VISIBILITY_ID tag.
    rootProperties[4] =
        (com.google.android.libraries.curvular.f.h_2)
            new com.google.android.libraries.curvular.f.f_2(
                    AdjustableFocusRippleCenterFrameLayout.class, cardProperties)
                .a(cardId);
    // The standalone row is tagged CONTENT_ID. In secondary mode it reuses visibilityRule;
    // otherwise it uses a fixed 24dp value.
    rootProperties[5] =
        createActionRow(
            v.m(Integer.valueOf(CONTENT_ID)),
            cm.a(
                isSecondaryMode,
                visibilityRule,
                v.i(
                    new com.google.android.libraries.curvular.j.a_2(
                        // 24dp encoded as a complex dimension value.
                        !com.google.common.o.a_2.a(24.0)
                            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                    << 8
                                | 0x11
                            : 6145))),
            v.f(CarSizes.iconInset16Dp));
    return v.e(rootProperties);
  }

  /**
   * Sets the six properties common to both action rows: the action text from the view model, the
   * blue gradient style at size26Dp, and START | CENTER_VERTICAL gravity. It then applies the
   * caller's props through .a(props). With no props, only the common six are present.
   */
  private final com.google.android.libraries.curvular.f.h_2 createActionRow(m... props) {
    m[] properties = new m[6];
    properties[0] = v.B(Integer.valueOf(-2));
    properties[1] = v.r(Integer.valueOf(-2));
    properties[2] = v.t(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL));
    properties[3] = v.c(getLayoutViewModel().getActionText());
    properties[4] = v.L(Boolean.valueOf(true));
    properties[5] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    return v.z(properties).a(props);
  }

  /** Returns the layout's view model, resolving it on first use. */
  private PlaceDetailsActionsViewModel getLayoutViewModel() {
    // Resolves only while u_3 is null. The type from b() is reduced to its raw class when it is
    // parameterized; for example, a type like Foo<Bar> is looked up as Foo. The cast result is
    // stored in u_3 and returned directly afterwards.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (PlaceDetailsActionsViewModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }
}
