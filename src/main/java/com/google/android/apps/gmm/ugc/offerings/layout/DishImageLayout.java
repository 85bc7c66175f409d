/*
 * Builds one dish card that shows the bundled offering_details_placeholder_dish image instead of a
 * fetched photo. Seven properties go into the node in order: a 200-unit dimension, the model's
 * onImageClicked value, the aq.HC tag, a width choice tied to useFixedWidth, the image child, the
 * scrim style and OfferingDetailsLayout's shared content style. The OfferingsCardModel is resolved
 * lazily into u_3 before its first use.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Dish card showing the placeholder dish image.
 */
final class DishImageLayout extends bs<OfferingsCardModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[7];
    // 200 is packed as 200 × 128 = 25600, then 25600 << 8 | 0x11. On the other branch of the
    // check, it is packed as 200 << 8 | 1 = 51201.
    properties[0] =
        v.a(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(200.0)
                        ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 51201));
    // The view model is resolved lazily from the binder's type argument.
    if (u_3 == null) {
      // Runs only while u_3 is null. The second block below finds it set and is skipped.
      Type type = b();
      u_3 =
          (OfferingsCardModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    properties[1] = v.b(u_3.onImageClicked());
    properties[2] = VisualElements.visualElementType(aq.HC);
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (OfferingsCardModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // useFixedWidth() is combined through cm.a with a 290-unit dimension and -1. The 290 is packed
    // as 37120 << 8 | 0x11 (290 × 128 = 37120), or as 290 << 8 | 1 = 74241 on the other branch.
    properties[3] =
        cm.a(
            u_3.useFixedWidth(),
            v.b(
                (af)
                    new com.google.android.libraries.curvular.j.a_2(
                        !com.google.common.o.a_2.a(290.0)
                            ? (com.google.common.o.a_2.a(37120.0, RoundingMode.HALF_EVEN)
                                        & 0xffffff)
                                    << 8
                                | 0x11
                            : 74241)),
            v.B(Integer.valueOf(-1)));

    com.google.android.libraries.curvular.f.m[] imageProperties =
        new com.google.android.libraries.curvular.f.m[2];
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The raw resource id and DefaultOptions.DEFAULT are passed both inside the Object array and
    // as separate arguments.
    imageProperties[0] =
        v.l(
            new IconDrawable(
                new Object[] {Integer.valueOf(R.raw.offering_details_placeholder_dish), options},
                R.raw.offering_details_placeholder_dish,
                options));
    imageProperties[1] = v.a(ImageView.ScaleType.CENTER_CROP);
    properties[4] = v.i(imageProperties);

    properties[5] = OfferingsLayouts.createScrimStyle();
    // contentStyle is a static field of OfferingDetailsLayout, also used by DishPhotoLayout's
    // full-details variant. A change there affects all of them.
    properties[6] = v.z(OfferingDetailsLayout.contentStyle);
    return v.e(properties);
  }
}
