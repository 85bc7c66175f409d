/*
 * Builds the node tree for the guided navigation button bar from a ButtonBarViewModel. a() fills a
 * nine-slot property array and passes it to v.j: four fixed properties, then the tutorial hint,
 * the mute buttons, the dialog panel, the floating action button and a zero-size view. Each
 * optional slot gets m.e when its view model is null. The static alphaFunction and
 * panelHeightFunction are shared by every instance. AlphaByStateFunction writes alpha values into
 * the public sharedStyle builder, whose interpolator, duration and delay are set once in the
 * static block.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.view.Gravity;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.base.views.animation.ViewAnimation;
import com.google.android.apps.gmm.navigation.ui.common.layouts.FabPanelLayout;
import com.google.android.apps.gmm.navigation.ui.common.layouts.MuteButtonsLayout;
import com.google.android.apps.gmm.navigation.ui.common.layouts.NavigationHintLayout;
import com.google.android.apps.gmm.navigation.ui.common.layouts.TriStateMuteLayout;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.AlertViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationRoadViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.TutorialViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ButtonBarViewModel;
import com.google.android.apps.gmm.util.ButtonDimensions;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the guided navigation button bar.
 */
public class GuidedNavLayout
    extends bs<ButtonBarViewModel> {

  /**
   * Shared by all instances and handed only to ViewAnimation.fromProvider for the tutorial slot;
   * it reads sharedStyle only when invoked, by which point the static block below has already
   * assigned it.
   */
  private static final ad<ButtonBarViewModel, ViewAnimation> alphaFunction =
      new AlphaByStateFunction();
  /**
   * AlphaByStateFunction sets startAlpha and endAlpha on this builder at each call, while the
   * interpolator, duration and startDelay keep the values assigned below.
   */
  public static final AnimationBuilder sharedStyle;
  /**
   * Used only for the margin of the zero-size view in slot 8.
   */
  private static final ad<ButtonBarViewModel, Integer> panelHeightFunction;

  static {
    AnimationBuilder builder = new AnimationBuilder();
    builder.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    // Both branches of AlphaByStateFunction start from this builder, so 350 and 100 become the
    // duration and start delay of every hint fade.
    builder.duration = 350;
    builder.startDelay = 100;
    sharedStyle = builder;
    panelHeightFunction = new PanelHeightFunction();
  }

  @Override
  protected final h_2 a() {
    // Slots 0 to 8 are filled in order below; slots 4 to 7 are the optional sections and slot 8 is
    // the zero-size view.
    m[] properties = new m[9];
    properties[0] = v.B(Integer.valueOf(-1));
    properties[1] = v.r(Integer.valueOf(-2));
    // The style is created on first use with true and kept in the static field, so later layouts
    // reuse the same object.
    if (FullBleedCardStyle.instance == null) {
      FullBleedCardStyle.instance = new FullBleedCardStyle(true);
    }
    properties[2] = v.f(FullBleedCardStyle.instance);
    properties[3] = v.J(Integer.valueOf(1));

    // Add the hint message into the layout.
    // The view model is resolved lazily from the type argument before each access.
    if (u_3 == null) {
      // A ParameterizedType contributes its raw type as the Class, and any other Type is cast
      // directly. The same block is repeated before each u_3 access; once u_3 has been set, later
      // blocks skip the lookup.
      Type type = b();
      u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    TutorialViewModel tutorialViewModel = u_3.getTutorialViewModel();
    m tutorialNode;
    // Without a tutorial view model the hint slot holds m.e, so slot 4 is never left null.
    if (tutorialViewModel != null) {
      m[] tutorialProperties = new m[3];
      if (u_3 == null) {
        Type type = b();
        u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean tutorialVisible = u_3.isTutorialVisible();
      m[] tutorialVisibilityChildren = new m[0];
      // The ag node receives cm.a of the visibility flag, true and an empty child array. The mute,
      // dialog and fab sections build their ag nodes in the same shape.
      Boolean tutorialHidden = cm.a(tutorialVisible);
      tutorialProperties[0] = new ag(tutorialHidden, true, tutorialVisibilityChildren);
      // The provider is typed on ButtonBarViewModel, so the hint's fade direction follows
      // isBottomButtonVisible and not the tutorial state.
      tutorialProperties[1] = ViewAnimation.fromProvider(alphaFunction);
      tutorialProperties[2] = v.a(new NavigationHintLayout(),
          tutorialViewModel, new m[0]);
      tutorialNode = v.e(tutorialProperties);
    } else {
      tutorialNode = m.e;
    }
    properties[4] = tutorialNode;

    // All three margin nodes are built here but used only inside the mute section. Each pairs
    // bs.q_3 with two a_2 values. isMathematicalInteger(12.0) is true, so the ternary's literal
    // branch gives 3073, and 4.0 likewise gives 1025.
    ac regularTopMargin = cm.a(bs.q_3,
        v.j(new a_2(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.j(new a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
    ac alternateTopMargin = cm.a(bs.q_3,
        v.j(new a_2(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.j(new a_2(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)));
    ac alternateBottomMargin = cm.a(bs.q_3,
        v.e(new a_2(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        v.e(new a_2(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));

    // Mute buttons, shown only when both the alert and the road view models are present.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    AlertViewModel alertViewModel = u_3.getAlertViewModel();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    NavigationRoadViewModel roadViewModel = u_3.getNavigationRoadViewModel();
    m buttonsNode;
    // TriStateMuteLayout binds the road view model and MuteButtonsLayout binds the alert view
    // model, so both must be present. If either is null, slot 5 holds m.e and the margin nodes
    // built above go unused.
    if (roadViewModel == null || alertViewModel == null) {
      buttonsNode = m.e;
    } else {
      m[] buttonsProperties = new m[4];
      Boolean hideButtons = cm.b(cm.a(roadViewModel), cm.a(alertViewModel));
      m[] buttonsVisibilityChildren = new m[0];
      buttonsProperties[0] = new ag(hideButtons, true, buttonsVisibilityChildren);
      if (u_3 == null) {
        Type type = b();
        u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean largeScreen = u_3.isLargeScreen();
      ad<di, Boolean> compactCondition = ButtonDimensions.useCompactMargins;
      m[] compactMargins = {v.j(new a_2(!DoubleMath.isMathematicalInteger(6.0)
          ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
          v.e(new a_2(!DoubleMath.isMathematicalInteger(4.0)
          ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))};
      l compactMarginList = new l(compactMargins);
      m[] alternateMargins = {alternateTopMargin, alternateBottomMargin};
      // The compact pair (6.0 top, 4.0 bottom) and the alternate pair (8.0 or 10.0 top, 6.0 or 8.0
      // bottom) are passed together with ButtonDimensions.useCompactMargins.
      l largeScreenMargins = cm.a(compactCondition, compactMarginList,
          new l(alternateMargins));
      ad<di, Boolean> flushCondition = ButtonDimensions.useFlushMargins;
      // -2.0 is integral, so the literal branch gives -511, and 0.0 gives 1, the value used for
      // every zero dimension in this method.
      m[] flushMargins = {v.j(new a_2(!DoubleMath.isMathematicalInteger(-2.0)
          ? (DoubleMath.roundToInt(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511)),
          v.e(new a_2(!DoubleMath.isMathematicalInteger(0.0)
          ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))};
      l flushMarginList = new l(flushMargins);
      m[] regularMargins = {regularTopMargin,
          v.e(new a_2(!DoubleMath.isMathematicalInteger(0.0)
          ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))};
      // The margins form a nested argument tree: largeScreen goes with the compact and alternate
      // lists, and the flush and regular lists, under useFlushMargins, are the third argument.
      buttonsProperties[1] = cm.a(largeScreen, largeScreenMargins,
          cm.a(flushCondition, flushMarginList, new l(regularMargins)));
      m[] triStateProperties = new m[2];
      if (u_3 == null) {
        Type type = b();
        u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // TriStateMuteLayout takes isTopButtonVisible directly, while the mute buttons below pass
      // the same flag through cm.a; each reads it from u_3 in a separate call.
      Boolean topButtonVisible = u_3.isTopButtonVisible();
      m[] triStateVisibilityChildren = new m[0];
      triStateProperties[0] = new ag(topButtonVisible, true, triStateVisibilityChildren);
      triStateProperties[1] = v.a(new TriStateMuteLayout(),
          roadViewModel, new m[0]);
      buttonsProperties[2] = v.e(triStateProperties);
      m[] muteProperties = new m[2];
      if (u_3 == null) {
        Type type = b();
        u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean muteTopButtonVisible = u_3.isTopButtonVisible();
      m[] muteVisibilityChildren = new m[0];
      Boolean topButtonHidden = cm.a(muteTopButtonVisible);
      muteProperties[0] = new ag(topButtonHidden, true, muteVisibilityChildren);
      muteProperties[1] = v.a(new MuteButtonsLayout(),
          alertViewModel, new m[0]);
      buttonsProperties[3] = v.e(muteProperties);
      buttonsNode = v.e(buttonsProperties);
    }
    properties[5] = buttonsNode;

    if (u_3 == null) {
      Type type = b();
      u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    NavigationDialogViewModel dialogViewModel = u_3.getNavigationDialogViewModel();
    m dialogNode;
    if (dialogViewModel != null) {
      m[] dialogProperties = new m[2];
      Boolean dialogEmpty = cm.a(dialogViewModel);
      if (u_3 == null) {
        Type type = b();
        u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // cm.b combines cm.a of the dialog view model with cm.a of isLargeScreen, so screen size
      // affects this section as well as the button margins.
      Boolean hideDialog = cm.b(dialogEmpty, cm.a(u_3.isLargeScreen()));
      m[] dialogVisibilityChildren = new m[0];
      dialogProperties[0] = new ag(hideDialog, true, dialogVisibilityChildren);
      // FabPanelLayout gets Gravity.END and a v.e node built from 12.0, which takes the literal
      // 3073 branch.
      dialogProperties[1] = v.a(new FabPanelLayout(),
          dialogViewModel,
          new m[] {v.t(Integer.valueOf(Gravity.END)),
          v.e(new a_2(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))});
      dialogNode = v.e(dialogProperties);
    } else {
      dialogNode = m.e;
    }
    properties[6] = dialogNode;

    if (u_3 == null) {
      Type type = b();
      u_3 = (ButtonBarViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ItemStyle itemStyle = u_3.getItemStyle();
    m fabNode;
    // A null item style leaves m.e in slot 7; otherwise the style is passed to a new FabLayout.
    if (itemStyle != null) {
      m[] fabProperties = new m[2];
      Boolean itemStyleEmpty = cm.a(itemStyle);
      m[] fabVisibilityChildren = new m[0];
      fabProperties[0] = new ag(itemStyleEmpty, true, fabVisibilityChildren);
      fabProperties[1] = v.a(new FabLayout(), itemStyle,
          new m[0]);
      fabNode = v.e(fabProperties);
    } else {
      fabNode = m.e;
    }
    properties[7] = fabNode;

    // Zero-sized view whose margin comes from panelHeightFunction; it also hands its view to the
    // view model.
    properties[8] = v.B(v.a((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.b((af) new a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        new GuidedNavViewFactory(),
        v.j(panelHeightFunction));
    // At this point every slot holds either a built node or m.e, so the array passed to v.j has no
    // null entries.
    return v.j(properties);
  }
}
