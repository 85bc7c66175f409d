/*
 * Builds the declarative view tree for an exemplar interstitial card, whose texts, animation and
 * button label depend on the ordinal of the model's card type. The static text functions each take
 * a model and a context and resolve string resources. a() puts a circle header, title,
 * description, an animated image and an action button into one expandable block. It hands that
 * block to ExemplarPageFactory.create together with the rate-more text and a visibility flag for
 * the progress page. The image drawable comes from animationFor, reached through
 * ExemplarLayoutProvider. a() reads the view model through a lazily created cached instance.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.personalscore.exemplars.common.ExemplarPageFactory;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardType;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ExpandableCardModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.be;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class ExemplarInterstitialLayout extends bs<ExpandableCardModel> {

  private static final ad<ExpandableCardModel, CharSequence> titleText =
      (model, context) -> {
        // Switching on ordinal() ties each case to the declaration order of CardType constants, so
        // reordering that enum changes which title shows; ordinals other than 1 and 2 give an
        // empty title.
        switch (model.getCardType().ordinal()) {
          case 1:
            return context.getString(R.string.EXEMPLAR_INTERSTITIAL_PROGRESS_TITLE);
          case 2:
            return context.getString(R.string.EXEMPLAR_INTERSTITIAL_TITLE_SUCCESS);
          default:
            return "";
        }
      };

  private static final ad<ExpandableCardModel, CharSequence> descriptionText =
      (model, context) -> {
        // Uses the same ordinal mapping as titleText, so a card type with a title also gets its
        // matching description, and any other ordinal gets an empty string.
        switch (model.getCardType().ordinal()) {
          case 1:
            return context.getString(
                R.string.EXEMPLAR_INTERSTITIAL_PROGRESS_DESCRIPTION);
          case 2:
            return context.getString(
                R.string.EXEMPLAR_INTERSTITIAL_DESCRIPTION_SUCCESS);
          default:
            return "";
        }
      };

  private static final ad<ExpandableCardModel, CharSequence> buttonText =
      (model, context) -> {
        // Ordinal 1 labels the button to continue and ordinal 2 labels it done; the button's click
        // action comes from the view model, not from this text.
        switch (model.getCardType().ordinal()) {
          case 1:
            return context.getString(R.string.EXEMPLAR_INTERSTITIAL_CONTINUE_BUTTON);
          case 2:
            return context.getString(R.string.EXEMPLAR_INTERSTITIAL_DONE_BUTTON);
          default:
            return "";
        }
      };

  private static final ad<ExpandableCardModel, CharSequence> rateMoreText =
      (model, context) -> {
        // The expandable check runs before the switch, so a non-expandable model never gets
        // rate-more text, whatever its card type.
        if (!model.isExpandable()) {
          return "";
        }
        switch (model.getCardType().ordinal()) {
          // Even an expandable model at ordinal 1 gets no rate-more text; only ordinal 2 gets it.
          case 1:
            return "";
          case 2:
            return context.getString(R.string.EXEMPLAR_RATE_MORE_PLACES);
          default:
            return "";
        }
      };

  /**
   * Reading the provider's singleton here loads ExemplarLayoutProvider during this class's static
   * initialization; the image node below refers to this field by its qualified name.
   */
  private static final ad<ExpandableCardModel, ag> animation =
      ExemplarLayoutProvider.instance;

  /**
   * One style object shared by the title and description nodes, built from two 36-unit dimensions,
   * so changing it changes both texts.
   */
  private static final l sharedStyle =
      new l(new m[] {v.t(dimension(36.0, 1)), v.q(dimension(36.0, 1))});

  @Override
  public final h_2 a() {
    DefaultOptions options = DefaultOptions.DEFAULT;
    IconDrawable circle =
        new IconDrawable(
            new Object[] {R.raw.personal_score_circle, options},
            R.raw.personal_score_circle,
            options);
    // This local variable shadows the static animation field for the rest of a(); it holds the
    // fixed circle-icon header, while the per-type drawable is the static field.
    h_2 animation =
        v.i(
            v.c((af) dimension(26.0, 1)),
            v.d(Dimensions.headerSpacing()),
            v.j(dimension(26.0, 1)),
            v.l(new LargeScreenDrawable(new Object[] {circle}, circle)));

    // Boxed once and reused for the width and height arguments of several nodes below.
    Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
    // Both the title and the description are capped by this same value.
    Integer maxLines = 4;
    h_2 title =
        v.z(
            v.B(wrapContent),
            v.r(wrapContent),
            v.i(Dimensions.mediumSize()),
            v.f(Dimensions.mediumSize()),
            v.a((Object) Dimensions.tinySize()),
            v.X(maxLines),
            sharedStyle,
            v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6)),
            v.s(titleText));

    h_2 description =
        v.z(
            v.B(wrapContent),
            v.r(wrapContent),
            v.j(Dimensions.tinySize()),
            v.i(Dimensions.mediumSize()),
            v.f(Dimensions.mediumSize()),
            v.a((Object) Dimensions.tinySize()),
            sharedStyle,
            v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
            v.c(b_2.a(R.color.mod_grey650)),
            v.X(maxLines),
            v.s(descriptionText));

    Integer matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
    // The inner node fills the container and scales the type-dependent drawable from the static
    // animation field with CENTER_INSIDE, so animationFor is called with the model to pick the
    // resource.
    h_2 image =
        v.e(
            v.B(matchParent),
            v.r(wrapContent),
            v.j(Dimensions.mediumSize()),
            v.i(Dimensions.imagePadding()),
            v.f(Dimensions.imagePadding()),
            v.i(
                v.r(matchParent),
                v.B(matchParent),
                v.a(ImageView.ScaleType.CENTER_INSIDE),
                v.r(ExemplarInterstitialLayout.animation)));

    ExpandableCardModel viewModel = getCachedViewModel();
    // Calls getCachedViewModel again, which returns the instance already cached on the line above
    // rather than creating a second one.
    m progressVisibility =
        v.r(getCachedViewModel().isCurrentPage(CardType.INTERSTITIAL_PROGRESS));

    // Both values are used only inside the button's bh argument below; cornerRadius is encoded by
    // dimension like the other sizes.
    com.google.android.libraries.curvular.j.v buttonColor = b_2.a(R.color.google_blue600);
    a_2 cornerRadius = dimension(6.0, 1);
    // Children are listed in display order: circle header, title, description, image, then the
    // button whose action comes from the cached view model.
    m expandableContent =
        v.j(
            v.J(Integer.valueOf(1)),
            v.B(matchParent),
            v.r(wrapContent),
            v.k(Integer.valueOf(1)),
            animation,
            title,
            description,
            image,
            v.e(
                v.B(wrapContent),
                v.a((af) Dimensions.buttonBarSpacing()),
                v.j(dimension(30.0, 1)),
                v.e(dimension(24.0, 1)),
                v.i(Dimensions.mediumSize()),
                v.f(Dimensions.mediumSize()),
                v.b(getCachedViewModel().getButtonAction()),
                v.z(
                    v.B(wrapContent),
                    v.i(dimension(5.0, 1)),
                    v.f(dimension(5.0, 1)),
                    v.k(Integer.valueOf(17)),
                    v.o(dimension(122.0, 1)),
                    v.a((af) dimension(36.0, 2)),
                    v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2)),
                    v.s(buttonText),
                    v.t(Integer.valueOf(16)),
                    v.a(
                        new bh(
                            new bg[] {
                              new az(new Object[] {0}, 0),
                              new bd(new Object[] {buttonColor}, buttonColor),
                              new be(new Object[] {cornerRadius}, cornerRadius)
                            })),
                    v.c(b_2.a(R.color.google_white)))));

    // The factory receives the rate-more text function unevaluated, along with the progress flag
    // and the content block built above.
    return ExemplarPageFactory.create(
        viewModel,
        rateMoreText,
        progressVisibility,
        expandableContent);
  }

  static final ag animationFor(ExpandableCardModel model) {
    int animationRes;
    // Uses the same ordinal mapping as the text functions: ordinal 1 selects the interstitial
    // animation and ordinal 2 the end animation.
    switch (model.getCardType().ordinal()) {
      case 1:
        animationRes = R.raw.exemplars_interstitial;
        break;
      case 2:
        animationRes = R.raw.exemplars_end;
        break;
      default:
        animationRes = 0;
        break;
    }
    LargeScreenDrawable drawable;
    // A resource id of 0 marks "no animation", so every other ordinal returns null instead of a
    // drawable.
    if (animationRes != 0) {
      DefaultOptions options = DefaultOptions.DEFAULT;
      IconDrawable icon =
          new IconDrawable(new Object[] {animationRes, options}, animationRes, options);
      drawable = new LargeScreenDrawable(new Object[] {icon}, icon);
    } else {
      drawable = null;
    }
    return drawable;
  }

  /** Creates the view model from the binder's type argument on first use. */
  private ExpandableCardModel getCachedViewModel() {
    // The first call builds the instance from the class returned by b(), unwrapping a
    // ParameterizedType to its raw class; later calls return the stored u_3 unchanged.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 =
          (ExpandableCardModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return this.u_3;
  }

  /**
   * Encodes a dimension: whole values as {@code value << 8 | unit}, fractional ones in 1/128
   * steps with the fraction flag set.
   */
  private static a_2 dimension(double value, int unit) {
    // In the second branch, dimension(36.0, 1) gives 36 << 8 | 1 = 9217; the other branch scales
    // by 128 and rounds half-even, so 0.5 with unit 1 gives 64 << 8 | 0x10 | 1 = 16401.
    return new a_2(
        !com.google.common.o.a_2.a(value)
            ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                | 0x10
                | unit
            : ((int) value) << 8 | unit);
  }
}
