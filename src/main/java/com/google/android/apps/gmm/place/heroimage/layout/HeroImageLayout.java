/*
 * Declares a hero image block for a HeroImageModel as a FixedAspectRatioLayout node tree. a()
 * reads the model, resolved lazily into the inherited u_3 from the class b() returns, and
 * assembles eight root entries: the shared item factory, translation, size and aspect-ratio
 * properties, a frame holding the default image and an overlay, a carousel with a footer of title
 * and secondary rows, and a gradient strip. Three entries in that tree refer back to this layout
 * through bx slots 0 and 1, and the slot override answers them with the model's primary or
 * secondary item.
 */
package com.google.android.apps.gmm.place.heroimage.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.carousel.CarouselLayout;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HeroImageLayout extends bs {
  /**
   * One instance shared by every HeroImageLayout; it is the first root entry of each tree.
   */
  public static final ck ITEM_FACTORY = new ck();
  /**
   * Built once in the static initializer and shared by all trees; each drawable it returns is
   * mutated on its own, so the shared provider carries no per-view alpha.
   */
  private static final ag gradientProvider;

  static {
    // Dimensions are encoded as complex dp values; this one is built but not kept.
    new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    gradientProvider = new GradientDrawableProvider(new Object[0]);
  }

  /**
   * Answers the bx slot references made in a(): slot 0 from the title row, slot 1 from the overlay
   * and the secondary row.
   */
  @Override
  protected final void a(int slot, di viewModel, Context ctx,
      by bindingContextHelper) {
    HeroImageModel model = (HeroImageModel) viewModel;
    switch (slot) {
      case 0:
        // Slot 0 takes the primary item; a null item leaves the slot empty rather than failing.
        ca spec = model.getPrimaryItem();
        if (spec != null) {
          if (spec == null) {
            throw new NullPointerException(String.valueOf("Null item provided"));
          } else {
            // The item goes straight into the helper's b collection; nothing else is added for
            // this slot.
            bindingContextHelper.b.add(spec);
            return;
          }
        } else {
          return;
        }
      case 1:
        // Slot 1 takes the secondary item under the same null rule; two nodes in the tree
        // reference this slot.
        spec = model.getSecondaryItem();
        if (spec != null) {
          if (spec == null) {
            throw new NullPointerException(String.valueOf("Null item provided"));
          } else {
            bindingContextHelper.b.add(spec);
            return;
          }
        } else {
          return;
        }
      // Any other slot number binds nothing.
      default:
        return;
    }
  }

  /**
   * Builds a new tree on each call; the model getters are called while the tree is being built.
   */
  @Override
  protected final h_2 a() {
    m[] rootNodes = new m[8];
    // ITEM_FACTORY is static, so every tree holds the same factory object.
    rootNodes[0] = v.d(ITEM_FACTORY);
    // The view model is resolved lazily from the declared model type.
    if (u_3 == null) {
      Type modelType = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType).getRawType()
              : (Class) modelType);
    }
    Float translationYRatio = ((HeroImageModel) u_3).getTranslationYRatio();
    rootNodes[1] = cm.a(ViewPropertyKey.TRANSLATION_Y_RATIO, translationYRatio,
        com.google.android.libraries.curvular.a_2.e);
    // The -1 and -2 boxed here are reused by later children for their width and height entries.
    Integer matchParent = -1;
    rootNodes[2] = v.B(matchParent);
    Integer wrapContent = -2;
    rootNodes[3] = v.r(wrapContent);
    if (u_3 == null) {
      Type modelType2 = resolveModelType();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType2 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType2).getRawType()
              : (Class) modelType2);
    }
    // Passed under ASPECT_RATIO on the same root node that carries the FixedAspectRatioLayout
    // class.
    Float aspectRatio = ((HeroImageModel) u_3).getAspectRatio();
    rootNodes[4] = cm.a(ViewPropertyKey.ASPECT_RATIO, aspectRatio,
        com.google.android.libraries.curvular.a_2.e);
    // Three entries: width, the default image and the overlay frame, in that order.
    m[] contentNodes = new m[3];
    contentNodes[0] = v.B(matchParent);
    m[] defaultImageNodes = new m[3];
    if (u_3 == null) {
      Type modelType3 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType3 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType3).getRawType()
              : (Class) modelType3);
    }
    Boolean isEmpty = ((HeroImageModel) u_3).isEmpty();
    m[] emptyDefaultImageNodes = new m[0];
    Boolean defaultImageCondition = cm.a(isEmpty);
    // Wraps the cm.a result of isEmpty() with an empty property array, as the carousel below does
    // with hasImage().
    defaultImageNodes[0] = new com.google.android.libraries.curvular.f.ag(defaultImageCondition, true,
        emptyDefaultImageNodes);
    defaultImageNodes[1] = v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type modelType4 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType4 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType4).getRawType()
              : (Class) modelType4);
    }
    defaultImageNodes[2] = v.l(((HeroImageModel) u_3).getDefaultImage());
    contentNodes[1] = v.i(defaultImageNodes);
    // Six overlay entries; the last binds slot 1, so the secondary item is placed in this frame
    // too.
    m[] overlayNodes = new m[6];
    overlayNodes[0] = v.l(Boolean.valueOf(true));
    if (u_3 == null) {
      Type modelType5 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType5 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType5).getRawType()
              : (Class) modelType5);
    }
    Boolean overlayEmpty = ((HeroImageModel) u_3).isEmpty();
    if (u_3 == null) {
      Type modelType6 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType6 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType6).getRawType()
              : (Class) modelType6);
    }
    // Both isEmpty() and isVisible() feed one flag, so the overlay depends on two model reads.
    overlayNodes[1] = v.s(cm.a(overlayEmpty, ((HeroImageModel) u_3).isVisible()));
    overlayNodes[2] = v.r(matchParent);
    overlayNodes[3] = v.B(matchParent);
    overlayNodes[4] = v.t(Integer.valueOf(17));
    overlayNodes[5] = v.l(new bx(this, 1));
    contentNodes[2] = v.e(overlayNodes);
    rootNodes[5] = v.e(contentNodes);
    // Five carousel entries: the hasImage() condition, content description, a false flag, the
    // CarouselLayout over the active image, and the footer.
    m[] carouselNodes = new m[5];
    if (u_3 == null) {
      Type modelType7 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType7 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType7).getRawType()
              : (Class) modelType7);
    }
    Boolean hasImage = ((HeroImageModel) u_3).hasImage();
    m[] emptyCarouselNodes = new m[0];
    Boolean carouselCondition = cm.a(hasImage);
    carouselNodes[0] = new com.google.android.libraries.curvular.f.ag(carouselCondition, true,
        emptyCarouselNodes);
    if (u_3 == null) {
      Type modelType8 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType8 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType8).getRawType()
              : (Class) modelType8);
    }
    carouselNodes[1] = v.a(((HeroImageModel) u_3).getContentDescription());
    carouselNodes[2] = v.l(Boolean.valueOf(false));
    CarouselLayout carouselLayout = new CarouselLayout();
    if (u_3 == null) {
      Type modelType9 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType9 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType9).getRawType()
              : (Class) modelType9);
    }
    // Only the active image is handed to the carousel, with no extra properties.
    carouselNodes[3] = v.a(carouselLayout, ((HeroImageModel) u_3).getActiveImage(), new m[0]);
    m[] footerNodes = new m[5];
    // Creates the shared opaque style on the first build; later builds, from any instance, reuse
    // it.
    if (FullBleedCardStyle.opaqueStyle == null) {
      FullBleedCardStyle.opaqueStyle = new FullBleedCardStyle(false);
    }
    // Four encoded dimensions of 0, 0, 48 and 0 dp. On the integer branch 0 encodes as 1 and 48 as
    // 48 << 8 | 1 = 12289; the other branch scales by 128 first, so 48 becomes 6144 tagged 0x11.
    footerNodes[0] = v.i(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    // Same lazy creation for the translucent style.
    if (FullBleedCardStyle.translucentStyle == null) {
      FullBleedCardStyle.translucentStyle = new FullBleedCardStyle(true);
    }
    // Same four dimensions as the entry above, passed to v.f instead of v.i.
    footerNodes[1] = v.f(new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    m[] gradientBarNodes = new m[4];
    gradientBarNodes[0] = v.r(wrapContent);
    gradientBarNodes[1] = v.t(Integer.valueOf(80));
    Integer one = 1;
    gradientBarNodes[2] = v.J(one);
    gradientBarNodes[3] = m.e;
    footerNodes[2] = v.j(gradientBarNodes);
    // Title row: two 16 dp dimensions (16 << 8 | 1 = 4097 on the integer branch), the model's
    // getTitle() flag and a slot 0 binding that receives the primary item.
    m[] titleNodes = new m[7];
    titleNodes[0] = v.r(wrapContent);
    titleNodes[1] = v.t(Integer.valueOf(8388691));
    titleNodes[2] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    titleNodes[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    titleNodes[4] = v.J(one);
    if (u_3 == null) {
      Type modelType10 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType10 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType10).getRawType()
              : (Class) modelType10);
    }
    titleNodes[5] = v.s(((HeroImageModel) u_3).getTitle());
    titleNodes[6] = v.l(new bx(this, 0));
    footerNodes[3] = v.j(titleNodes);
    // Secondary row: 16 dp and 11 dp dimensions, 11 encoding as 11 << 8 | 1 = 2817 or as 1408
    // tagged 0x11; its isVisible() flag and slot 1 binding mirror the overlay.
    m[] secondaryNodes = new m[8];
    secondaryNodes[0] = v.r(wrapContent);
    secondaryNodes[1] = v.B(wrapContent);
    secondaryNodes[2] = v.t(Integer.valueOf(85));
    secondaryNodes[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    secondaryNodes[4] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(11.0)
        ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
    secondaryNodes[5] = v.J(one);
    if (u_3 == null) {
      Type modelType11 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType11 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType11).getRawType()
              : (Class) modelType11);
    }
    secondaryNodes[6] = v.s(((HeroImageModel) u_3).isVisible());
    secondaryNodes[7] = v.l(new bx(this, 1));
    footerNodes[4] = v.j(secondaryNodes);
    // The footer nests inside the carousel entry, and the carousel becomes the seventh root entry.
    carouselNodes[4] = v.e(footerNodes);
    rootNodes[6] = v.e(carouselNodes);
    // Gradient strip: full width, a 100 dp dimension (100 << 8 | 1 = 25601), the shared gradient
    // provider, then the model's alpha and translation Y.
    m[] gradientNodes = new m[5];
    gradientNodes[0] = v.B(matchParent);
    gradientNodes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
        ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
    gradientNodes[2] = v.a(gradientProvider);
    if (u_3 == null) {
      Type modelType12 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType12 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType12).getRawType()
              : (Class) modelType12);
    }
    // getAlpha() is cast to Number so the numeric v.a overload is chosen, not the dimension one
    // used two entries earlier.
    gradientNodes[3] = v.a((Number) ((HeroImageModel) u_3).getAlpha());
    if (u_3 == null) {
      Type modelType13 = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(
          modelType13 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) modelType13).getRawType()
              : (Class) modelType13);
    }
    Class<FixedAspectRatioLayout> layoutClass = FixedAspectRatioLayout.class;
    gradientNodes[4] = v.d((Number) ((HeroImageModel) u_3).getTranslationY());
    rootNodes[7] = v.B(gradientNodes);
    // The FixedAspectRatioLayout class and all eight root entries form the returned node.
    return new f_2(layoutClass, rootNodes);
  }

  /**
   * Returns the plain class HeroImageModel, not a ParameterizedType, so each lazy lookup passes it
   * through as the Class directly.
   */
  @Override
  protected final Type b() {
    return HeroImageModel.class;
  }
}
