/*
 * Builds the declarative view tree for a dish (offering) details screen and fills its two repeated
 * lists. The no-argument a() nests property arrays into a column: a header holding a photo list or
 * an add-photo tile plus a close/overflow toolbar, then a title card, a recommendation card, a
 * reviews header and list, a carousel, a loading view, a divider and a footer link. Every model
 * value comes from the inherited u_3 field, cast to OfferingsCardModel after a null guard that
 * must run before each read. The index-taking a(...) adds list bindings: index 0 gives items with
 * dividers between them, and index 1 gives rows with an optional trailing add-photo item. The
 * static styles and createEditLabelText are helpers shared by these parts.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardSpec;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.gsashared.common.views.accessibility.linktextview.LinkTextView;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.DishCarouselModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingActionModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingLinkModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.c.gu;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.Collection;

/**
 * Keeps no model state beyond the key below; each model read in a() goes through the u_3 field,
 * which comes from the superclass because this top-level class assigns it without declaring it.
 */
public final class OfferingDetailsLayout extends bs {
  /**
   * Built once when the class loads and given to both stat icons in the title card, so a change
   * here affects the review icon and the photo icon alike.
   */
  private static final l imageStyle;
  /**
   * Public style for an add-photo tile: centered content, the add-photo string, a bordered
   * add-photo icon, subtitle text and white colors. Its ten properties are set in the static
   * block.
   */
  public static final l contentStyle;
  /**
   * Typed over OfferingsCardModel and CharSequence; it is passed as one property of the footer
   * link view and is not read anywhere else in this class.
   */
  private static final ad<OfferingsCardModel, CharSequence> titleConverter;
  /**
   * Each instance calls bq.a() once at construction, and the photo list is the only view given
   * this value.
   */
  private final Integer layoutKey = bq.a();

  static {
    // Every dimension expression in this class has this shape: if the check on the raw value
    // fails, the scaled value is rounded half-even, cut to its low 24 bits, shifted left 8 and
    // tagged 0x11 in the low byte; otherwise the fixed literal is used. For 16.0 the computed
    // branch gives 2048 << 8 | 0x11 = 524305.
    m[] imageStyleProperties = {v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        v.t(Integer.valueOf(16)), v.a(ImageView.ScaleType.FIT_CENTER)};
    // Created at class load, so every tree built by a() shares this one style object rather than
    // getting a new one.
    imageStyle = new l(imageStyleProperties);
    // Exactly ten slots, and each is assigned below; adding a property means growing the array and
    // taking the next index.
    m[] addPhotoProperties = new m[10];
    // -2 is the value of Android's ViewGroup.LayoutParams.WRAP_CONTENT; the same boxed value goes
    // to the first two slots.
    Integer wrapContent = -2;
    addPhotoProperties[0] = v.r(wrapContent);
    addPhotoProperties[1] = v.B(wrapContent);
    addPhotoProperties[2] = v.t(Integer.valueOf(17));
    addPhotoProperties[3] = v.W(R.string.OFFERING_DETAILS_ADD_A_PHOTO);
    DefaultOptions iconOptions = DefaultOptions.DEFAULT;
    // OfferingsLayouts.createStrokedBorder wraps the add-photo icon and gets white for both of its
    // color arguments. The icon resource id appears both inside the Object array and as its own
    // argument, with the same DEFAULT options in both places.
    addPhotoProperties[4] = v.f(OfferingsLayouts.createStrokedBorder(
        new IconDrawable(new Object[] {Integer.valueOf(R.raw.ic_mod_add_photo), iconOptions},
            R.raw.ic_mod_add_photo, iconOptions),
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white),
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)));
    // Slots 5 and 6 take the same 8.0 value through two different property calls. In the computed
    // branch it is 1024 << 8 | 0x11 = 262161.
    addPhotoProperties[5] = v.b(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    addPhotoProperties[6] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    addPhotoProperties[7] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
    // This is the one expression in the static block tagged 0x12 instead of 0x11, so it differs in
    // its low byte from its neighbors. For 12.0 the computed branch gives 1536 << 8 | 0x12 =
    // 393234.
    addPhotoProperties[8] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    addPhotoProperties[9] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    contentStyle = new l(addPhotoProperties);
    // The reference is copied once during class initialization, so a later reassignment of
    // OfferingsModelProvider.contextProvider is not seen by this class.
    titleConverter = OfferingsModelProvider.contextProvider;
  }

  /**
   * Nothing to set up: a() builds the tree on demand and the index-taking a(...) fills the lists.
   */
  public OfferingDetailsLayout() {}

  /**
   * Rebuilds the whole tree on each call and returns a root of two properties, where the second
   * wraps the fifteen-slot content column. Each array is sized exactly, so every slot is assigned
   * once, and content slots 3 to 14 are filled in the top-to-bottom order the sections are built
   * below.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slot 0 is a white color. Slot 1 receives the content column, which is finished only at the
    // end of the method.
    m[] rootProperties = new m[2];
    rootProperties[0] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    // Slots 0 to 2 hold the column's own properties (one, and matchParent twice). Slots 3 to 14
    // each take one section: header, title card, spacer, recommendation card and its spacer,
    // reviews header, reviews list, spacer, carousel, loading view, divider and footer.
    m[] contentProperties = new m[15];
    Integer one = 1;
    contentProperties[0] = v.J(one);
    // -1 is the value of Android's ViewGroup.LayoutParams.MATCH_PARENT; it is reused by most
    // full-width children below.
    Integer matchParent = -1;
    contentProperties[1] = v.B(matchParent);
    contentProperties[2] = v.r(matchParent);
    // Five slots: matchParent, the 200.0 dimension (25600 << 8 | 0x11 = 6553617 in the computed
    // branch), the photo list, the add-photo tile and the toolbar.
    m[] headerProperties = new m[5];
    headerProperties[0] = v.B(matchParent);
    headerProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(200.0)
        ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
    m[] photoListProperties = new m[6];
    // A new layout manager is made on each build rather than held statically, because Android lets
    // a RecyclerView layout manager serve only one RecyclerView at a time.
    com.google.android.libraries.curvular.v7support.f_2 layoutManager = new com.google.android.libraries.curvular.v7support.f_2();
    photoListProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
        com.google.android.libraries.curvular.a_2.e);
    // Index 1 here is the same index that selects the card-rows branch of the binding method
    // below, which fills this list from getCardRows.
    photoListProperties[1] = v.l(new bx(this, 1));
    // The item animator key is given null explicitly instead of being left unset.
    photoListProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
        com.google.android.libraries.curvular.a_2.e);
    photoListProperties[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey50));
    // Receives the per-instance key drawn at construction.
    photoListProperties[4] = v.m(layoutKey);
    // The bound view model is created on first use from the binder's type argument.
    if (u_3 == null) {
      // A ParameterizedType is not a Class, so its raw type is taken before the instance is made.
      // This guard is repeated before every read of u_3 below; only the first one that finds u_3
      // null does any work, and all later reads see that same instance.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    // The model supplies a whole property for the list, not just its data.
    photoListProperties[5] = v.a(((OfferingsCardModel) u_3).getPhotoListProperty());
    com.google.android.libraries.curvular.f.j_2<com.google.android.libraries.curvular.f.h_2> photoListView =
        new com.google.android.libraries.curvular.f.f_2(recyclerViewClass, photoListProperties);
    m[] photoListVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The photo list and the add-photo tile both read isPhotoListEmpty, through two different
    // property calls. A change to the condition for one must be matched in the other, or both or
    // neither will show.
    photoListVisibility[0] = v.s(((OfferingsCardModel) u_3).isPhotoListEmpty());
    headerProperties[2] = photoListView.a(photoListVisibility);
    // The header tile is a DishImageLayout bound to the whole card model. The card-rows branch of
    // the binding method makes the same pairing when it appends a tile after a short row list.
    DishImageLayout addPhotoLayout = new DishImageLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.libraries.curvular.f.j_2 addPhotoView = v.a(addPhotoLayout, (OfferingsCardModel) u_3,
        new m[0]);
    m[] addPhotoVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    addPhotoVisibility[0] = v.r(((OfferingsCardModel) u_3).isPhotoListEmpty());
    headerProperties[3] = addPhotoView.a(addPhotoVisibility);
    // Five slots: zero, wrapContent and matchParent for the bar itself, then the close button and
    // the overflow button.
    m[] toolbarProperties = new m[5];
    Integer zero = 0;
    toolbarProperties[0] = v.J(zero);
    Integer wrapContent = -2;
    toolbarProperties[1] = v.r(wrapContent);
    toolbarProperties[2] = v.B(matchParent);
    // Nine slots: the NAVIGATE_UP description, fabSize twice, medium spacing, the app style
    // config, the combined margin, the click handler, the logging property and the icon.
    m[] closeButtonProperties = new m[9];
    closeButtonProperties[0] = v.g(Integer.valueOf(R.string.NAVIGATE_UP));
    closeButtonProperties[1] = v.a((af) Dimensions.fabSize());
    closeButtonProperties[2] = v.b((af) Dimensions.fabSize());
    closeButtonProperties[3] = v.a((Object) Dimensions.mediumSpacing());
    // The shared default config is created with false the first time any caller finds it null. The
    // overflow button repeats the check and receives the same object.
    if (AppStyleConfig.defaultInstance == null) {
      AppStyleConfig.defaultInstance = new AppStyleConfig(false);
    }
    closeButtonProperties[4] = v.j(AppStyleConfig.defaultInstance);
    // The close button pairs the medium icon size with the default full-bleed style, while the
    // overflow button below pairs it with the flagged style.
    aw[] closeMarginParts = new aw[2];
    closeMarginParts[0] = Dimensions.mediumIconSize();
    if (FullBleedCardStyle.defaultInstance == null) {
      FullBleedCardStyle.defaultInstance = new FullBleedCardStyle(false);
    }
    closeMarginParts[1] = FullBleedCardStyle.defaultInstance;
    // The same two-element array is passed as both constructor arguments.
    closeButtonProperties[5] = v.i(new com.google.android.libraries.curvular.j.h_2(closeMarginParts, closeMarginParts));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The handler is read from the model at build time. The next slot attaches logging tagged
    // aq.HD.
    closeButtonProperties[6] = v.b(((OfferingsCardModel) u_3).onCloseClicked());
    closeButtonProperties[7] = VisualElements.loggingProperty(aq.HD);
    m[] closeIconProperties = new m[6];
    closeIconProperties[0] = v.r(matchParent);
    closeIconProperties[1] = v.B(matchParent);
    Integer gravityCenter = 17;
    closeIconProperties[2] = v.t(gravityCenter);
    closeIconProperties[3] = v.a(ImageView.ScaleType.CENTER);
    // Both toolbar icons sit on the same filled shape in mod_black_aplha40. The close icon is a
    // white drawable, and the overflow icon is tinted google_white.
    com.google.android.libraries.curvular.j.v closeBackgroundColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.mod_black_aplha40);
    closeIconProperties[4] = v.a(ah.a(new bw(new Object[0]), closeBackgroundColor, Paint.Style.FILL, null));
    closeIconProperties[5] = v.V(R.drawable.quantum_gm_ic_close_white_24);
    closeButtonProperties[8] = v.i(closeIconProperties);
    // The close and overflow buttons each get one extra entry built the same way, with 20 and 21
    // respectively.
    toolbarProperties[3] = v.e(closeButtonProperties)
        .a(new m[] {v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(20), null)})});
    m[] overflowButtonProperties = new m[8];
    overflowButtonProperties[0] = v.g(Integer.valueOf(R.string.ACCESSIBILITY_OVERFLOW_MENU));
    overflowButtonProperties[1] = v.a((af) Dimensions.fabSize());
    overflowButtonProperties[2] = v.b((af) Dimensions.fabSize());
    if (AppStyleConfig.defaultInstance == null) {
      AppStyleConfig.defaultInstance = new AppStyleConfig(false);
    }
    overflowButtonProperties[3] = v.j(AppStyleConfig.defaultInstance);
    aw[] overflowMarginParts = new aw[2];
    overflowMarginParts[0] = Dimensions.mediumIconSize();
    // The flagged style is created with true on first need and is a separate object from the
    // default style created with false.
    if (FullBleedCardStyle.flaggedInstance == null) {
      FullBleedCardStyle.flaggedInstance = new FullBleedCardStyle(true);
    }
    overflowMarginParts[1] = FullBleedCardStyle.flaggedInstance;
    overflowButtonProperties[4] = v.f(new com.google.android.libraries.curvular.j.h_2(overflowMarginParts, overflowMarginParts));
    overflowButtonProperties[5] = v.a((Object) Dimensions.mediumSpacing());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    overflowButtonProperties[6] = v.b(((OfferingsCardModel) u_3).onOverflowMenuClicked());
    m[] overflowIconProperties = new m[6];
    overflowIconProperties[0] = v.r(matchParent);
    overflowIconProperties[1] = v.B(matchParent);
    overflowIconProperties[2] = v.t(gravityCenter);
    overflowIconProperties[3] = v.a(ImageView.ScaleType.CENTER);
    com.google.android.libraries.curvular.j.v overflowBackgroundColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.mod_black_aplha40);
    overflowIconProperties[4] = v.a(ah.a(new bw(new Object[0]), overflowBackgroundColor, Paint.Style.FILL, null));
    overflowIconProperties[5] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_appbar_overflow,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)));
    overflowButtonProperties[7] = v.i(overflowIconProperties);
    toolbarProperties[4] = v.e(overflowButtonProperties)
        .a(new m[] {v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(21), null)})});
    // The toolbar becomes the header's last slot, and the header then becomes content slot 3.
    headerProperties[4] = v.p(toolbarProperties);
    contentProperties[3] = v.e(headerProperties);
    // Content slot 4. Ten slots, including OfferingsLayouts horizontal padding and the 14.0
    // dimension (1792 << 8 | 0x11 = 458769 in the computed branch); slots 7 to 9 hold the title,
    // the stats row and the chip row.
    m[] titleCardProperties = new m[10];
    titleCardProperties[0] = v.J(one);
    titleCardProperties[1] = v.B(matchParent);
    titleCardProperties[2] = v.r(wrapContent);
    titleCardProperties[3] = OfferingsLayouts.horizontalPadding();
    titleCardProperties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    // Reused later as the first property of the chip row.
    Boolean falseValue = false;
    titleCardProperties[5] = v.n(falseValue);
    titleCardProperties[6] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    m[] titleProperties = new m[8];
    titleProperties[0] = v.r(wrapContent);
    titleProperties[1] = v.n(Dimensions.fabSize());
    titleProperties[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // The same value 5 is passed again to the reviews header.
    Integer maxLines = 5;
    titleProperties[3] = v.X(maxLines);
    titleProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline5));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // cm.a is applied to getDishName here, and the same call yields dishNameEmpty a few steps
    // later, so the title text and the style choice rest on one test.
    titleProperties[5] = v.k(cm.a(((OfferingsCardModel) u_3).getDishName()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onDishNameClicked is attached whether or not a name is present, so the empty-name prompt is
    // clickable too.
    titleProperties[6] = v.b(((OfferingsCardModel) u_3).onDishNameClicked());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean dishNameEmpty = cm.a(((OfferingsCardModel) u_3).getDishName());
    // This style shows the ADD_A_DISH_NAME prompt in blue600, logs with aq.HB and passes one. The
    // filled style below sets the same four properties to grey900, the dish name,
    // Ue3LoggingParams.EMPTY and zero.
    m[] emptyTitleProperties = new m[4];
    emptyTitleProperties[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    emptyTitleProperties[1] = v.W(R.string.OFFERING_DETAILS_ADD_A_DISH_NAME);
    aq emptyTitleEventCode = aq.HB;
    ParamsBuilder2 emptyTitleParamsBuilder = Ue3LoggingParams.builder();
    emptyTitleParamsBuilder.clientLeafVe = emptyTitleEventCode;
    Ue3LoggingParams emptyTitleParams = emptyTitleParamsBuilder.build();
    // The check only logs. The params are attached in the next step whatever it finds, and the
    // same check recurs for the yes and no chips.
    if (bf.a(emptyTitleParams.serverEi) && bf.a(emptyTitleParams.serverVed) && emptyTitleParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    emptyTitleProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, emptyTitleParams,
        com.google.android.libraries.curvular.a_2.e);
    emptyTitleProperties[3] = v.Z(one);
    l emptyTitleStyle = new l(emptyTitleProperties);
    m[] filledTitleProperties = new m[4];
    filledTitleProperties[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    filledTitleProperties[1] = v.d(((OfferingsCardModel) u_3).getDishName());
    Ue3LoggingParams filledTitleParams = Ue3LoggingParams.EMPTY;
    filledTitleProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, filledTitleParams,
        com.google.android.libraries.curvular.a_2.e);
    filledTitleProperties[3] = v.Z(zero);
    // Takes the flag first, then the empty-name style, then the filled style.
    titleProperties[7] = cm.a(dishNameEmpty, emptyTitleStyle, new l(filledTitleProperties));
    titleCardProperties[7] = v.z(titleProperties);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Each stat flag comes from cm.a with one and a count read from the model. showStats combines
    // the two flags for the row, while each half of the row reads its own flag.
    Boolean showReviewStats = cm.a(one, ((OfferingsCardModel) u_3).getReviewCount());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean showPhotoStats = cm.a(one, ((OfferingsCardModel) u_3).getPhotoCount());
    Boolean showStats = cm.a(showPhotoStats, showReviewStats);
    // Nine slots: showStats, zero, wrapContent, the 20.0 dimension and wrapContent, then review
    // icon, review text, photo icon and photo text in that order.
    m[] statsProperties = new m[9];
    statsProperties[0] = v.r(showStats);
    statsProperties[1] = v.J(zero);
    statsProperties[2] = v.r(wrapContent);
    statsProperties[3] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    statsProperties[4] = v.B(wrapContent);
    // The review icon combines showReviewStats, the shared imageStyle and the rate-review drawable
    // tinted mod_grey650.
    statsProperties[5] = v.i(v.r(showReviewStats), imageStyle,
        v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_gm_ic_rate_review_black_24,
            com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650))));
    m[] reviewStatsProperties = new m[7];
    reviewStatsProperties[0] = v.r(showReviewStats);
    Integer gravityCenterVertical = 16;
    reviewStatsProperties[1] = v.k(gravityCenterVertical);
    reviewStatsProperties[2] = v.t(Dimensions.mediumSpacing());
    reviewStatsProperties[3] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    reviewStatsProperties[4] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    reviewStatsProperties[5] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
    Integer reviewStatsPlural = R.plurals.OFFERING_DETAILS_REVIEW_STATS;
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The review count is read twice from the model: once on its own and once inside the argument
    // array, both beside the review plurals resource. The photo stats below follow the same
    // pattern.
    Integer reviewCount = ((OfferingsCardModel) u_3).getReviewCount();
    Object[] reviewStatsArgs = new Object[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    reviewStatsArgs[0] = ((OfferingsCardModel) u_3).getReviewCount();
    reviewStatsProperties[6] = v.a(reviewStatsPlural, reviewCount, reviewStatsArgs);
    statsProperties[6] = v.z(reviewStatsProperties);
    m[] photoIconProperties = new m[3];
    photoIconProperties[0] = v.r(showPhotoStats);
    photoIconProperties[1] = imageStyle;
    // The camera icon uses DEFAULT options and the same mod_grey650 tint as the review icon, so
    // both stat icons match.
    DefaultOptions photoIconOptions = DefaultOptions.DEFAULT;
    photoIconProperties[2] = v.l(com.google.android.libraries.curvular.j.b_2.a(
        new IconDrawable(new Object[] {Integer.valueOf(R.raw.ic_mod_photo_camera), photoIconOptions},
            R.raw.ic_mod_photo_camera, photoIconOptions),
        com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)));
    statsProperties[7] = v.i(photoIconProperties);
    m[] photoStatsProperties = new m[6];
    photoStatsProperties[0] = v.r(showPhotoStats);
    photoStatsProperties[1] = v.k(gravityCenterVertical);
    photoStatsProperties[2] = v.t(Dimensions.mediumSpacing());
    photoStatsProperties[3] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    photoStatsProperties[4] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
    Integer photoStatsPlural = R.plurals.OFFERING_DETAILS_PHOTO_STATS;
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Integer photoCount = ((OfferingsCardModel) u_3).getPhotoCount();
    Object[] photoStatsArgs = new Object[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    photoStatsArgs[0] = ((OfferingsCardModel) u_3).getPhotoCount();
    photoStatsProperties[5] = v.a(photoStatsPlural, photoCount, photoStatsArgs);
    statsProperties[8] = v.z(photoStatsProperties);
    titleCardProperties[8] = v.j(statsProperties);
    // Chip row, title card slot 9. The -4.0 value shows that negatives survive the mask: -512 &
    // 0xffffff = 0xFFFE00, and after << 8 | 0x11 the int is -131055.
    m[] chipRowProperties = new m[4];
    chipRowProperties[0] = v.I(falseValue);
    chipRowProperties[1] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    chipRowProperties[2] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-4.0)
        ? (com.google.common.o.a_2.a(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023));
    m[] chips = new m[1];
    ag editIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_edit_black_24,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    // The same string resource is highlighted inside the footer by createEditLabelText.
    CharSequence editLabel = cm.a(Integer.valueOf(R.string.OFFERING_DETAILS_SUGGEST_AN_EDIT_LABEL));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The chip and the footer link both call onSuggestEditClicked, so the two entry points share
    // one action.
    chips[0] = ChipComponentFactory.assistiveChipWithLabel(editIcon, editLabel,
        ((OfferingsCardModel) u_3).onSuggestEditClicked(), null);
    chipRowProperties[3] = ChipComponentFactory.chipGroup(chips);
    titleCardProperties[9] = v.g(chipRowProperties);
    contentProperties[4] = v.j(titleCardProperties);
    // Content slot 5 is a FullBleedCardSpec bound to di.T with no properties and is always
    // included. The spacers in slots 7 and 10 are built the same way but each has a visibility
    // flag.
    contentProperties[5] = v.a(new FullBleedCardSpec(), di.T, new m[0]);
    if (FullBleedCardStyle.defaultInstance == null) {
      FullBleedCardStyle.defaultInstance = new FullBleedCardStyle(false);
    }
    // Both lazily created styles go to FullBleedCardStyles.card together.
    FullBleedCardStyle defaultCardStyle = FullBleedCardStyle.defaultInstance;
    if (FullBleedCardStyle.flaggedInstance == null) {
      FullBleedCardStyle.flaggedInstance = new FullBleedCardStyle(true);
    }
    FullBleedCardStyle flaggedCardStyle = FullBleedCardStyle.flaggedInstance;
    m[] recommendationCardProperties = new m[1];
    // Seven slots: three row properties, the card padding, the prompt text, the yes chip and the
    // no chip.
    m[] recommendationProperties = new m[7];
    recommendationProperties[0] = v.J(zero);
    recommendationProperties[1] = v.r(wrapContent);
    recommendationProperties[2] = v.k(gravityCenterVertical);
    recommendationProperties[3] = ModSpacing.cardPadding();
    // The prompt text gets 1.0, two lines' worth of the value 2, TextUtils.TruncateAt.END, a 20.0
    // minimum height and tinySize, with the WOULD_YOU_RECOMMEND_IT string.
    recommendationProperties[4] = v.z(v.B(wrapContent), v.c(Float.valueOf(1.0F)),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
        v.F(Integer.valueOf(2)), v.a(TextUtils.TruncateAt.END),
        OfferingsLayouts.minHeight(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.q(Dimensions.tinySize()),
        v.W(Integer.valueOf(R.string.OFFERING_DETAILS_WOULD_YOU_RECOMMEND_IT)));
    ag yesIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_selector_recommendation_yes,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The yes chip combines onRecommendYesClicked, isRecommendedYes, logging tagged aq.HH and the
    // yes label. The no chip mirrors it with the no handler, isRecommendedNo and aq.HG.
    dk yesClickHandler = ((OfferingsCardModel) u_3).onRecommendYesClicked();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean recommendedYes = ((OfferingsCardModel) u_3).isRecommendedYes();
    aq yesEventCode = aq.HH;
    ParamsBuilder2 yesParamsBuilder = Ue3LoggingParams.builder();
    yesParamsBuilder.clientLeafVe = yesEventCode;
    Ue3LoggingParams yesParams = yesParamsBuilder.build();
    if (bf.a(yesParams.serverEi) && bf.a(yesParams.serverVed) && yesParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    recommendationProperties[5] = ChipComponentFactory.toggleChip(yesIcon, yesClickHandler, recommendedYes, yesParams,
        cm.a(Integer.valueOf(R.string.OFFERING_DETAILS_RECOMMENDATION_YES_BUTTON)));
    ag noIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_selector_recommendation_no,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk noClickHandler = ((OfferingsCardModel) u_3).onRecommendNoClicked();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean recommendedNo = ((OfferingsCardModel) u_3).isRecommendedNo();
    aq noEventCode = aq.HG;
    ParamsBuilder2 noParamsBuilder = Ue3LoggingParams.builder();
    noParamsBuilder.clientLeafVe = noEventCode;
    Ue3LoggingParams noParams = noParamsBuilder.build();
    if (bf.a(noParams.serverEi) && bf.a(noParams.serverVed) && noParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Only the no chip receives the extra v.w(-6) property.
    recommendationProperties[6] = ChipComponentFactory.toggleChip(noIcon, noClickHandler, recommendedNo, noParams,
        cm.a(Integer.valueOf(R.string.OFFERING_DETAILS_RECOMMENDATION_NO_BUTTON)), v.w(Integer.valueOf(-6)));
    recommendationCardProperties[0] = v.j(recommendationProperties);
    com.google.android.libraries.curvular.f.j_2 recommendationCard = FullBleedCardStyles.card(defaultCardStyle,
        flaggedCardStyle, recommendationCardProperties);
    m[] recommendationCardVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The recommendation card and its spacer both read isRecommendationHidden through the same
    // call, so they show and hide together.
    recommendationCardVisibility[0] = v.s(((OfferingsCardModel) u_3).isRecommendationHidden());
    contentProperties[6] = recommendationCard.a(recommendationCardVisibility);
    com.google.android.libraries.curvular.f.j_2 recommendationSpacer = v.a(new FullBleedCardSpec(),
        di.T, new m[0]);
    m[] recommendationSpacerVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    recommendationSpacerVisibility[0] = v.s(((OfferingsCardModel) u_3).isRecommendationHidden());
    contentProperties[7] = recommendationSpacer.a(recommendationSpacerVisibility);
    // The reviews header reuses maxLines and medium icon size on two sides, and hides or shows
    // with the reviews spacer because both read hasNoReviews.
    com.google.android.libraries.curvular.f.j_2 reviewsHeader = v.z(v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
        v.u(Dimensions.mediumIconSize()), v.p(Dimensions.mediumIconSize()),
        OfferingsLayouts.horizontalPadding(), v.X(maxLines),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
        v.W(Integer.valueOf(R.string.OFFERING_DETAILS_RECENT_REVIEWS)));
    m[] reviewsHeaderVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    reviewsHeaderVisibility[0] = v.s(((OfferingsCardModel) u_3).hasNoReviews());
    contentProperties[8] = reviewsHeader.a(reviewsHeaderVisibility);
    // Content slot 9 is the reviews list. Index 0 selects the card-items branch of the binding
    // method, which puts dividers between items.
    contentProperties[9] = v.j(v.l(new bx(this, 0)), v.J(one), v.B(matchParent), v.r(wrapContent),
        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)));
    com.google.android.libraries.curvular.f.j_2 reviewsSpacer = v.a(new FullBleedCardSpec(),
        di.T, new m[0]);
    m[] reviewsSpacerVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    reviewsSpacerVisibility[0] = v.s(((OfferingsCardModel) u_3).hasNoReviews());
    contentProperties[10] = reviewsSpacer.a(reviewsSpacerVisibility);
    // The carousel is built with true and bound to getDishCarousel. The carousel, divider and
    // footer read isLoaded through one property call, and the loading view reads it through
    // another.
    DishCarouselLayout carouselLayout = new DishCarouselLayout(true);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DishCarouselModel carouselModel = ((OfferingsCardModel) u_3).getDishCarousel();
    m[] carouselVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    carouselVisibility[0] = v.r(((OfferingsCardModel) u_3).isLoaded());
    contentProperties[11] = v.a(carouselLayout, carouselModel, carouselVisibility);
    // The loading view has a 48.0 minimum height and a centered inner element sized 36.0 (4608 <<
    // 8 | 0x11 = 1179665 in the computed branch).
    com.google.android.libraries.curvular.f.j_2 loadingView = v.e(v.B(matchParent), v.r(matchParent),
        OfferingsLayouts.minHeight(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
        v.m(v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
            ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
            v.t(gravityCenter)));
    m[] loadingVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    loadingVisibility[0] = v.s(((OfferingsCardModel) u_3).isLoaded());
    contentProperties[12] = loadingView.a(loadingVisibility);
    // The divider comes from a layout resource in grey100 with the 1.0 dimension, which is 128 <<
    // 8 | 0x11 = 32785 in the computed branch.
    com.google.android.libraries.curvular.f.j_2 footerDivider = v.a(R.layout.viewbinder_horizontaldivider_internal,
        new m[] {v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey100)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257))});
    m[] footerDividerVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerDividerVisibility[0] = v.r(((OfferingsCardModel) u_3).isLoaded());
    contentProperties[13] = footerDivider.a(footerDividerVisibility);
    // Eight slots: matchParent, wrapContent, grey50, the 24.0 and 36.0 dimensions, centered
    // gravity, the suggest-edit handler and titleConverter.
    m[] footerProperties = new m[8];
    footerProperties[0] = v.B(matchParent);
    footerProperties[1] = v.r(wrapContent);
    footerProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey50));
    footerProperties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    footerProperties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
        ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
    footerProperties[5] = v.k(gravityCenter);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The footer is built as a LinkTextView, not a plain TextView.
    Class<LinkTextView> linkTextViewClass = LinkTextView.class;
    footerProperties[6] = v.b(((OfferingsCardModel) u_3).onSuggestEditClicked());
    footerProperties[7] = v.s(titleConverter);
    com.google.android.libraries.curvular.f.j_2<com.google.android.libraries.curvular.f.h_2> footerView =
        new com.google.android.libraries.curvular.f.f_2(linkTextViewClass, footerProperties);
    m[] footerVisibility = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerVisibility[0] = v.r(((OfferingsCardModel) u_3).isLoaded());
    contentProperties[14] = footerView.a(footerVisibility);
    // The finished column becomes the root's second slot. The root array is then wrapped and
    // returned.
    rootProperties[1] = v.j(contentProperties);
    return v.q(rootProperties);
  }

  /**
   * Index chooses which list to fill: 0 uses getCardItems, 1 uses getCardRows, and any other index
   * adds nothing.
   */
  @Override
  protected final void a(int index, di viewModel, Context context, by bindingContext) {
    // The cast is unchecked against the binder, so any model that is not an OfferingsCardModel
    // fails here with ClassCastException.
    OfferingsCardModel offeringsCardModel = (OfferingsCardModel) viewModel;
    switch (index) {
    case 0:
      // Each element adds one photo binding, and every element after the first in the list also
      // adds a divider before itself.
      for (OfferingLinkModel offeringLinkModel : offeringsCardModel.getCardItems()) {
        // A divider goes in only when the list already holds bindings. Starting empty, three items
        // give item, divider, item, divider, item; if the list is not empty on entry, the first
        // item also gets a divider.
        if (bindingContext.b.size() > 0) {
          HorizontalDividerLayout horizontalDividerLayout = new HorizontalDividerLayout();
          // Dividers are bound to di.T instead of a per-item model.
          di dividerViewModel = di.T;
          if (dividerViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          ca dividerBinding = v.a(horizontalDividerLayout, dividerViewModel);
          bindingContext.b.add(dividerBinding);
        }
        OfferingPhotoLayout offeringPhotoLayout = new OfferingPhotoLayout();
        // A null element stops binding with NullPointerException, and bindings added before it
        // stay in the list.
        if (offeringLinkModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca itemBinding = v.a(offeringPhotoLayout, offeringLinkModel);
        bindingContext.b.add(itemBinding);
      }
      break;
    case 1: {
      // Collections report their size directly. Other iterables are walked once and the count is
      // capped at Integer.MAX_VALUE. getCardRows is called again for each position below, so it
      // must return the same rows each time for positions to line up.
      Iterable<OfferingActionModel> iterable = offeringsCardModel.getCardRows();
      int size;
      if (iterable instanceof Collection) {
        size = ((Collection) iterable).size();
      } else {
        long count = 0L;
        for (Object item : iterable) {
          count += 1L;
        }
        if (count <= 2147483647L) {
          if (count >= -2147483648L) {
            size = (int) count;
          } else {
            size = Integer.MIN_VALUE;
          }
        } else {
          size = Integer.MAX_VALUE;
        }
      }
      // An extra "add photo" item follows when there are at most two rows.
      boolean appendAddPhotoItem = offeringsCardModel.isCardEnabled() && size <= 2;
      // Both flags unbox isCardEnabled(), so a null Boolean throws NullPointerException.
      // singlePhoto is true only with exactly one row on a disabled card. With an enabled card and
      // two rows, appendAddPhotoItem is true; with three rows it is false.
      boolean singlePhoto = size == 1 ? !offeringsCardModel.isCardEnabled().booleanValue() : false;
      for (int position = 0; position < size; position++) {
        // True only for the final row of an enabled card with no trailing tile. Enabled with three
        // rows marks only position 2; enabled with two rows marks none because the tile ends the
        // list; a disabled card marks none.
        boolean markAsLast = !offeringsCardModel.isCardEnabled().booleanValue()
            ? false
            : !appendAddPhotoItem ? position == size - 1 : false;
        DishPhotoLayout dishPhotoLayout = new DishPhotoLayout(markAsLast, singlePhoto);
        // Each row is fetched by position from a fresh getCardRows call rather than from the
        // iterable counted above.
        OfferingActionModel offeringActionModel = gu.a(offeringsCardModel.getCardRows(), position);
        if (offeringActionModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca rowBinding = v.a(dishPhotoLayout, offeringActionModel);
        bindingContext.b.add(rowBinding);
      }
      // The trailing tile is bound to the whole card model, like the header's add-photo tile.
      if (appendAddPhotoItem) {
        DishImageLayout dishImageLayout = new DishImageLayout();
        if (offeringsCardModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca addPhotoBinding = v.a(dishImageLayout, offeringsCardModel);
        bindingContext.b.add(addPhotoBinding);
      }
      break;
    }
    // Unknown indices leave the list unchanged.
    default:
      break;
    }
  }

  /**
   * Loads the suggest-edit label, formats the footer string with it as the argument, and colors
   * the label's first occurrence in google_blue600 resolved against the given context.
   */
  static final CharSequence createEditLabelText(Context context) {
    String editLabel = context.getResources().getString(R.string.OFFERING_DETAILS_SUGGEST_AN_EDIT_LABEL);
    String footerText = context.getResources().getString(R.string.OFFERING_DETAILS_RAP_FOOTER_SEE_AN_ISSUE, editLabel);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    spannableStringBuilder.append(footerText);
    // indexOf finds the first match, so if the label text also appears earlier in the footer, that
    // earlier copy is colored. The footer must contain the label, or start is -1 and setSpan
    // throws.
    int start = spannableStringBuilder.toString().indexOf(editLabel);
    int length = editLabel.length();
    int color = com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600).b(context);
    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays uncolored. For
    // example, a 14-character label found at 15 colors the range 15 to 29, with the end exclusive.
    spannableStringBuilder.setSpan(
        new ForegroundColorSpan(color), start, start + length, 33);
    return spannableStringBuilder;
  }
}
