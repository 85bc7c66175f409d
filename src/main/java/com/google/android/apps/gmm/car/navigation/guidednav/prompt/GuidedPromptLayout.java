/*
 * Describes the car guided-navigation prompt card as a declarative node tree and fills its two
 * open slots at bind time. The static block builds the shared dimensions once. a() nests a
 * focusing root frame, a card frame, an inner frame holding the prompt icon, a checkmark badge and
 * text, and a second slot after it. Values come from the PromptHolder's active prompt, icon and
 * text, read while the tree is built. Two bx nodes carry the numbers 1 and 2, which match the list
 * types that a(int, di, Context, by) turns into a text or icon sub-layout and into the prompt
 * option list.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.ContentSizeViewModel;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.prompt.PromptLayoutBinder;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.car.views.MultiSizeTextView;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.DetailedPromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptHolder;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.c.en;
import com.google.common.c.gb;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for the prompt in the guided nav experience. */
public class GuidedPromptLayout extends bs {
  /**
   * Public so PromptIconLayout gives its border drawable the same size as the prompt icon here.
   */
  public static final aw iconSize;
  private static final aw iconPadding;
  /**
   * Holds the responsive dimension built in the static block; it is cast to af where the card
   * frame uses it.
   */
  private static final aw promptStyle;
  /**
   * Candidate text sizes handed to the MultiSizeTextView through PREFERRED_TEXT_SIZES, in the
   * order listed.
   */
  private static final gb<aw> preferredTextSizes;

  static {
    // Starts promptStyle from the THIRD alignment, a base value and 370; every dimension in this
    // block is written with the same conditional expression shape.
    ResponsiveDimension responsiveDimensionStart = new ResponsiveDimension(Alignment.THIRD,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(178.0)
            ? (com.google.common.o.a_2.a(22784.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 45569), 370);
    com.google.android.libraries.curvular.j.a_2 breakpoint = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(208.0)
            ? (com.google.common.o.a_2.a(26624.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 53249);
    // Prepends a breakpoint paired with 400, passing the previous head of
    // responsiveDimensionStart.breakpoints as the new node's tail so entries already there are
    // kept.
    responsiveDimensionStart.breakpoints = new FlexDimensionNode(
        breakpoint, 400, responsiveDimensionStart.breakpoints);
    promptStyle = responsiveDimensionStart;
    iconPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    iconSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    preferredTextSizes = gb.a(
        CarSizes.size32Dp, CarSizes.size28Dp, CarSizes.size26Dp, CarSizes.size22Dp);
  }

  public GuidedPromptLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Root frame: a style, a DEFAULT_FOCUS property naming PromptLayoutBinder.selectedKey, and the
    // card frame assigned at the end; all three slots are filled before construction.
    m[] viewModelNodeArr = new m[3];
    viewModelNodeArr[0] = v.a(CarStyles.yellowStyle);
    Integer num = PromptLayoutBinder.selectedKey;
    viewModelNodeArr[1] = cm.a(CarWidgetProperty.DEFAULT_FOCUS, num,
        com.google.android.libraries.curvular.a_2.e);

    m[] frameLayoutBinderArr = new m[4];
    frameLayoutBinderArr[0] = v.m(Integer.valueOf(CarViewIds.viewIdFirst));
    frameLayoutBinderArr[1] = v.b((af) CarSizes.defaultCardStyle);
    frameLayoutBinderArr[2] = v.a((af) promptStyle);

    // Slot 0 is set here, slot 1 later takes the inner frame and slot 2 the list type 2
    // placeholder.
    m[] linearLayoutBinderArr = new m[3];
    linearLayoutBinderArr[0] = v.J(Integer.valueOf(1));

    // Inner frame's eleven entries; slot 0 receives the same selectedKey that the root names as
    // DEFAULT_FOCUS, which links the two.
    m[] viewTypeNodeArr = new m[11];
    viewTypeNodeArr[0] = v.m(Integer.valueOf(PromptLayoutBinder.selectedKey));

    // Shared by the inner frame, the FOCUS_CENTER fallback and the text view, so changing it
    // affects all of them.
    Integer minus1 = -1;
    viewTypeNodeArr[1] = v.B(minus1);
    viewTypeNodeArr[2] = v.r(Integer.valueOf(0));
    viewTypeNodeArr[3] = v.c(Float.valueOf(1.0F));

    // The view model is resolved lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The active prompt's isClickable() value is paired with two ripple backgrounds, the first
    // from the clickable day/night colours and the second from the default ones; both are built on
    // every call.
    Boolean presence = ((PromptHolder) u_3).getActivePrompt().isClickable();
    ag clickableDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag clickableNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    ac clickableBackground = v.a(new DayNightDrawable(clickableDay, clickableNight));
    ag defaultDay = CarIcons.rippleBackground(null, 385875968, true, false);
    ag defaultNight = CarIcons.rippleBackground(null, 671088639, true, false);
    viewTypeNodeArr[4] = cm.a(presence, clickableBackground,
        v.a(new DayNightDrawable(defaultDay, defaultNight)));

    // Repeated guard: after the first block u_3 is already set, so this and later copies skip, but
    // each read of u_3 stays valid on its own if blocks move.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The clickable flag is read again here and for FOCUS_CENTER, each time from the active prompt
    // at build time.
    viewTypeNodeArr[5] = v.u(((PromptHolder) u_3).getActivePrompt().isClickable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Action and start logger also come from getActivePrompt(), so they refer to the same prompt
    // as the clickable flag.
    viewTypeNodeArr[6] = VisualElements.actionBinding(((PromptHolder) u_3).getActivePrompt().getAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((PromptHolder) u_3).getActivePrompt().getStartLogger();
    viewTypeNodeArr[7] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);

    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // FOCUS_CENTER gets two candidates alongside the clickable flag: focusKey, the same key set on
    // the icon frame below, or the shared -1.
    Boolean presence2 = ((PromptHolder) u_3).getActivePrompt().isClickable();
    Integer num2 = PromptLayoutBinder.focusKey;
    viewTypeNodeArr[8] = cm.a(presence2,
        cm.a(CarWidgetProperty.FOCUS_CENTER, num2, com.google.android.libraries.curvular.a_2.e),
        cm.a(CarWidgetProperty.FOCUS_CENTER, minus1, com.google.android.libraries.curvular.a_2.e));

    m[] frameLayoutBinderArr2 = new m[7];
    Boolean enabled = true;
    frameLayoutBinderArr2[0] = v.o(enabled);
    frameLayoutBinderArr2[1] = v.m(Integer.valueOf(PromptLayoutBinder.focusKey));
    frameLayoutBinderArr2[2] = v.c((af) CarSizes.size80Dp);
    frameLayoutBinderArr2[3] = v.t(Integer.valueOf(8388659));

    m[] imageViewBinderArr = new m[5];
    imageViewBinderArr[0] = v.c((af) iconSize);
    imageViewBinderArr[1] = v.t(Integer.valueOf(17));
    imageViewBinderArr[2] = v.a((Object) iconPadding);
    // FIT_CENTER scales the icon to fit inside the view, keeping its aspect ratio, and centres it.
    imageViewBinderArr[3] = v.a(ImageView.ScaleType.FIT_CENTER);

    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon comes from the holder itself, not from the active prompt.
    imageViewBinderArr[4] = v.l(((PromptHolder) u_3).getIcon());
    frameLayoutBinderArr2[4] = v.i(imageViewBinderArr);

    // The 1 here is the list type that a(int, di, Context, by) answers with PromptTextLayout or
    // PromptIconLayout; the two numbers must stay in step.
    frameLayoutBinderArr2[5] = v.e(v.o(enabled), v.l(new bx(this, 1)));

    m[] imageViewBinderArr2 = new m[7];
    imageViewBinderArr2[0] = v.o(enabled);
    Integer wrapContent = -2;
    imageViewBinderArr2[1] = v.B(wrapContent);
    imageViewBinderArr2[2] = v.r(wrapContent);
    imageViewBinderArr2[3] = v.t(Integer.valueOf(8388693));
    imageViewBinderArr2[4] = v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // SRC_IN keeps the drawable's shape and replaces its colour with the given one, so one
    // background resource serves both day and night.
    ag checkmarkDay = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_profile_checkmark_bg,
        new com.google.android.libraries.curvular.j.ac(-328966), PorterDuff.Mode.SRC_IN);
    ag checkmarkNight = com.google.android.libraries.curvular.j.b_2.a(R.drawable.car_only_profile_checkmark_bg,
        new com.google.android.libraries.curvular.j.ac(-15261658), PorterDuff.Mode.SRC_IN);
    imageViewBinderArr2[5] = v.a(new DayNightDrawable(checkmarkDay, checkmarkNight));
    imageViewBinderArr2[6] = v.l(
        CarIcons.focusableDayNightIcon(R.drawable.car_only_profile_checkmark, -13408298, -12417548, -14002490, -1118482));
    frameLayoutBinderArr2[6] = v.i(imageViewBinderArr2);
    viewTypeNodeArr[9] = v.e(frameLayoutBinderArr2);

    m[] layoutBindingArr2 = new m[11];
    layoutBindingArr2[0] = v.B(minus1);
    layoutBindingArr2[1] = v.r(minus1);
    layoutBindingArr2[2] = v.i(CarSizes.size80Dp);
    layoutBindingArr2[3] = v.f(CarSizes.iconInset16Dp);
    layoutBindingArr2[4] = v.j(CarSizes.size12Dp);
    layoutBindingArr2[5] = v.e(CarSizes.size12Dp);

    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    layoutBindingArr2[6] = v.d(((PromptHolder) u_3).getText());
    layoutBindingArr2[7] = TextStyles.defaultStyle;
    layoutBindingArr2[8] = v.c(CarStyles.roseStyle);
    gb<aw> textSizes = preferredTextSizes;
    layoutBindingArr2[9] = cm.a(CarWidgetProperty.PREFERRED_TEXT_SIZES, textSizes,
        com.google.android.libraries.curvular.a_2.e);
    layoutBindingArr2[10] = v.F(Integer.valueOf(3));
    viewTypeNodeArr[10] = new com.google.android.libraries.curvular.f.f_2(MultiSizeTextView.class,
        layoutBindingArr2);

    linearLayoutBinderArr[1] = new com.google.android.libraries.curvular.f.f_2(
        AdjustableFocusRippleCenterFrameLayout.class, viewTypeNodeArr);

    // The 2 here matches the listType == 2 branch, which binds the holder's prompt options.
    linearLayoutBinderArr[2] = v.e(v.r(wrapContent), v.l(new bx(this, 2)));

    frameLayoutBinderArr[3] = v.j(linearLayoutBinderArr);
    viewModelNodeArr[2] = v.e(frameLayoutBinderArr);
    return new com.google.android.libraries.curvular.f.f_2(DefaultFocusingFrameLayout.class, viewModelNodeArr);
  }

  /**
   * Fills the placeholders of the tree above: list type 1 appends one sub-layout to
   * bindingContext.b, list type 2 delegates to PromptLayoutBinder.bindPromptList, and any other
   * value throws.
   */
  @Override
  protected final void a(int listType, di viewModel, Context context, by bindingContext) {
    PromptHolder holder = (PromptHolder) viewModel;
    if (listType == 1) {
      PromptStepModel promptStep = holder.getActivePrompt();
      // A DetailedPromptStepModel gets a PromptTextLayout bound to its content size model; any
      // other step, including a null one, falls to the icon layout.
      if (promptStep instanceof DetailedPromptStepModel) {
        PromptTextLayout textLayout = new PromptTextLayout();
        ContentSizeViewModel contentModel = ((DetailedPromptStepModel) promptStep).getContentSizeViewModel();
        // A detailed step without a content size model fails here with NullPointerException
        // instead of binding nothing.
        if (contentModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca bindingSpec = v.a(textLayout, contentModel);
        bindingContext.b.add(bindingSpec);
      } else {
        PromptIconLayout iconLayout = new PromptIconLayout();
        // PromptIconLayout reads no view model values, so it is bound to by.a.
        di emptyViewModel = by.a;
        if (emptyViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca bindingSpec = v.a(iconLayout, emptyViewModel);
        bindingContext.b.add(bindingSpec);
      }
    } else if (listType == 2) {
      // Option rows use PromptListBinder.iconStyle.
      PromptLayoutBinder.bindPromptList(en.a(holder.getPromptOptions()), bindingContext,
          PromptListBinder.iconStyle);
    } else {
      // For example listType 3 throws with the message "Unknown list type: 3"; the StringBuilder
      // capacity is only a starting size.
      throw new IllegalStateException(new StringBuilder(30).append("Unknown list type: ").append(
          listType).toString());
    }
  }
}
