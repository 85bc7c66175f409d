/*
 * Builds the exemplar survey screen as one view tree: a grey full-size root holding a content
 * column and a separate loading message, both tied to the model's isLoading value. The content
 * column has a header with a close button and an action button, followed by a view pager of cards.
 * The pager draws each card with ExemplarCardLayout and animates pages with an inline transformer.
 * It reports page changes through ExemplarPageViewFactory, which calls createPagerListener to wrap
 * the model in an ExemplarPagerListener. The model instance used for bindings is fetched lazily
 * into u_3 before each accessor call.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import android.support.v4.view.ac;
import android.support.v4.view.av;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardType;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ExemplarModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.cx;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.j_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Displays the cards for taking the exemplar survey. */
public final class ExemplarPageLayout extends bs<ExemplarModel> {

  /** The margin on the left and right view pager page. */
  private static final aw pageMargin = new com.google.android.libraries.curvular.j.a_2(
      !com.google.common.o.a_2.a(25.0)
          ? (com.google.common.o.a_2.a(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 6401);

  /** Label of main action button, depending on the selected card type. */
  private static final ad<ExemplarModel, CharSequence> actionLabel = (model, context) -> {
    // The label starts as the skip string, so a null selection or any ordinal other than 1 or 2
    // shows skip. Ordinal 1 switches to the next string and ordinal 2 to an empty string. Because
    // the switch is on ordinals, the CardType declaration order decides this mapping.
    CardType selected = model.getSelectedType();
    String label = context.getString(R.string.EXEMPLAR_SKIP_CARD);
    if (selected != null) {
      switch (selected.ordinal()) {
        case 1:
          label = context.getString(R.string.EXEMPLAR_NEXT_CARD);
          break;
        case 2:
          label = "";
          break;
        default:
          break;
      }
    }
    return label;
  };

  /** Creates a view pager page listener. */
  private static final ad<ExemplarModel, PageSelectionListener> pageViewFactory =
      ExemplarPageViewFactory.INSTANCE;

  @Override
  public final h_2 a() {
    m[] rootNodes = new m[6];
    // Each UE3 parameter block follows the same steps: set the client leaf VE on a fresh builder,
    // build, and log an error without throwing if serverEi, serverVed and clientLeafVe all come
    // out unset. The close, interstitial and place blocks below repeat this pattern.
    aq pageVe = aq.pI;
    ParamsBuilder2 pageBuilder = Ue3LoggingParams.builder();
    pageBuilder.clientLeafVe = pageVe;
    Ue3LoggingParams pageParams = pageBuilder.build();
    if (bf.a(pageParams.serverEi) && bf.a(pageParams.serverVed) && pageParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    rootNodes[0] = cm.a(ViewPropertyKey.UE3_PARAMS, pageParams, com.google.android.libraries.curvular.a_2.e);
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout constants.
    Integer matchParent = -1;
    rootNodes[1] = v.B(matchParent);
    rootNodes[2] = v.r(matchParent);
    rootNodes[3] = v.a((ag) b_2.a(R.color.google_grey50));

    m[] contentOverrides = new m[1];
    // u_3 starts null and is filled once by taking the raw class of b()'s type, unwrapping a
    // parameterized type if present, and casting the result to ExemplarModel. The same guard comes
    // before every later u_3 use, so each model call sees a non-null instance whatever order the
    // blocks run in.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExemplarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This single-entry array, bound to isLoading, is not placed in the tree directly; it is
    // applied to the content column further down.
    contentOverrides[0] = v.r(((ExemplarModel) u_3).isLoading());

    m[] closeButtonNodes = new m[10];
    Integer wrapContent = -2;
    closeButtonNodes[0] = v.B(wrapContent);
    closeButtonNodes[1] = v.r(wrapContent);
    aq closeVe = aq.pJ;
    ParamsBuilder2 closeBuilder = Ue3LoggingParams.builder();
    closeBuilder.clientLeafVe = closeVe;
    Ue3LoggingParams closeParams = closeBuilder.build();
    if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed) && closeParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    closeButtonNodes[2] = cm.a(ViewPropertyKey.UE3_PARAMS, closeParams, com.google.android.libraries.curvular.a_2.e);
    // Both sides of the close button use Dimensions.fabSize(), which gives a square target whose
    // click goes to onCloseClicked.
    closeButtonNodes[3] = v.o(Dimensions.fabSize());
    closeButtonNodes[4] = v.n(Dimensions.fabSize());
    Boolean trueValue = true;
    closeButtonNodes[5] = v.k(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExemplarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    closeButtonNodes[6] = v.b(((ExemplarModel) u_3).onCloseClicked());
    closeButtonNodes[7] = v.a(ImageView.ScaleType.CENTER);
    closeButtonNodes[8] = v.g(Integer.valueOf(R.string.EXEMPLAR_PAGE_CLOSE_CONTENT_DESCRIPTION));
    closeButtonNodes[9] = v.l(b_2.a(R.drawable.quantum_gm_ic_close_black_24,
        b_2.a(R.color.google_grey800)));
    h_2 closeButton = v.i(closeButtonNodes);

    m[] pagerNodes = new m[14];
    pagerNodes[0] = v.B(wrapContent);
    pagerNodes[1] = v.r(wrapContent);
    // pageMargin is used for both pager margins and also as the RTL offset in the page
    // transformer, so changing it affects both.
    pagerNodes[2] = v.t(pageMargin);
    pagerNodes[3] = v.q(pageMargin);
    Boolean falseValue = false;
    pagerNodes[4] = v.I(falseValue);
    pagerNodes[5] = v.n(falseValue);
    Integer two = 2;
    pagerNodes[6] = v.o(two);
    // Each card from getCards() is laid out by ExemplarCardLayout, which chooses the child layout
    // from the card's type.
    pagerNodes[7] = v.a(new ExemplarCardLayout());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExemplarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerNodes[8] = v.b(((ExemplarModel) u_3).getCards());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExemplarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerNodes[9] = v.ab(((ExemplarModel) u_3).getCurrentIndex());
    pagerNodes[10] = v.ac(two);
    // position is the page's offset from the current page, in page widths. Below -1 the page is
    // fully off on the leaving side, -1 to 0 it is leaving, 0 to 1 it is current or entering, and
    // above 1 it is further along.
    pagerNodes[11] = v.a((av) (view, position) -> {
      int width = view.getWidth();

      int pageTransform = 1;
      int x = 0;

      // Layout direction is only read when it can be resolved. In RTL the position is negated so
      // the same ranges apply to mirrored paging, the translation sign is flipped, and the value
      // pageMargin gives for this context is added as a fixed offset.
      if (view.canResolveLayoutDirection()) {
        if (view.getLayoutDirection() == android.util.LayoutDirection.RTL) {
          pageTransform = -1;
          x = pageMargin.c(view.getContext());
          position = -position;
        }
      }

      // Pages more than one width to the leaving side are hidden both on screen and from
      // accessibility services.
      if (position < -1) {
        view.setAlpha(0);
        ac.e(view, 0);
        view.setVisibility(View.INVISIBLE);
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      } else if (position <= 0) {
        view.setVisibility(View.VISIBLE);
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Keeps the leaving page in place while it fades out and shrinks.
        float overlapping = Math.abs(position);
        // Worked example in LTR with width 1000 and position -0.4: overlapping is 0.4, alpha 0.6,
        // scale 0.75 + 0.25 * 0.6 = 0.9, and translationX 400. At position -1 the page reaches
        // alpha 0 and scale 0.75.
        float alpha = 1 - overlapping;
        float scale = 0.75f + 0.25f * alpha;
        view.setAlpha(alpha);
        view.setTranslationX(x + pageTransform * width * overlapping);
        ac.e(view, -1);
        // The leaving page is made unclickable; the 0 to 1 branch turns clickability back on if
        // the page returns.
        view.setClickable(false);
        view.setScaleX(scale);
        view.setScaleY(scale);
      } else if (position <= 1) {
        // Resets every property the leaving branch changed, so a page swiped back into the current
        // slot looks and behaves normally again.
        view.setAlpha(1);
        view.setVisibility(View.VISIBLE);
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        view.setTranslationX(0);
        ac.e(view, 0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setClickable(true);
      } else {
        // Pages past the next one stay visible, but their contents are hidden from accessibility;
        // their translation and scale are left as they were.
        view.setAlpha(1);
        view.setVisibility(View.VISIBLE);
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      }
    });
    pagerNodes[12] = v.K(two);
    // pageViewFactory turns the bound model into the listener that createPagerListener returns.
    pagerNodes[13] = GmmViewPager.pageSelectionListener(pageViewFactory);
    h_2 pager = GmmViewPager.viewPager(pagerNodes);

    m[] contentNodes = new m[8];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExemplarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentNodes[0] = v.r(((ExemplarModel) u_3).isLoading());
    Integer one = 1;
    contentNodes[1] = v.J(one);
    contentNodes[2] = v.B(matchParent);
    contentNodes[3] = v.r(matchParent);
    contentNodes[4] = v.k(one);
    // AppStyleConfig.instance is a shared static created with false on first use; later builds
    // reuse whatever instance is already there.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    contentNodes[5] = v.u(AppStyleConfig.instance);

    m[] headerNodes = new m[8];
    Integer zero = 0;
    headerNodes[0] = v.J(zero);
    headerNodes[1] = v.B(matchParent);
    headerNodes[2] = v.r(wrapContent);
    headerNodes[3] = v.a((Object) Dimensions.tinySize());
    headerNodes[4] = v.t(Dimensions.mediumSize());
    headerNodes[5] = closeButton;
    headerNodes[6] = v.e(v.B(zero),
        v.a((af) Dimensions.fabSize()),
        v.c(Float.valueOf(1.0F)));

    m[] actionButtonNodes = new m[17];
    ad<ExemplarModel, CharSequence> label = actionLabel;
    // new Boolean gives an object distinct from Boolean.FALSE and from every autoboxed false, so
    // the evaluator registered against it through j_2 is keyed by this exact instance. Using a
    // literal or Boolean.valueOf would yield the shared cached object instead.
    Boolean labelBinding = new Boolean(false);
    cx labelEvaluator = new cx(label);
    j_2.a.a(j_2.a(labelBinding), labelEvaluator);
    actionButtonNodes[0] = v.r(labelBinding);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExemplarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The action button's VE depends on the current card type. The interstitial params and the
    // place params are each paired with their type flag, and the EMPTY params sit innermost as the
    // remaining case.
    Boolean isInterstitial = ((ExemplarModel) u_3).isCardType(CardType.INTERSTITIAL_PROGRESS);
    aq interstitialVe = aq.pN;
    ParamsBuilder2 interstitialBuilder = Ue3LoggingParams.builder();
    interstitialBuilder.clientLeafVe = interstitialVe;
    Ue3LoggingParams interstitialParams = interstitialBuilder.build();
    if (bf.a(interstitialParams.serverEi) && bf.a(interstitialParams.serverVed) && interstitialParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    com.google.android.libraries.curvular.f.ac interstitialUe3 = cm.a(ViewPropertyKey.UE3_PARAMS, interstitialParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExemplarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean isPlace = ((ExemplarModel) u_3).isCardType(CardType.PLACE);
    aq placeVe = aq.pZ;
    ParamsBuilder2 placeBuilder = Ue3LoggingParams.builder();
    placeBuilder.clientLeafVe = placeVe;
    Ue3LoggingParams placeParams = placeBuilder.build();
    if (bf.a(placeParams.serverEi) && bf.a(placeParams.serverVed) && placeParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    com.google.android.libraries.curvular.f.ac placeUe3 = cm.a(ViewPropertyKey.UE3_PARAMS, placeParams,
        com.google.android.libraries.curvular.a_2.e);
    Ue3LoggingParams emptyParams = Ue3LoggingParams.EMPTY;
    actionButtonNodes[1] = cm.a(isInterstitial, interstitialUe3, cm.a(isPlace, placeUe3,
        cm.a(ViewPropertyKey.UE3_PARAMS, emptyParams, com.google.android.libraries.curvular.a_2.e)));
    actionButtonNodes[2] = v.B(wrapContent);
    actionButtonNodes[3] = v.r(wrapContent);
    // 17 is Android's Gravity.CENTER value, reused for the loading message below.
    Integer gravityCenter = 17;
    actionButtonNodes[4] = v.k(gravityCenter);
    actionButtonNodes[5] = v.n(Dimensions.fabSize());
    actionButtonNodes[6] = v.o(Dimensions.fabSize());
    actionButtonNodes[7] = v.i(Dimensions.tinySize());
    actionButtonNodes[8] = v.f(Dimensions.tinySize());
    actionButtonNodes[9] = v.t(Dimensions.mediumSize());
    actionButtonNodes[10] = v.q(Dimensions.mediumSize());
    actionButtonNodes[11] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    actionButtonNodes[12] = v.c(b_2.a(R.color.google_grey800));
    actionButtonNodes[13] = ButtonStyles.strokeColor(b_2.a(R.color.google_grey200));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExemplarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Clicks go to onActionClicked, while the button text comes from actionLabel, which follows
    // the selected card type.
    actionButtonNodes[14] = v.b(((ExemplarModel) u_3).onActionClicked());
    actionButtonNodes[15] = v.k(trueValue);
    actionButtonNodes[16] = v.s(actionLabel);
    headerNodes[7] = ButtonStyles.button(actionButtonNodes);
    contentNodes[6] = v.j(headerNodes);
    contentNodes[7] = pager;
    // The content column receives the isLoading-bound overrides from contentOverrides. The loading
    // message added at index 5 is bound to the same isLoading value.
    rootNodes[4] = (h_2) v.j(contentNodes).a(contentOverrides);

    m[] loadingNodes = new m[8];
    loadingNodes[0] = v.B(wrapContent);
    loadingNodes[1] = v.r(wrapContent);
    loadingNodes[2] = v.t(gravityCenter);
    loadingNodes[3] = v.k(gravityCenter);
    loadingNodes[4] = v.J(one);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExemplarModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    loadingNodes[5] = v.s(((ExemplarModel) u_3).isLoading());
    loadingNodes[6] = v.m(v.t(gravityCenter),
        v.B(wrapContent),
        v.r(wrapContent));
    loadingNodes[7] = v.z(v.B(wrapContent),
        v.r(wrapContent),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        v.c(b_2.a(R.color.google_grey800)),
        v.W(Integer.valueOf(R.string.EXEMPLAR_LOADING_MESSAGE)));
    rootNodes[5] = v.j(loadingNodes);
    return v.e(rootNodes);
  }

  /**
   * ExemplarPageViewFactory calls this; each call creates a new listener that holds the given
   * model.
   */
  static final PageSelectionListener createPagerListener(ExemplarModel viewModel) {
    return new ExemplarPagerListener(viewModel);
  }
}
