/*
 * Builds a declarative view tree for a hero image carousel fed by a HeroImageWithListener model.
 * The three public constructors pick a preset through the private one, which stores a height node
 * and the per-item width. a() resolves the model on first use into the inherited u_3 field and
 * stacks a default image, a recycler and a carousel under one root, each tagged with a flag
 * derived from the model's item count. The slot override then feeds the model's items, sized by
 * itemWidth, into whichever binding asks.
 */
package com.google.android.apps.gmm.place.heroimage.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.carousel.CarouselItemLayout;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.f_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HeroCarouselLayout2 extends bs {
  private final ac<di> background;
  private final int itemWidth;
  private final Boolean translationEnabled;

  public HeroCarouselLayout2() {
    // Default preset: fixed 152 dp height, items 248 wide.
    this(false, 248, 152);
  }

  /**
   * The byte value is never read; the parameter type only selects this preset: match-parent height
   * and items 238 wide.
   */
  public HeroCarouselLayout2(byte minusOne) {
    this(true, 238, 152);
  }

  /**
   * The char value is never read; it selects a fixed 220 dp height with items 248 wide.
   */
  public HeroCarouselLayout2(char unused) {
    this(false, 248, 220);
  }

  private HeroCarouselLayout2(boolean match, int itemWidth, int height) {
    // The superclass receives 248 as its second argument even for the 238 preset; itemWidth is
    // used only when items are bound.
    super(new Object[]{match, 248, height, true});
    ac heightNode;
    if (match) {
      // -1 is the Android layout value for match parent, so the height follows the parent instead
      // of a dp size.
      heightNode = v.r(Integer.valueOf(-1));
    } else {
      // Height in dp, encoded as a complex dimension value.
      double heightDp = height;
      // Traced for 152: when the check on heightDp passes, the int is shifted above 8 low bits
      // tagged 1, giving 152 << 8 | 1 = 38913; otherwise it is scaled by 128 (seven fraction bits)
      // and tagged 0x11, giving 19456 << 8 | 0x11.
      heightNode = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(heightDp)
          ? (com.google.common.o.a_2.a(heightDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : ((int) heightDp & 0xffffff) << 8 | 1));
    }
    this.background = heightNode;
    this.itemWidth = itemWidth;
    // Set to true unconditionally, so the translation step in a() always runs.
    this.translationEnabled = true;
  }

  /**
   * Rebuilds the whole node tree on each call. Every model read is guarded by the same lazy
   * lookup: a ParameterizedType from b() is reduced to its raw type, otherwise the Type is cast to
   * Class; only the first guard that finds u_3 null does any work.
   */
  @Override
  protected final h_2 a() {
    // The view model is resolved lazily from the declared model type.
    if (u_3 == null) {
      Type modelType = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    // The count is recomputed for each of the three flags, so getItems() is called three times per
    // build.
    Integer itemCount = cm.c(((HeroImageWithListener) u_3).getItems());
    Integer one = 1;
    Boolean hasOneCard = cm.a(itemCount, one);
    if (u_3 == null) {
      Type modelType2 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType2 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType2).getRawType()
              : (Class) modelType2);
    }
    // Computed exactly like hasOneCard; this copy is attached to the carousel child.
    Boolean rightExpr = cm.a((Object) cm.c(((HeroImageWithListener) u_3).getItems()),
        (Object) one);
    if (u_3 == null) {
      Type modelType3 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType3 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType3).getRawType()
              : (Class) modelType3);
    }
    // The same count combined via cm.a with 0 instead of 1; this flag is attached to the default
    // image.
    Boolean hasAttributionInsteadOfCard = cm.a(
        (Object) cm.c(((HeroImageWithListener) u_3).getItems()),
        (Object) Integer.valueOf(0));
    m[] rootProperties = new m[5];
    Integer matchParent = -1;
    rootProperties[0] = v.B(matchParent);
    rootProperties[1] = this.background;
    m[] imageProperties = new m[2];
    imageProperties[0] = v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type modelType4 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType4 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType4).getRawType()
              : (Class) modelType4);
    }
    imageProperties[1] = v.l(((HeroImageWithListener) u_3).getDefaultImage());
    rootProperties[2] = v.i(imageProperties).a(new m[]{v.s(hasAttributionInsteadOfCard)});
    // Slot 0 of this layout; the a(int, ...) override below ignores the slot number, so this
    // binding receives the model's items.
    bx recyclerBinding = new bx(this, 0);
    m[] verticalRecyclerProperties = new m[6];
    if (u_3 == null) {
      Type modelType5 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType5 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType5).getRawType()
              : (Class) modelType5);
    }
    verticalRecyclerProperties[0] = v.m(((HeroImageWithListener) u_3).getLayoutId());
    verticalRecyclerProperties[1] = v.B(matchParent);
    verticalRecyclerProperties[2] = v.r(matchParent);
    f_2 layoutManager = new f_2();
    verticalRecyclerProperties[3] = cm.a(
        com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
        com.google.android.libraries.curvular.a_2.e);
    verticalRecyclerProperties[4] = v.I(Boolean.valueOf(false));
    if (u_3 == null) {
      Type modelType6 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType6 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType6).getRawType()
              : (Class) modelType6);
    }
    verticalRecyclerProperties[5] = v.a(((HeroImageWithListener) u_3).getAttachListener());
    rootProperties[3] = GmmRecyclerView.createView(recyclerBinding, verticalRecyclerProperties)
        .a(new m[]{v.s(hasOneCard)});

    CarouselItemLayout cardsCarousel = new CarouselItemLayout();
    if (u_3 == null) {
      Type modelType7 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType7 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType7).getRawType()
              : (Class) modelType7);
    }
    // The carousel gets only the first attribution; the full item list reaches the view through
    // the slot binding instead.
    rootProperties[4] = v.b(cardsCarousel, ((HeroImageWithListener) u_3).getFirstAttribution())
        .a(new m[]{v.s(rightExpr)});

    // The translation property is added to this node after it is built rather than placed in
    // rootProperties.
    h_2 viewTypeNode = v.e(rootProperties);
    if (this.translationEnabled) {
      m[] nodeArr = new m[1];
      if (u_3 == null) {
        Type modelType8 = b();
        u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
            modelType8 instanceof ParameterizedType
                ? (Class) ((ParameterizedType) modelType8).getRawType()
                : (Class) modelType8);
      }
      Float translationYRatio = ((HeroImageWithListener) u_3).getTranslationYRatio();
      nodeArr[0] = cm.a(ViewPropertyKey.TRANSLATION_Y_RATIO, translationYRatio,
          com.google.android.libraries.curvular.a_2.e);
      viewTypeNode.a(nodeArr);
    }
    return viewTypeNode;
  }

  /**
   * Called for a slot binding; the slot number and context are unused, and each call adds the
   * model's full item list under a new CarouselItemLayout sized by itemWidth.
   */
  @Override
  protected final void a(int slot, di viewModel, Context context,
      by bindingContextHelper) {
    HeroImageWithListener model = (HeroImageWithListener) viewModel;
    bindingContextHelper.a(new CarouselItemLayout(this.itemWidth), model.getItems());
  }
}
