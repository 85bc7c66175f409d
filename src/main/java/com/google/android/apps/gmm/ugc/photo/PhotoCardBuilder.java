/*
 * Describes a photo card as a nested tree of view properties, and fills the card's paged list when
 * a model is bound. The first a() builds the tree from the inside out. A skip button and a
 * PhotoCardStatusBuilder element form a row, which follows a PhotoCardDetailsTemplate in a details
 * section. A RecyclerView and that section then sit in a CardView under a root element. The
 * pageHolder field is shared: the tree refers to it through PageHolder.of, and the second a(...)
 * puts a new PageAdapter into it. Dismissal runs from an animation callback through
 * DismissActionListener back to the static dismiss.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.util.paging.PageAdapter;
import com.google.android.apps.gmm.util.paging.PageHolder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoCardBuilder extends com.google.android.libraries.curvular.bs {
  /**
   * Every packed dimension here follows one scheme. If a(5.0) is false, 640 (5 × 128) is rounded
   * half-even, masked to its low 24 bits, shifted left 8 and OR-ed with 0x11. Otherwise the
   * literal 5 << 8 | 1 = 1281 is used. The later values use the same pair, so 18.0 gives 2304 or
   * 4609.
   */
  private static final com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
      ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);

  /**
   * cardMargin and elevation pack the same input, 2.0 (256 or 513), but they are separate
   * instances, so either one can be changed alone.
   */
  private static final com.google.android.libraries.curvular.j.a_2 cardMargin = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
      ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

  private static final com.google.android.libraries.curvular.j.a_2 cardPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
      ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609);

  /**
   * listPadding and iconSize both start from 10.0 (1280 or 2561); listPadding goes to three
   * RecyclerView properties, and iconSize goes to the skip button and the status element.
   */
  private static final com.google.android.libraries.curvular.j.a_2 listPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
      ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);

  private static final com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
      ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

  private static final com.google.android.libraries.curvular.j.a_2 sectionSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
      ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

  private static final com.google.android.libraries.curvular.j.a_2 thumbnailSpacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
      ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);

  /**
   * 20.0 packs to 2560 or 5121; the details section passes it to both v.r and v.s.
   */
  private static final com.google.android.libraries.curvular.j.a_2 imageSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);

  private static final com.google.android.libraries.curvular.j.a_2 iconSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
      ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);

  /**
   * There is one holder per builder instance. The RecyclerView in the tree is tied to it by
   * PageHolder.of, and the bind method replaces its adapter on every call, so the adapter it holds
   * always comes from the most recent bind.
   */
  private final PageHolder<PhotoCardModel> pageHolder = new PageHolder<>();

  /**
   * Each level of the tree is built in a fixed-size property array, sized 11, 6, 3, 9, 13 and 5
   * entries, and every slot of each array is assigned; adding a property means growing the
   * matching array and filling the new index.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[11];
    buttonProperties[0] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // 17 is Android's Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1); the same boxed
    // value is passed to both v.t and v.k.
    Integer center = 17;
    buttonProperties[1] = com.google.android.libraries.curvular.v.t(center);
    buttonProperties[2] = com.google.android.libraries.curvular.v.k(center);
    buttonProperties[3] = ButtonStyles.strokeColor(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300));
    buttonProperties[4] = ButtonStyles.strokeWidth(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    buttonProperties[5] = ButtonStyles.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    buttonProperties[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    buttonProperties[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TODO_PHOTO_PLACE_CARD_SKIP));
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      // b() may return a ParameterizedType such as Foo<Bar>, which cannot be cast to Class, so its
      // raw type Foo is taken instead; a plain Class is used as it is.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[8] = com.google.android.libraries.curvular.v.a((CharSequence) ((PhotoCardModel) u_3).getHint());
    // This is the same guard as above, repeated before each read of the model; it only does work
    // while u_3 is still null, so these reads stay valid in any order.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonProperties[9] = com.google.android.libraries.curvular.v.b(((PhotoCardModel) u_3).getHeaderIcon());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The skip button carries getClickType() under UE3_PARAMS, separate from the card-wide
    // getCardLoggingParams() that is set on the CardView further down.
    Ue3LoggingParams skipLoggingParams = ((PhotoCardModel) u_3).getClickType();
    buttonProperties[10] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, skipLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.f.j_2 skipButton = ButtonStyles.textButton(buttonProperties);

    com.google.android.libraries.curvular.f.m[] buttonRowProperties = new com.google.android.libraries.curvular.f.m[6];
    // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT; these two boxed values
    // are reused for the row, the details section, the content, the card, the RecyclerView and the
    // root.
    Integer matchParent = -1;
    buttonRowProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    buttonRowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    buttonRowProperties[2] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
    // This Integer 0 is shared by the row's v.J, the card's v.ad and the reset animation's l and b
    // fields.
    Integer zero = 0;
    buttonRowProperties[3] = com.google.android.libraries.curvular.v.J(zero);
    com.google.android.libraries.curvular.f.m[] skipButtonLayout = new com.google.android.libraries.curvular.f.m[3];
    // A zero dimension packs to (0 << 8) | 0x11 = 17 in the first branch, or to 0 << 8 | 1 = 1 in
    // the second. The skip button and the status element get the same zero dimension and weight
    // 1.0F; they differ only in that iconSize goes to v.f here and to v.i there.
    skipButtonLayout[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    Float weight = 1.0F;
    skipButtonLayout[1] = com.google.android.libraries.curvular.v.c(weight);
    skipButtonLayout[2] = com.google.android.libraries.curvular.v.f(iconSize);
    buttonRowProperties[4] = skipButton.a(skipButtonLayout);
    // A fresh PhotoCardStatusBuilder is made on each call to a() and bound to the model's
    // getFooter(); it fills the row's last slot, after the skip button.
    PhotoCardStatusBuilder statusBuilder = new PhotoCardStatusBuilder();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonRowProperties[5] = com.google.android.libraries.curvular.v.a(statusBuilder, ((PhotoCardModel) u_3).getFooter(),
        new com.google.android.libraries.curvular.f.m[0])
        .a(com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            com.google.android.libraries.curvular.v.c(weight), com.google.android.libraries.curvular.v.i(iconSize));
    com.google.android.libraries.curvular.f.h_2 buttonRow = com.google.android.libraries.curvular.v.j(buttonRowProperties);

    com.google.android.libraries.curvular.f.m[] detailsProperties = new com.google.android.libraries.curvular.f.m[9];
    detailsProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    detailsProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // 1 is LinearLayout.VERTICAL; both the details section and the content column use it.
    Integer vertical = 1;
    detailsProperties[2] = com.google.android.libraries.curvular.v.J(vertical);
    detailsProperties[3] = com.google.android.libraries.curvular.v.u(sectionSpacing);
    detailsProperties[4] = com.google.android.libraries.curvular.v.p(thumbnailSpacing);
    detailsProperties[5] = com.google.android.libraries.curvular.v.r(imageSize);
    detailsProperties[6] = com.google.android.libraries.curvular.v.s(imageSize);
    // The status element gets only getFooter(), but the details template is bound to the whole
    // PhotoCardModel.
    PhotoCardDetailsTemplate detailsTemplate = new PhotoCardDetailsTemplate();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    detailsProperties[7] = com.google.android.libraries.curvular.v.a(detailsTemplate, (PhotoCardModel) u_3,
        new com.google.android.libraries.curvular.f.m[0]);
    // The button row takes the details section's last slot, after the details template element.
    detailsProperties[8] = buttonRow;
    com.google.android.libraries.curvular.f.h_2 detailsSection = com.google.android.libraries.curvular.v.j(detailsProperties);

    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[13];
    cardProperties[0] = com.google.android.libraries.curvular.v.ad(zero);
    cardProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    cardProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Elevation, corner radius and background go through the v7support CardView keys, matching the
    // CardView class that the card element is built with.
    com.google.android.libraries.curvular.j.a_2 cardElevation = elevation;
    cardProperties[3] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION,
        cardElevation, com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.a_2 cardCornerRadius = cornerRadius;
    cardProperties[4] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS,
        cardCornerRadius, com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.v cardBackground = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    cardProperties[5] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
        cardBackground, com.google.android.libraries.curvular.a_2.e);
    cardProperties[6] = com.google.android.libraries.curvular.v.j(cardMargin);
    cardProperties[7] = com.google.android.libraries.curvular.v.e(cardPadding);
    // Both of these properties take the same Dimensions.defaultPaddings() value.
    cardProperties[8] = com.google.android.libraries.curvular.v.g(Dimensions.defaultPaddings());
    cardProperties[9] = com.google.android.libraries.curvular.v.h(Dimensions.defaultPaddings());
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[5];
    contentProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    contentProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    contentProperties[2] = com.google.android.libraries.curvular.v.J(vertical);
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    // PageHolder.of(pageHolder) is the only place the tree refers to pageHolder; it links this
    // RecyclerView to the adapter that the bind method installs.
    com.google.android.libraries.curvular.f.m[] recyclerViewProperties = {com.google.android.libraries.curvular.v.m(Integer.valueOf(123456)),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.B(matchParent), com.google.android.libraries.curvular.v.j(listPadding),
        com.google.android.libraries.curvular.v.g(listPadding), com.google.android.libraries.curvular.v.h(listPadding),
        com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0)),
        PageHolder.of(pageHolder)};
    // The RecyclerView goes into the content array before detailsSection.
    contentProperties[3] = new com.google.android.libraries.curvular.f.f_2(recyclerViewClass, recyclerViewProperties);
    contentProperties[4] = detailsSection;
    cardProperties[10] = com.google.android.libraries.curvular.v.j(contentProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams cardLoggingParams = ((PhotoCardModel) u_3).getCardLoggingParams();
    cardProperties[11] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, cardLoggingParams,
        com.google.android.libraries.curvular.a_2.e);
    // dismissed is derived from a single condition, isDismissed(), which is passed to cm.b in a
    // one-element array.
    Boolean[] dismissConditions = new Boolean[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dismissConditions[0] = ((PhotoCardModel) u_3).isDismissed();
    Boolean dismissed = com.google.android.libraries.curvular.cm.b(dismissConditions);
    // Slides the card out to the left and dismisses it when the animation ends.
    com.google.android.libraries.curvular.ak dismissAnimation = com.google.android.libraries.curvular.v.a();
    // Field m is assigned again below with a DecelerateInterpolator, and that later value is the
    // one this animation keeps.
    dismissAnimation.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    dismissAnimation.o = -1.5F;
    dismissAnimation.n = null;
    dismissAnimation.b = 600;
    dismissAnimation.m = new DecelerateInterpolator();
    dismissAnimation.d = 4;
    // c is set to DismissActionListener.instance, whose a(...) casts the bound model and calls
    // PhotoCardBuilder.dismiss, which in turn calls PhotoCardModel.dismiss().
    dismissAnimation.c = DismissActionListener.instance;
    com.google.android.libraries.curvular.f.ac dismissAnimationProperty = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.b_2.ANIMATE,
        dismissAnimation, com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean showHeader = ((PhotoCardModel) u_3).getShowHeader();
    // This callback is registered under the same ANIMATE key as the two animations; it hands the
    // bound view to attachView.
    PhotoCardBindCallback bindCallback = new PhotoCardBindCallback();
    com.google.android.libraries.curvular.f.ac bindCallbackProperty = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.b_2.ANIMATE,
        bindCallback, com.google.android.libraries.curvular.a_2.e);
    // Puts the card back in place without animating.
    com.google.android.libraries.curvular.ak resetAnimation = com.google.android.libraries.curvular.v.a();
    // Compared with the dismiss animation, o is 0.0F instead of -1.5F, b is 0 instead of 600, and
    // l is set to 0; no listener is put in c.
    resetAnimation.m = MotionInterpolators.STANDARD_INTERPOLATOR;
    resetAnimation.l = zero;
    resetAnimation.o = 0.0F;
    resetAnimation.n = null;
    resetAnimation.b = zero;
    Class<CardView> cardViewClass = CardView.class;
    // The three ANIMATE properties are nested. dismissed is paired with the dismiss animation, and
    // its other argument pairs showHeader with the bind callback, which leaves the reset animation
    // innermost. Keep this nesting order if another case is added.
    cardProperties[12] = com.google.android.libraries.curvular.cm.a(dismissed, dismissAnimationProperty,
        com.google.android.libraries.curvular.cm.a(showHeader, bindCallbackProperty,
            com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, resetAnimation,
                com.google.android.libraries.curvular.a_2.e)));
    com.google.android.libraries.curvular.f.f_2 card = new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardProperties);
    // The CardView is wrapped in a root element given matchParent, wrapContent and v.l(false), and
    // this root is the tree that is returned.
    return com.google.android.libraries.curvular.v.e(com.google.android.libraries.curvular.v.B(matchParent),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.l(Boolean.valueOf(false)), card);
  }

  /**
   * Casts the model to PhotoCardModel, so any other type throws ClassCastException. It then
   * installs a new PageAdapter in pageHolder, adds the model's getItems() with a
   * PhotoCardItemTemplate, and may append an overlay after them.
   */
  @Override
  protected final void a(int depth, di model, Context context, com.google.android.libraries.curvular.by context2)
  {
    PhotoCardModel viewModel = (PhotoCardModel)model;
    PageHolder<PhotoCardModel> holder = this.pageHolder;
    int columns = viewModel.getPageCount();
    int columnOffset = viewModel.getCurrentIndex();
    // For example, getPageCount() of 3 and getCurrentIndex() of 1 give new PageAdapter(context2,
    // 3, 1); any adapter from an earlier call is dropped from the holder.
    holder.adapter = new PageAdapter(context2, columns, columnOffset);
    PageAdapter adapter = holder.adapter;
    adapter.addPages(new PhotoCardItemTemplate(), viewModel.getItems());

    // When isEnabled() is true, the overlay is appended by hand after the pages added above, so it
    // always follows them.
    if (viewModel.isEnabled()) {
      PhotoOverlayTemplate bindingBuilder = new PhotoOverlayTemplate();
      PhotoOverlayModel dataModel = viewModel.getListener();
      // The overlay's position is the item count before it is added: if addPages left itemCount at
      // 4, then 4 is recorded and itemCount becomes 5. positions, bindingContext.b and itemCount
      // are updated together.
      int index = adapter.itemCount;
      adapter.positions.add(index);
      com.google.android.libraries.curvular.by bindingContext = adapter.bindingContext;
      com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(bindingBuilder, dataModel);
      bindingContext.b.add(binding);
      adapter.itemCount++;
    }
  }

  /**
   * Package-private entry point used by DismissActionListener; it forwards to the model's own
   * dismiss().
   */
  static final void dismiss(PhotoCardModel viewModel) {
    viewModel.dismiss();
  }
}
