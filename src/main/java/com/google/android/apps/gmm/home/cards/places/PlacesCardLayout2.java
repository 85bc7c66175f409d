/*
 * Builds the view tree for one SearchCard: a single v.j call takes an array of entries that bind
 * the model's UE3 params, click handler, image and title. The image goes through
 * WebImageView.create and the title through CardLayouts.buildEmptyCard. The expanded flag reaches
 * both the superclass and the v.L entry of the title card. viewModel() supplies the model to every
 * entry and caches it in u_3, so all bindings in one build read the same instance.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlacesCardLayout2 extends com.google.android.libraries.curvular.bs<SearchCard> {

  /**
   * Kept beside the superclass copy so a() can pass it to v.L while building the title card.
   */
  private final boolean expanded;

  public PlacesCardLayout2(boolean expanded) {
    super(Boolean.valueOf(expanded));
    this.expanded = expanded;
  }

  // Dimensions pack a scaled value and a unit code into one int.
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // All entries are evaluated when a() runs, so the first viewModel() call here is what resolves
    // the model. In each dimension, when a_2.a of the raw value is true a fixed constant is used.
    // Otherwise the scaled value is rounded half-even, masked to 24 bits and shifted left 8,
    // leaving the low byte for the unit code. For 48.0 this gives 6144<<8|0x11, while the constant
    // 12289 equals 48<<8|0x01.
    return v.j(new com.google.android.libraries.curvular.f.m[]{v.c(1.0f),
     v.B(0),
     v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
         ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
     v.r(-2),
     v.J(1),
     v.k(1),
     v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
         ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
     v.a(Typography.hintTextProperty()),
      v.u(true),
        cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getItemUe3Params(), com.google.android.libraries.curvular.a_2.e),
       v.b(viewModel().onClick(com.google.android.libraries.curvular.g.e_2.b())),
     WebImageView.create(

        v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
          v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
              ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
         WebImageView.image(viewModel().getImage())),
   CardLayouts.buildEmptyCard(

          v.B(-2),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
     v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
         ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
           v.L(Boolean.valueOf(expanded)),
      v.a(TextUtils.TruncateAt.END),
         v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
       v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
           ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
    v.d(viewModel().getTitle()))});
  }

  // Resolves the bound view model on first use.
  private SearchCard viewModel() {
    if (u_3 == null) {
      // A generic superclass type is a ParameterizedType, not a Class, so its raw type is taken
      // before the lookup; casting it directly to Class would throw ClassCastException.
      Type type = b();
      u_3 = (SearchCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
