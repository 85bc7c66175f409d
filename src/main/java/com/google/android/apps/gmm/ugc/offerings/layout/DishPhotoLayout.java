/*
 * Builds a dish photo node from an OfferingActionModel, shaped by two constructor flags. The image
 * node always gets a 200-unit dimension, the width, CENTER_CROP, the model's content description
 * and photo source, and the inverted showFullDetails flag. With showFullDetails, the image is
 * placed inside a container that also holds the onFullDetailsClicked value, the aq.HC tag, the
 * scrim and the shared content style. Without it, the image node itself receives the
 * onPhotoClicked value, the aq.HF tag and, unless compact is set, an end margin. compact also
 * switches the width from the 290-unit dimension to -1.
 */
package com.google.android.apps.gmm.ugc.offerings.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingActionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Dish card showing the dish photo, either with full details or as a compact tile.
 */
final class DishPhotoLayout extends bs<OfferingActionModel> {
  /**
   * Decides whether the image node is wrapped in a container. It is also passed inverted into the
   * image's last property.
   */
  private final boolean showFullDetails;
  private final boolean compact;

  /**
   * Both flags go to the base constructor in the same order as they are stored.
   */
  public DishPhotoLayout(boolean showFullDetails, boolean compact) {
    super(Boolean.valueOf(showFullDetails), Boolean.valueOf(compact));

    this.showFullDetails = showFullDetails;
    this.compact = compact;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Computed once. With showFullDetails, the same value goes into both the image and its
    // container.
    ac width;
    if (compact) {
      width = v.B(Integer.valueOf(-1));
    } else {
      // Packed the same way as in DishImageLayout: 37120 << 8 | 0x11, or 74241 on the other
      // branch.
      width =
          v.b(
              (af)
                  new com.google.android.libraries.curvular.j.a_2(
                      !com.google.common.o.a_2.a(290.0)
                          ? (com.google.common.o.a_2.a(37120.0, RoundingMode.HALF_EVEN)
                                      & 0xffffff)
                                  << 8
                              | 0x11
                          : 74241));
    }
    com.google.android.libraries.curvular.f.m[] imageProperties =
        new com.google.android.libraries.curvular.f.m[6];
    imageProperties[0] =
        v.a(
            (af)
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(200.0)
                        ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 51201));
    imageProperties[1] = width;
    imageProperties[2] = v.a(ImageView.ScaleType.CENTER_CROP);
    // The view model is resolved lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (OfferingActionModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The cast to CharSequence selects that overload of v.a for the model's content description.
    imageProperties[3] = v.a((CharSequence) u_3.getContentDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (OfferingActionModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    imageProperties[4] = WebImageView.imageSource(u_3.getPhoto());
    // True for both tile variants and false when the image sits inside the full-details container.
    imageProperties[5] = v.u(Boolean.valueOf(!showFullDetails));
    com.google.android.libraries.curvular.f.j_2 imageNode =
        WebImageView.webImageView(imageProperties);

    com.google.android.libraries.curvular.f.h_2 layout;
    if (showFullDetails) {
      com.google.android.libraries.curvular.f.m[] detailsProperties =
          new com.google.android.libraries.curvular.f.m[7];
      // The container repeats the image's slot-0 and slot-1 values (the 200-unit dimension and the
      // width).
      detailsProperties[0] =
          v.a(
              (af)
                  new com.google.android.libraries.curvular.j.a_2(
                      !com.google.common.o.a_2.a(200.0)
                          ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN)
                                      & 0xffffff)
                                  << 8
                              | 0x11
                          : 51201));
      detailsProperties[1] = width;
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (OfferingActionModel)
                com.google.android.libraries.curvular.g.e_2.a(
                    type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType()
                        : (Class) type);
      }
      detailsProperties[2] = v.b(u_3.onFullDetailsClicked());
      detailsProperties[3] = VisualElements.visualElementType(aq.HC);
      // The prepared image node becomes the container's child, placed before the scrim and content
      // style.
      detailsProperties[4] = imageNode;
      detailsProperties[5] = OfferingsLayouts.createScrimStyle();
      detailsProperties[6] = v.z(OfferingDetailsLayout.contentStyle);
      layout = v.e(detailsProperties);
    } else {
      com.google.android.libraries.curvular.f.m[] tileProperties =
          new com.google.android.libraries.curvular.f.m[3];
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (OfferingActionModel)
                com.google.android.libraries.curvular.g.e_2.a(
                    type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType()
                        : (Class) type);
      }
      tileProperties[0] = v.b(u_3.onPhotoClicked());
      tileProperties[1] = VisualElements.visualElementType(aq.HF);
      // Compact tiles get no end margin.
      tileProperties[2] =
          !compact ? v.f(Dimensions.endMargin()) : com.google.android.libraries.curvular.f.m.e;
      // No container is built in this case. The tile properties are applied to the image node
      // itself through imageNode.a, and the result is cast to h_2.
      layout = (com.google.android.libraries.curvular.f.h_2) imageNode.a(tileProperties);
    }
    return layout;
  }
}
