/*
 * Builds the view tree for an add-photo overlay bound to an ActionRowBase view model. a() nests a
 * full-size container that holds a translucent black layer and a hairline button, then adds a
 * below-shadow binding. The button carries a white add-a-photo icon, the "Add photos" label, a
 * white stroke and a rounded corner. The button also receives the model's layout spec, read
 * through viewModel(). viewModel() creates the model once and caches it in the inherited u_3
 * field, so repeated builds reuse it.
 */
package com.google.android.apps.gmm.experiences.details.layout;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout responsible for rendering the "Add photo" module. */
public class AddPhotoLayout extends bs<ActionRowBase> {
  /** Get the layout. */
  @Override
  protected final h_2 a() {
    // -1 is the value of Android's ViewGroup.LayoutParams.MATCH_PARENT, passed to v.B and v.r at
    // each container level.
    Integer matchParent = -1;
    // 17 equals Android's Gravity.CENTER and is passed to v.t on the outer container and again on
    // the button.
    Integer center = 17;
    // The corner radius is built from a ternary on com.google.common.o.a_2.a(16.0). When that
    // returns false, the value comes from 2048.0 masked to 24 bits, shifted left 8 and ORed with
    // 0x11; otherwise the constant 4097 is used. Change both branches together when changing the
    // radius.
    return
        v.j(
            v.B(matchParent),
            v.r(matchParent),
            v.J(Integer.valueOf(1)),
            v.t(center),
            v.e(
                v.B(matchParent),
                v.r(matchParent),
                v.e(
                    v.B(matchParent),
                    v.r(matchParent),
                    v.a((ag) b_2.a(R.color.qu_black_alpha_30))),
                ButtonStyles.hairlineButton(
                    new m[] {
                      ButtonStyles.icon(
                          b_2.a(
                              R.drawable.quantum_ic_add_a_photo_white_24,
                              b_2.a(R.color.google_white))),
                      v.d("Add photos"),
                      v.t(center),
                      v.a(new ac(0)),
                      ButtonStyles.strokeColor(b_2.a(R.color.google_white)),
                      // Packed dimension value of 16.
                      ButtonStyles.cornerRadius(
                          new a_2(
                              !com.google.common.o.a_2.a(16.0)
                                  ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN)
                                              & 0xffffff)
                                          << 8
                                      | 0x11
                                  : 4097)),
                      v.c(b_2.a(R.color.google_white)),
                      v.b(viewModel().getLayoutSpec())
                    })),
            ViewBindings.belowShadow());
  }

  /** Returns the layout's view model, created from the binder's type argument on first use. */
  private ActionRowBase viewModel() {
    // u_3 is inherited from bs, and null means no model exists yet for this layout instance, so
    // only the first call reaches e_2.a.
    if (u_3 == null) {
      // b() can return a ParameterizedType when the type argument is itself generic; the raw type
      // is taken because casting a ParameterizedType to Class would throw ClassCastException.
      Type type = b();
      u_3 =
          (ActionRowBase)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Later calls return the cached object, so every property read in a() comes from the same
    // model.
    return u_3;
  }
}
