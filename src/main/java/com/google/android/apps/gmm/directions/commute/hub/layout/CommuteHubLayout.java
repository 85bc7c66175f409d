/*
 * Builds the commute hub's mode picker as a nested declarative tree whose root is a
 * GmmLinearLayout. The tree holds three parts: a title text, a container wrapping an inner
 * GmmLinearLayout row of three chips, and a button. The title, the three chip models and the
 * button model are all read from the bound CommuteModePickerModel. Each chip is drawn by a new
 * CommuteHubChipLayout and the button by CommuteHubSectionLayout2, so those classes define how the
 * children look. This class only arranges them and sets spacing, text style and packed dimensions.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteModePickerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Builds the layout for the commute hub. */
public final class CommuteHubLayout extends bs<CommuteModePickerModel> {
  /**
   * Every viewModel() call in this method after the first returns the cached model, so reading the
   * title, the chips and the button does not repeat the reflective lookup.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Each packed dimension below is picked by a ternary on whether a literal is a mathematical
    // integer. 256.0 and 32.0 are both integral, so every ternary takes its constant branch: 65537
    // for the title and 8193 for the row container and the button. The rounding branch is never
    // evaluated. The chip row puts a ChipComponentFactory spacer between the first and second
    // chips and between the second and third, so the three chips never touch. A fresh layout
    // object is created for each chip rather than one being shared.
    return new com.google.android.libraries.curvular.f.f_2(
        GmmLinearLayout.class,
        new com.google.android.libraries.curvular.f.m[] {
            v.J(1),
            v.B(-1),
            v.r(-2),
            v.k(1),
            v.z(
                new com.google.android.libraries.curvular.f.m[] {
                    v.d(viewModel().getTitle()),
                    v.B(-2),
                    v.r(-2),
                    v.k(17),
                    v.a(
                        com.google.android.libraries.curvular.j.b_2.e(
                            R.style.TextAppearance_GoogleMaterial_Headline5)),
                    v.c(
                        com.google.android.libraries.curvular.j.b_2.a(
                            R.color.google_grey900)),
                    // Packed dimension: value in the upper bits, unit flags in the low byte.
                    v.m(
                        new com.google.android.libraries.curvular.j.a_2(
                            !DoubleMath.isMathematicalInteger(256.0)
                                ? (DoubleMath.roundToInt(32768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 65537))
                }),
            v.g(
                new com.google.android.libraries.curvular.f.m[] {
                    v.B(-2),
                    v.r(-2),
                    v.u(ModSpacing.edgeSpacing()),
                    v.p(
                        new com.google.android.libraries.curvular.j.a_2(
                            !DoubleMath.isMathematicalInteger(32.0)
                                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 8193)),
                    v.t(ModSpacing.innerSpacing()),
                    v.q(ModSpacing.innerSpacing()),
                    v.n(false),
                    v.I(false),
                    new com.google.android.libraries.curvular.f.f_2(
                        GmmLinearLayout.class,
                        new com.google.android.libraries.curvular.f.m[] {
                            v.J(0),
                            v.B(-2),
                            v.r(-2),
                            v.a(new CommuteHubChipLayout(), viewModel().getFirstChip(),
                                new com.google.android.libraries.curvular.f.m[0]),
                            ChipComponentFactory.spacer(),
                            v.a(new CommuteHubChipLayout(), viewModel().getSecondChip(),
                                new com.google.android.libraries.curvular.f.m[0]),
                            ChipComponentFactory.spacer(),
                            v.a(new CommuteHubChipLayout(), viewModel().getThirdChip(),
                                new com.google.android.libraries.curvular.f.m[0])
                        })
                }),
            v.a(
                new CommuteHubSectionLayout2(),
                viewModel().getButton(),
                new com.google.android.libraries.curvular.f.m[] {
                    v.e(
                        new com.google.android.libraries.curvular.j.a_2(
                            !DoubleMath.isMathematicalInteger(32.0)
                                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 8193))
                })
        });
  }

  /** Returns the bound view model, resolving it from the type argument on first use. */
  private CommuteModePickerModel viewModel() {
    // A null field means the model has not been resolved yet. Nothing here resets it, so the first
    // resolved object serves every later call.
    if (u_3 == null) {
      Type type = b();
      // The raw class is taken from a parameterized type because only a Class can be cast and
      // passed to the lookup.
      u_3 = (CommuteModePickerModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return u_3;
  }
}
