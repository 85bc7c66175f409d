package com.google.android.apps.gmm.home.cards.commutesetup;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Commute setup card in grid mode: a title, a body and a button row with a settings-icon assistive chip for the
 * positive action and a suggestion chip for the negative one.
 */
public class CommuteSetupPromoCardLayout extends bs<CommuteSetupCard> {
  /**
   * Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. Each size ternary gives one dp value
   * in two encodings. For example, 20 becomes 2560 (20 × 128) shifted left 8 bits with 0x11 in the
   * low byte, or else 5121 (20 × 256 + 1).
   */
  @Override
  protected final h_2 a() {
    // Dimensions are packed as complex dp values.
    return HomeCardLayouts2.buildCard(viewModel(), new m[]{
        v.B(-1),
        v.r(-2),
        cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getCardStyle(),
            com.google.android.libraries.curvular.a_2.e),
        v.j(new m[]{
            v.B(-1),
            v.r(-2),
            v.J(1),
            v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            v.j(ModSpacing.createInset16()),
            v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
            v.z(new m[]{
                v.B(-1),
                v.r(-2),
                v.F(2),
                v.d(viewModel().getTitle()),
                v.X(5),
                v.a(
                    com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                v.c(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900))}),
            v.z(new m[]{
                v.B(-1),
                v.r(-2),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                    ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                v.d(viewModel().getBody()),
                v.X(5),
                v.a(
                    com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                v.c(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800))}),
            HomeCardLayouts2.buildChipPair(
                ChipComponentFactory.assistiveChipWithLabelOnly(
                    com.google.android.libraries.curvular.j.b_2.a(
                        R.drawable.quantum_gm_ic_settings_black_24,
                        com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
                    viewModel().getPositiveButtonText(),
                    viewModel().getPositiveAction(),
                    viewModel().getPositiveParams()),
                ChipComponentFactory.suggestionChip(
                    viewModel().getNegativeButtonDescription(),
                    viewModel().getNegativeAction(),
                    viewModel().getNegativeParams()))}),
        });
  }

  /** Lazily resolves the view model bound to this layout. */
  private CommuteSetupCard viewModel() {
    // Resolved once and cached in u_3, so later calls return the same instance. A parameterized
    // binding type is reduced to its raw class first.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (CommuteSetupCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return this.u_3;
  }
}
