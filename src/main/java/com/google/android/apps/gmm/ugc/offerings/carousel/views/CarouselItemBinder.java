/*
 * Builds the view tree for one carousel item: a CardView sized from the host height, a packed 40
 * dp value and a fixed ratio, with corner radius, a packed 0 dp elevation, an optional margin and
 * a position-dependent value, an image view, and a remove button unless the host is read-only.
 * Host settings come from CarouselProperties, while item data comes from u_3, filled lazily from
 * the binder's type through b() and e_2.a. The image and the button pass the dk returned by the
 * item's notifyRemoved() and remove() into v.b.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.views;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.ShapeDrawables;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselItem;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.i_2;
import com.google.android.libraries.curvular.drawable.j_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class CarouselItemBinder extends bs<CarouselItem<?>> {

  private final CarouselProperties host;

  /**
   * properties goes to bs and is also kept as host, so its height, padding and read-only flags can
   * be read while building.
   */
  CarouselItemBinder(CarouselProperties properties, Object owner) {
    super(properties, owner);
    this.host = properties;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // baseSize is the host height; extraSize below is a packed 40 dp value, where 10241 equals 40
    // << 8 | 0x01 and 5120 equals 40 * 128.
    com.google.android.libraries.curvular.j.a_2 baseSize = host.getHeight();
    // Packed dp dimensions: whole values use (dp << 8 | 0x01), other values (dp * 128 << 8 | 0x11).
    com.google.android.libraries.curvular.j.a_2 extraSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
        ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);
    // j_2 receives baseSize and extraSize both in an array and as separate arguments; the card's
    // v.a slot takes this combined size.
    j_2 combinedSize = new j_2(new Object[]{baseSize, extraSize}, baseSize, extraSize);
    Float aspectRatio = 1.3333334F;
    // scaledSize pairs the combined size with the fixed ratio in i_2 and reaches the card through
    // v.b.
    i_2 scaledSize = new i_2(new Object[]{combinedSize, aspectRatio}, combinedSize, aspectRatio);
    // All nine slots are assigned below, with m.e taking the place of features that are turned
    // off.
    m[] cardProperties = new m[9];
    // Packed 8 dp: 2049 is 8 << 8 | 0x01 and 1024 is 8 * 128.
    com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    cardProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    // A 0 dp value packs to 1, since 0 << 8 | 0x01 is 1.
    com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    cardProperties[1] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
        com.google.android.libraries.curvular.a_2.e);
    cardProperties[2] = v.a((af) combinedSize);
    cardProperties[3] = v.b((af) scaledSize);
    // A packed 20 dp margin, 5121 or 2560 before packing, is applied only when the host asks for
    // item padding.
    cardProperties[4] = !host.isUseItemPadding() ? m.e
        : OfferingsLayouts.createMarginStyle(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    cardProperties[5] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    m firstItemProperty;
    // Position 1 is the first item, because setItems passes index 0 and AbstractCarouselItem adds
    // one; the two v.i values, packed 20 dp and 0 dp, go to cm.a with that comparison.
    if (host.isUseItemPadding()) {
      Integer firstPosition = 1;
      // The bound view model is resolved lazily from the binder's type argument.
      if (u_3 == null) {
        // For a parameterized type only its raw class is passed to e_2.a.
        Type type = b();
        u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      firstItemProperty = cm.a(cm.a((Object) firstPosition, (Object) ((CarouselItem) u_3).getPosition()),
          v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
          ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
          v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
          ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    } else {
      firstItemProperty = m.e;
    }
    cardProperties[6] = firstItemProperty;
    m[] imageProperties = new m[8];
    Integer matchParent = -1;
    imageProperties[0] = v.r(matchParent);
    imageProperties[1] = v.B(matchParent);
    imageProperties[2] = v.a(ImageView.ScaleType.CENTER_CROP);
    // The null check repeats before each use because the earlier fill sits inside the item-padding
    // branch, which may not run.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[3] = WebImageView.imageModel(((CarouselItem) u_3).getViewModel());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // For items built on AbstractCarouselItem, notifyRemoved() goes to the model's
    // notifyItemRemoved, while the button's remove() goes to removeItem.
    imageProperties[4] = v.b(((CarouselItem) u_3).notifyRemoved());
    imageProperties[5] = VisualElements.forType(aq.HP);
    Integer descriptionRes = R.string.OFFERINGS_MEDIA_CAROUSEL_ITEM_DESCRIPTION;
    Object[] descriptionArgs = new Object[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The description's single format argument is the 1-based position, so the first item is
    // described with 1.
    descriptionArgs[0] = ((CarouselItem) u_3).getPosition();
    imageProperties[6] = v.a(descriptionRes, descriptionArgs);
    imageProperties[7] = v.a(OfferingsLayouts.createAccessibilityDelegate(R.string.OFFERINGS_MEDIA_CAROUSEL_ITEM_ACTION_DESCRIPTION));
    cardProperties[7] = WebImageView.webImageView(imageProperties);
    m removeButton;
    // Read-only hosts get no remove button; m.e fills the last slot instead.
    if (host.isReadOnly()) {
      removeButton = m.e;
    } else {
      m[] buttonProperties = new m[7];
      buttonProperties[0] = v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
          ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
      buttonProperties[1] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
          ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      buttonProperties[2] = v.t(Integer.valueOf(8388661));
      // The close icon and the background colour are resolved from resources and combined with the
      // 0.6666667F factor into one circular drawable.
      buttonProperties[3] = v.l(ShapeDrawables.createELevatedCircularDrawable(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_appbar_close,
          com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)), 0.6666667F,
          com.google.android.libraries.curvular.j.b_2.a(R.color.mod_black_aplha40)));
      if (u_3 == null) {
        Type type = b();
        u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      buttonProperties[4] = v.b(((CarouselItem) u_3).remove());
      buttonProperties[5] = VisualElements.forType(aq.HO);
      buttonProperties[6] = v.g(Integer.valueOf(R.string.OFFERINGS_MEDIA_CAROUSEL_REMOVE_PHOTO_BUTTON_DESCRIPTION));
      removeButton = v.i(buttonProperties);
    }
    // The root view is a CardView holding all nine slots; setting the last slot after viewType is
    // harmless because nothing reads the array before the return.
    Class<CardView> viewType = CardView.class;
    cardProperties[8] = removeButton;
    return new com.google.android.libraries.curvular.f.f_2(viewType, cardProperties);
  }

}
