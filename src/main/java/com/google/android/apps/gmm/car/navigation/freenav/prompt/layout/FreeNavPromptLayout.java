/*
 * Declares the view tree of the free navigation prompt card and the margins it is shown with. a()
 * assembles nested nodes: a focus property keyed by PromptLayoutBinder.selectedKey, a childless
 * placeholder gated on the model's isVisible(), and a content column holding an icon frame, a
 * MultiSizeTextView title and an action text, each read from NavPromptModel getters. The padding
 * and size constants are built once during static initialisation and shared by every build. The
 * presenter passes createLayoutParams to showView, and the second a() overload fills the prompt's
 * option list.
 */
package com.google.android.apps.gmm.car.navigation.freenav.prompt.layout;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.navigation.prompt.PromptLayoutBinder;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.car.views.MultiSizeTextView;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.h_2;
import com.google.android.libraries.curvular.v;
import com.google.common.c.gb;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout for a free navigation prompt.
 */
public class FreeNavPromptLayout extends bs {
  /**
   * Used as a size of both the placeholder and the content column. Like the other size constants
   * here, it takes the computed packed value when the check on its first number is false, and the
   * literal fallback otherwise.
   */
  private static final com.google.android.libraries.curvular.j.a_2 WIDE_PADDING =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(320.0)
          ? (com.google.common.o.a_2.a(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 81921);

  /**
   * Feeds PADDING_SPEC's first entry and the card's padding.
   */
  private static final com.google.android.libraries.curvular.j.a_2 MEDIUM_PADDING =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(112.0)
          ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 28673);

  /**
   * Feeds PADDING_SPEC's last two entries and the option list bound in the second a() overload.
   */
  private static final com.google.android.libraries.curvular.j.a_2 SMALL_PADDING =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
          ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 18433);

  /**
   * Assigned in the static block, which runs after the padding constants above it are initialised,
   * so the values it reads are already set.
   */
  private static final aw PADDING_SPEC;

  private static final com.google.android.libraries.curvular.j.a_2 ICON_SIZE;

  /**
   * Title sizes, passed in the order size32Dp, size28Dp, size26Dp.
   */
  private static final gb<aw> TEXT_SIZES;

  static {
    // The same array is passed twice, so both halves of the spec use medium, small, small.
    aw[] paddings = {MEDIUM_PADDING, SMALL_PADDING, SMALL_PADDING};
    PADDING_SPEC = new h_2(paddings, paddings);
    ICON_SIZE = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
        ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 9217);
    // The leading 3 matches the array length.
    TEXT_SIZES = gb.a(3,
        new Object[]{CarSizes.size32Dp, CarSizes.size28Dp, CarSizes.size26Dp});
  }

  /**
   * Creates wrap-content {@code FrameLayout.LayoutParams} with the prompt's margins.
   */
  public static FrameLayout.LayoutParams createLayoutParams(CarContext context) {
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
    int iconPadding = CarSizes.iconPadding16Dp.b(context.context);

    // In car mode, all four margins equal iconPadding16Dp.
    int topPadding = iconPadding;
    // Outside car mode only the top margin changes, taking the defaultStateTint size; for example,
    // if that resolves to 24 px and iconPadding to 16 px, the margins are 16, 24, 16, 16 (left,
    // top, right, bottom).
    if (!CarModeHolder.isCarModeEnabled()) {
      topPadding = CarSizes.defaultStateTint.b(context.context);
    }

    layoutParams.setMargins(iconPadding, topPadding, iconPadding, iconPadding);

    return layoutParams;
  }

  /**
   * Builds a new node tree on each call, reading visibility, icon, title and action from the
   * lazily created view model.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Root children in order: the focus property, the visibility-gated placeholder, and the
    // content column.
    m[] rootNodes = new m[3];
    Integer selectedKey = PromptLayoutBinder.selectedKey;
    rootNodes[0] = cm.a(CarWidgetProperty.DEFAULT_FOCUS, selectedKey,
        com.google.android.libraries.curvular.a_2.e);
    m[] placeholderNodes = new m[1];
    // The view model is created lazily from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type contributes its raw class; a plain type is cast to Class directly.
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean visible = ((NavPromptModel) u_3).isVisible();
    m[] emptyNodes = new m[0];
    Boolean condition = cm.a(visible);
    // Node with no children whose condition comes from isVisible().
    placeholderNodes[0] = new ag(condition, true, emptyNodes);
    rootNodes[1] = (com.google.android.libraries.curvular.f.h_2) v.e(v.b((af) WIDE_PADDING),
        v.a((af) PADDING_SPEC),
        v.m(v.t(Integer.valueOf(17)), v.b((af) CarSizes.size64Dp),
            v.a((af) CarSizes.size64Dp))).a(placeholderNodes);
    m[] contentNodes = new m[5];
    Integer one = 1;
    contentNodes[0] = v.J(one);
    contentNodes[1] = v.b((af) WIDE_PADDING);
    // Repeated before each model read; only a check that finds the model missing creates it, so
    // the later checks do nothing once the first has run.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    contentNodes[2] = v.r(((NavPromptModel) u_3).isVisible());
    m[] cardNodes = new m[4];
    cardNodes[0] = v.a((af) MEDIUM_PADDING);
    cardNodes[1] = v.q(CarSizes.iconInset16Dp);
    m[] iconFrameNodes = new m[4];
    iconFrameNodes[0] = v.b((af) CarSizes.size64Dp);
    iconFrameNodes[1] = v.t(Integer.valueOf(8388659));
    iconFrameNodes[2] = v.u(CarSizes.iconInset16Dp);
    m[] iconNodes = new m[4];
    iconNodes[0] = v.b((af) ICON_SIZE);
    iconNodes[1] = v.a((af) ICON_SIZE);
    iconNodes[2] = v.t(one);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    iconNodes[3] = v.l(((NavPromptModel) u_3).getIcon());
    iconFrameNodes[3] = v.i(iconNodes);
    cardNodes[2] = v.e(iconFrameNodes);
    m[] textNodes = new m[5];
    textNodes[0] = v.t(CarSizes.size80Dp);
    textNodes[1] = v.u(CarSizes.size12Dp);
    textNodes[2] = v.J(one);
    // The title gets eight properties, including TEXT_SIZES as its preferred sizes and an
    // available text height.
    m[] titleNodes = new m[8];
    titleNodes[0] = v.A(Boolean.valueOf(false));
    Integer gravityStart = 8388611;
    titleNodes[1] = v.k(gravityStart);
    titleNodes[2] = v.c(CarStyles.roseStyle);
    titleNodes[3] = TextStyles.defaultStyle;
    gb<aw> textSizes = TEXT_SIZES;
    titleNodes[4] = cm.a(CarWidgetProperty.PREFERRED_TEXT_SIZES, textSizes,
        com.google.android.libraries.curvular.a_2.e);
    titleNodes[5] = v.F(Integer.valueOf(2));
    // Built anew on every call, unlike the static sizes, using the same packed-value construction.
    com.google.android.libraries.curvular.j.a_2 availableTextHeight =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(52.0)
            ? (com.google.common.o.a_2.a(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 13313);
    titleNodes[6] = cm.a(CarWidgetProperty.AVAILABLE_TEXT_HEIGHT, availableTextHeight,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Class<MultiSizeTextView> titleViewClass = MultiSizeTextView.class;
    titleNodes[7] = v.d(((NavPromptModel) u_3).getTitle());
    textNodes[3] = new com.google.android.libraries.curvular.f.f_2(titleViewClass, titleNodes);
    m[] actionNodes = new m[4];
    actionNodes[0] = v.k(gravityStart);
    actionNodes[1] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    actionNodes[2] = v.L(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Declared here but used only for the root node at the end.
    Class<DefaultFocusingFrameLayout> rootViewClass = DefaultFocusingFrameLayout.class;
    actionNodes[3] = v.d(((NavPromptModel) u_3).getAction());
    textNodes[4] = v.z(actionNodes);
    cardNodes[3] = v.j(textNodes);
    contentNodes[3] = v.e(cardNodes);
    contentNodes[4] = v.j(v.J(one), v.l(new bx(this, 0)));
    rootNodes[2] = v.j(contentNodes);
    // The root is a DefaultFocusingFrameLayout; the focus property in rootNodes[0] uses
    // selectedKey as it was read at build time.
    return new com.google.android.libraries.curvular.f.f_2(rootViewClass, rootNodes);
  }

  /**
   * Ignores id and context; because of the cast, any view model other than a NavPromptModel throws
   * a ClassCastException. Options are laid out with SMALL_PADDING.
   */
  @Override
  protected final void a(int id, di viewModel, Context context, by bindingContext) {
    PromptLayoutBinder.bindPromptList(((NavPromptModel) viewModel).getOptions(),
        bindingContext, SMALL_PADDING);
  }
}
