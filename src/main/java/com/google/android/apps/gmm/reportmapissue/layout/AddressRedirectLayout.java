/*
 * Builds the view tree for a dialog: a title string formatted with the model's address, the
 * address itself, a fixed message string, then two rows whose text, click handler and
 * Ue3LoggingParams come from the model. The three text entries share bodyTextStyle, and both rows
 * share the static baseStyle through createTextRow. a() calls viewModel() several times; only the
 * first call resolves the model, and later calls reuse u_3. Every fixed length goes through dp,
 * which packs a double into the int that j.a_2 is built from.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.reportmapissue.viewmodel.AddressRedirectModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The AddressRedirectModel type argument must stay the same as the type ViewModelTypeResolverImpl
 * returns for this class.
 */
public class AddressRedirectLayout extends bs<AddressRedirectModel> {
  /**
   * createTextRow passes this id through v.m to the entry that also holds each row's text and
   * onClick, so the two rows, which are otherwise built alike, get distinct ids.
   */
  private static final int topId = R.id.top;

  private static final int bottomId = R.id.bottom;

  /**
   * Built once at class initialization and shared by both rows. An f.l is assignable to f.m, so
   * all ten entries travel as one argument. The initializer can call dp because dp is static.
   */
  private static final com.google.android.libraries.curvular.f.m baseStyle;
  static {
    baseStyle = new com.google.android.libraries.curvular.f.l(new com.google.android.libraries.curvular.f.m[] {
        Typography.tailtextStyle(),
        com.google.android.libraries.curvular.v.d(Boolean.valueOf(true)),
        com.google.android.libraries.curvular.v.u(dp(10.0)),
        com.google.android.libraries.curvular.v.p(dp(10.0)),
        com.google.android.libraries.curvular.v.r(dp(20.0)),
        com.google.android.libraries.curvular.v.s(dp(20.0)),
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.X(1),
        com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
        com.google.android.libraries.curvular.v.n(Dimensions.fabSize())});
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Rebuilt on every a() call and placed first in each of the three text entries, which then add
    // their own entries. The cm.a pair picks between dp(18.0) and dp(8.0) on bs.s_3, the same pair
    // createTextRow uses, so changing one without the other puts rows and text out of step.
    com.google.android.libraries.curvular.f.l bodyTextStyle = new com.google.android.libraries.curvular.f.l(
        new com.google.android.libraries.curvular.f.m[] {
            com.google.android.libraries.curvular.v.i(dp(12.0)),
            com.google.android.libraries.curvular.v.f(dp(12.0)),
            cm.a(bs.s_3,
                com.google.android.libraries.curvular.v.u(dp(18.0)),
                com.google.android.libraries.curvular.v.u(dp(8.0))),
            com.google.android.libraries.curvular.v.X(5),
            com.google.android.libraries.curvular.v.c(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000)),
            com.google.android.libraries.curvular.v.a(
                com.google.android.libraries.curvular.j.b_2.e(R.style.QuSubhead)),
            com.google.android.libraries.curvular.v.a(Typography.regularTypeface)});

    // getAddress() is read twice: once as the only format argument of the title string and once as
    // the text of the address entry. The top row passes a single blue v.c entry as buttonStyle.
    // The bottom row passes an f.l of white through v.c and blue, cast to j.ag, through v.a.
    return com.google.android.libraries.curvular.v.j(
        com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.a((Object) dp(18.0)),
        cm.a(bs.s_3,
            com.google.android.libraries.curvular.v.p(dp(36.0)),
            com.google.android.libraries.curvular.v.p(dp(24.0))),
        com.google.android.libraries.curvular.v.a(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),

        // Title, formatted with the address
        com.google.android.libraries.curvular.v.z(bodyTextStyle,
            com.google.android.libraries.curvular.v.P(0),
            com.google.android.libraries.curvular.v.a(
                com.google.android.libraries.curvular.j.b_2.e(R.style.QuHeadline)),
            com.google.android.libraries.curvular.v.a(Typography.lightTypeface),
            com.google.android.libraries.curvular.v.b(Integer.valueOf(R.string.ADDRESS_REDIRECT_DIALOG_TITLE),
                new Object[] {viewModel().getAddress()})),

        // The address itself
        com.google.android.libraries.curvular.v.z(bodyTextStyle,
            com.google.android.libraries.curvular.v.a(Typography.boldTypeface),
            com.google.android.libraries.curvular.v.c(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)),
            com.google.android.libraries.curvular.v.d(viewModel().getAddress())),

        com.google.android.libraries.curvular.v.z(bodyTextStyle,
            com.google.android.libraries.curvular.v.W(Integer.valueOf(R.string.ADDRESS_REDIRECT_DIALOG_MESSAGE))),

        createTextRow(topId,
            viewModel().getTopButtonText(),
            viewModel().getTopButtonClickHandler(),
            viewModel().getTopButtonUe3Params(),
            com.google.android.libraries.curvular.v.c(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500))),

        createTextRow(bottomId,
            viewModel().getBottomButtonText(),
            viewModel().getBottomButtonClickHandler(),
            viewModel().getBottomButtonUe3Params(),
            new com.google.android.libraries.curvular.f.l(new com.google.android.libraries.curvular.f.m[] {
                com.google.android.libraries.curvular.v.c(
                    com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                com.google.android.libraries.curvular.v.a(
                    (com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(
                        R.color.qu_google_blue_500))})));
  }

  /**
   * Static, so it cannot reach viewModel(), and the caller must pass every model value in. The
   * params go in through cm.a under ViewPropertyKey.UE3_PARAMS with a_2.e. baseStyle comes before
   * buttonStyle in the entry list.
   */
  private static com.google.android.libraries.curvular.f.h_2 createTextRow(int id,
      CharSequence text,
      dk onClick,
      Ue3LoggingParams ue3Params,
      com.google.android.libraries.curvular.f.m buttonStyle) {
    return com.google.android.libraries.curvular.v.j(
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
        cm.a(bs.s_3,
            com.google.android.libraries.curvular.v.u(dp(18.0)),
            com.google.android.libraries.curvular.v.u(dp(8.0))),
        com.google.android.libraries.curvular.v.k(Integer.valueOf(1)),
        com.google.android.libraries.curvular.v.z(
            com.google.android.libraries.curvular.v.m(Integer.valueOf(id)),
            com.google.android.libraries.curvular.v.d(text),
            com.google.android.libraries.curvular.v.b(onClick),
            com.google.android.libraries.curvular.v.k(Boolean.valueOf(true)),
            cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e),
            baseStyle,
            buttonStyle));
  }

  /** Lazily resolves the bound view model. */
  private AddressRedirectModel viewModel() {
    // Resolution runs only while u_3 is null; after it succeeds, later calls return the stored
    // model without calling b() again.
    if (u_3 == null) {
      Type type = b();
      // A parameterized Type is reduced to its raw type so that e_2.a gets a Class. Any Type that
      // is neither parameterized nor a Class makes the cast throw ClassCastException.
      u_3 = (AddressRedirectModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /** Builds a length value: whole numbers are packed directly, others in 1/128 steps. */
  private static com.google.android.libraries.curvular.j.a_2 dp(double value) {
    // The low byte tells the two encodings apart. When the check on value fails, value is scaled
    // by 128, rounded half-even, masked to 24 bits, shifted left 8 and tagged 0x11: 2.5 gives 320,
    // then 81937. Otherwise the integer part is shifted left 8 and tagged 1: 18.0 gives 4609.
    return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(value)
        ? (com.google.common.o.a_2.a(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value << 8) | 1);
  }
}
