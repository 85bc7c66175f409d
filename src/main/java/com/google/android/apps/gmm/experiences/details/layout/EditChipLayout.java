/*
 * Builds a chip for an ActionRowBase view model. An assistive chip with a grey-white edit icon is
 * given two color resources, a true flag, a false flag and the default chip style. That chip is
 * then wrapped together with the model's layout spec, a null argument and v.t(1). The wrapped chip
 * sits inside an outer v.e call that starts with a shared ck instance and ends with two values
 * built from 10.0. viewModel() lazily creates the model and caches it in the inherited u_3 field.
 */
package com.google.android.apps.gmm.experiences.details.layout;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for rendering an {@link ActionRowBase} as a Chip. */
public class EditChipLayout extends bs<ActionRowBase> {

  /**
   * Being static, one ck instance is shared by every EditChipLayout and created once when the
   * class loads; a() passes it as the first argument of the outer v.e call.
   */
  private static final ck defaultStyle = new ck();

  /** Get the layout. */
  @Override
  protected final h_2 a() {
    // The icon's two size arguments to ah.a are identical expressions on 18.0, giving either the
    // 2304.0-based value or the constant 4609. The trailing v.t and v.q arguments are identical
    // expressions on 10.0, giving the 1280.0-based value or 2561. Changing only one member of a
    // pair makes the two dimensions differ.
    return v.e(
        v.d(defaultStyle),
        ChipComponentFactory.wrapChipWithStyle(
            ChipComponentFactory.assistiveChipWithColors(
                ah.a(
                    b_2.a(
                        R.drawable.quantum_ic_edit_white_24,
                        b_2.a(R.color.qu_grey_white_1000)),
                    // Packed dimension value of 18.
                    new a_2(
                        !com.google.common.o.a_2.a(18.0)
                            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                    << 8
                                | 0x11
                            : 4609),
                    new a_2(
                        !com.google.common.o.a_2.a(18.0)
                            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                    << 8
                                | 0x11
                            : 4609)),
                b_2.a(R.color.qu_black_alpha_12),
                b_2.a(R.color.qu_grey_white_1000),
                Boolean.valueOf(true),
                Boolean.valueOf(false),
                ChipComponentFactory.defaultChipStyle()),
            viewModel().getLayoutSpec(),
            null,
            v.t(Integer.valueOf(1))),
        v.t(new a_2(
            !com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2561)),
        v.q(new a_2(
            !com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2561))
    );
  }

  /** Returns the layout's view model, created from the binder's type argument on first use. */
  private ActionRowBase viewModel() {
    // The first call finds u_3 null and builds the model; every later call, including the one
    // inside a(), skips straight to the return.
    if (u_3 == null) {
      Type type = b();
      // The raw type is unwrapped from a ParameterizedType because only a Class can be handed to
      // e_2.a here; the result is cast to ActionRowBase, matching the type the resolver maps
      // EditChipLayout to.
      u_3 =
          (ActionRowBase)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Returns the same cached instance on each call for the life of this layout object.
    return u_3;
  }
}
