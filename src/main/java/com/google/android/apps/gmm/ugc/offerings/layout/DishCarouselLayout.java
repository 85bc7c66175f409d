/*
 * Builds the property tree for a carousel of dish cards and binds one card per offering row. The
 * root gets nine property slots, filled in order: literal values, the card-visibility value, a
 * visual-element tag, a flag-dependent style, a header row (title plus add button), a horizontal
 * recycler of cards, and a see-more button. The showOtherDishes flag is fixed at construction. It
 * picks the title string resource, adds a state style on the root and adds full-bleed margin
 * styles on the recycler. Model values are read from the inherited u_3 field, which is resolved
 * lazily the first time any of them is needed. The second a method produces the carousel items by
 * wrapping each OfferingRowModel in a new DishCardLayout binding.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.overflowinghorizontalrecyclerview.OverflowingHorizontalRecyclerViews;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingCardsModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.y;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a carousel of dish cards with a title, an add button and a "see more" button.
 */
public final class DishCarouselLayout extends bs<OfferingCardsModel> {
  /**
   * Taken once from bq.a() when the instance is created and passed to the carousel's properties,
   * so every tree this instance builds carries the same value.
   */
  private final Integer layoutId = bq.a();
  /**
   * Read only by a(), where it chooses the title resource, the root's slot-5 style and the
   * carousel's margin styles.
   */
  private final boolean showOtherDishes;

  public DishCarouselLayout(boolean showOtherDishes) {
    // The flag goes to the base constructor as a boxed Boolean as well as into the field that a()
    // reads.
    super(Boolean.valueOf(showOtherDishes));

    this.showOtherDishes = showOtherDishes;
  }

  /**
   * Each root slot is assigned exactly once before the array is passed to v.j. Any property added
   * to the root needs a larger array and a free index here.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] rootProperties =
        new com.google.android.libraries.curvular.f.m[9];
    // Reused as the second see-more button property, not only for root slot 0.
    Integer one = 1;
    rootProperties[0] = v.J(one);
    rootProperties[1] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    rootProperties[2] = v.r(wrapContent);
    // The view model is resolved lazily from the binder's type argument.
    if (u_3 == null) {
      // b() yields the binder's type argument, and a parameterized type is reduced to its raw
      // class before e_2.a is called. The result is cast to OfferingCardsModel and cached in u_3,
      // so every later null check finds it set and skips this block.
      Type type = b();
      u_3 =
          (OfferingCardsModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Dimensions are encoded in the TypedValue complex format (dp).
    rootProperties[3] =
        cm.a(
            u_3.isCardsVisible(),
            v.p(
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 1)),
            v.p(Dimensions.mediumSize()));
    // The root is tagged aq.Hz. The add button, each card and the see-more button use Hx, Hy and
    // HA, so each clickable part has its own tag.
    rootProperties[4] = VisualElements.visualElementType(aq.Hz);

    com.google.android.libraries.curvular.f.m otherDishesStyle;
    // Both branches fill slot 5. With the flag, the state style and v.n(false) are grouped in one
    // f.l. Without it, the shared f.m.e takes the slot, so the nine-slot layout never shifts.
    if (showOtherDishes) {
      com.google.android.libraries.curvular.f.m[] otherDishesProperties = {
        OfferingsLayouts.createStateStyle(), v.n(Boolean.valueOf(false))
      };
      otherDishesStyle = new com.google.android.libraries.curvular.f.l(otherDishesProperties);
    } else {
      otherDishesStyle = com.google.android.libraries.curvular.f.m.e;
    }
    rootProperties[5] = otherDishesStyle;

    // Slot 5 of the header is the add-button node built further down, so that node must be
    // finished before the header is handed to v.j at slot 6.
    com.google.android.libraries.curvular.f.m[] headerProperties =
        new com.google.android.libraries.curvular.f.m[6];
    headerProperties[0] = v.J(Integer.valueOf(0));
    headerProperties[1] = ModSpacing.createAccessoryLayout();
    headerProperties[2] = v.r(wrapContent);
    Integer centerVertical = 16;
    headerProperties[3] = v.k(centerVertical);
    // The title node's string resource is OFFERING_DETAILS_OTHER_DISHES_AT_PLACE when
    // showOtherDishes is true and OFFERING_CAROUSEL_TITLE_DISH otherwise. Its other properties
    // match the add button's (same 16 value and same visibility style).
    headerProperties[4] =
        v.z(
            v.c(Float.valueOf(1.0F)),
            v.X(Integer.valueOf(5)),
            v.k(centerVertical),
            OfferingsLayouts.createVisibilityStyle(Dimensions.mediumSize()),
            v.a(
                com.google.android.libraries.curvular.j.b_2.e(
                    R.style.mod_module_title_text_appearance)),
            showOtherDishes
                ? v.W(Integer.valueOf(R.string.OFFERING_DETAILS_OTHER_DISHES_AT_PLACE))
                : v.W(Integer.valueOf(R.string.OFFERING_CAROUSEL_TITLE_DISH)));

    // The add button next to the title.
    com.google.android.libraries.curvular.f.m[] addButtonProperties =
        new com.google.android.libraries.curvular.f.m[10];
    // The add button's first property receives the boxed flag itself, so it follows the same
    // switch as the title text.
    addButtonProperties[0] = v.r(Boolean.valueOf(showOtherDishes));
    addButtonProperties[1] = v.o(Dimensions.minTouchSize());
    addButtonProperties[2] = v.n(Dimensions.minTouchSize());
    addButtonProperties[3] = v.k(centerVertical);
    addButtonProperties[4] = OfferingsLayouts.createVisibilityStyle(Dimensions.mediumSize());
    addButtonProperties[5] =
        v.a(
            com.google.android.libraries.curvular.j.b_2.e(
                R.style.mod_placesheet_clickable_link_text_appearance));
    addButtonProperties[6] = v.X(6);
    addButtonProperties[7] = v.W(R.string.OFFERING_CAROUSEL_ADD_BUTTON);
    // Repeats the lazy lookup so this read of u_3 does not depend on the earlier block having run.
    // Once resolved, the check is simply false.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (OfferingCardsModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // onAddButtonClicked() is called once while the tree is built. The value it returns is what
    // the property stores.
    addButtonProperties[8] = v.b(u_3.onAddButtonClicked());
    addButtonProperties[9] = VisualElements.visualElementType(aq.Hx);
    headerProperties[5] = v.z(addButtonProperties);
    rootProperties[6] = v.j(headerProperties);

    // Carousel of dish cards.
    bx itemBinding = new bx(this, 0);
    com.google.android.libraries.curvular.f.m[] carouselProperties =
        new com.google.android.libraries.curvular.f.m[5];
    carouselProperties[0] =
        cm.a(
            com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR,
            null,
            com.google.android.libraries.curvular.a_2.e);
    // Packs the three decoration dimensions 2, 0 and 16. On one branch of the check, the value is
    // taken times 128, rounded half-even, masked to 24 bits and shifted left 8 over a low byte of
    // 0x11, so 2.0 becomes 256, and 256 << 8 | 0x11 = 65553. On the other branch, the whole number
    // is shifted left 8 over a low byte of 1 (2 gives 513, 0 gives 1, 16 gives 4097).
    ad decoration =
        OfferingsLayouts.createTripleStyleFactory(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x11
                    : 513),
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(0.0)
                    ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x11
                    : 1),
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x11
                    : 4097));
    com.google.android.libraries.curvular.v7support.b_2 decorationProperty =
        com.google.android.libraries.curvular.v7support.b_2.ITEM_DECORATION;
    ec evaluator = com.google.android.libraries.curvular.a_2.e;
    // The decoration is keyed by ITEM_DECORATION and uses the same a_2.e evaluator as the
    // ITEM_ANIMATOR entry in slot 0.
    carouselProperties[1] = new y<>(decorationProperty, decoration, evaluator);
    carouselProperties[2] = v.m(layoutId);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (OfferingCardsModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // onCarouselAttached() is evaluated here at build time, after u_3 has been ensured by the
    // block above.
    carouselProperties[3] = v.a(u_3.onCarouselAttached());

    com.google.android.libraries.curvular.f.m fullBleedMargins;
    // With the flag, four margin properties are built: slots 0 and 3 use the shared disabled
    // style, and slots 1 and 2 use the enabled one. Without the flag, slot 4 gets f.m.e instead.
    if (showOtherDishes) {
      com.google.android.libraries.curvular.f.m[] marginProperties =
          new com.google.android.libraries.curvular.f.m[4];
      // FullBleedCardStyle.disabled and .enabled are static fields created on first need and
      // shared with every other user of the class. Each read is therefore preceded by its own null
      // check.
      if (FullBleedCardStyle.disabled == null) {
        FullBleedCardStyle.disabled = new FullBleedCardStyle(false);
      }
      FullBleedCardStyle disabledStyle = FullBleedCardStyle.disabled;
      marginProperties[0] =
          v.i(
              new com.google.android.libraries.curvular.j.k_2(
                  new Object[] {disabledStyle}, disabledStyle));
      if (FullBleedCardStyle.enabled == null) {
        FullBleedCardStyle.enabled = new FullBleedCardStyle(true);
      }
      FullBleedCardStyle enabledStyle = FullBleedCardStyle.enabled;
      marginProperties[1] =
          v.f(
              new com.google.android.libraries.curvular.j.k_2(
                  new Object[] {enabledStyle}, enabledStyle));
      if (FullBleedCardStyle.enabled == null) {
        FullBleedCardStyle.enabled = new FullBleedCardStyle(true);
      }
      marginProperties[2] = v.t(FullBleedCardStyle.enabled);
      if (FullBleedCardStyle.disabled == null) {
        FullBleedCardStyle.disabled = new FullBleedCardStyle(false);
      }
      marginProperties[3] = v.q(FullBleedCardStyle.disabled);
      fullBleedMargins = new com.google.android.libraries.curvular.f.l(marginProperties);
    } else {
      fullBleedMargins = com.google.android.libraries.curvular.f.m.e;
    }
    carouselProperties[4] = fullBleedMargins;
    // The recycler built from the item binding and the five carousel properties becomes root slot
    // 7, between the header (6) and the see-more button (8).
    rootProperties[7] = OverflowingHorizontalRecyclerViews.create(itemBinding, 20, carouselProperties);

    // The "see more" button.
    com.google.android.libraries.curvular.f.m[] seeMoreProperties =
        new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (OfferingCardsModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Uses the same isCardsVisible value that root slot 3 is built from, so both parts follow one
    // model value.
    seeMoreProperties[0] = v.s(u_3.isCardsVisible());
    seeMoreProperties[1] = v.t(one);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (OfferingCardsModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    seeMoreProperties[2] = v.b(u_3.onSeeMoreClicked());
    seeMoreProperties[3] = v.W(R.string.OFFERING_CAROUSEL_SEE_MORE_BUTTON);
    seeMoreProperties[4] = VisualElements.visualElementType(aq.HA);
    // The see-more node fills the last root slot. After that, all nine slots are set and the root
    // can be returned.
    rootProperties[8] = ButtonStyles.button(seeMoreProperties);
    return v.j(rootProperties);
  }

  /**
   * For each row from getOfferingRows(), in order, a new DishCardLayout(true, aq.Hy) is created,
   * bound to the row and appended to bindingData.b. An empty list adds nothing, and itemLayoutId
   * and activityContext are not read.
   */
  @Override
  protected final void a(
      int itemLayoutId,
      OfferingCardsModel viewModel,
      Context activityContext,
      by bindingData) {
    for (OfferingRowModel model : viewModel.getOfferingRows()) {
      DishCardLayout cardLayout = new DishCardLayout(true, aq.Hy);
      // A null row ends the loop with a NullPointerException. Bindings already appended for
      // earlier rows remain in bindingData.b.
      if (model == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca binding = v.a(cardLayout, model);
      bindingData.b.add(binding);
    }
  }
}
