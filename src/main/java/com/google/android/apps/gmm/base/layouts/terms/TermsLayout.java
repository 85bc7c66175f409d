/*
 * Builds a view tree for a welcome screen with a headline, linked body texts, an accept button, a
 * close button and footer text, all filled from an HoursViewModel. a() is the only builder; every
 * model value in it comes from resolveViewModel(), which creates the model on its first call and
 * returns that same object on every later call. The root node gets its logging params from
 * buildRootLoggingParams(). Each button gets its own click handler and logging params from the
 * model. The string resources WELCOME_TO_GOOGLE_MAPS, ACCEPT_AND_CONTINUE and CLOSE supply the
 * fixed texts, and the headline, primary text, secondary text and footer text come from the model.
 */
package com.google.android.apps.gmm.base.layouts.terms;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.ae.hoursview.HoursViewModel;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument HoursViewModel is the same type that ViewModelTypeResolverImpl returns for
 * this class, so the two must be changed together.
 */
public class TermsLayout extends bs<HoursViewModel> {

	/**
	 * Static, so bq.a() runs once when the class initializes and every instance of this layout
	 * uses the same value; it tags the accept button.
	 */
	private static final int tagIdFirst = bq.a();

	/**
	 * Computed by its own bq.a() call at class initialization, like tagIdFirst; it tags the close
	 * button.
	 */
	private static final int tagIdSecond = bq.a();

	/**
	 * Each call rebuilds the whole tree, but the many resolveViewModel() calls inside it all
	 * return the one cached model, so every getter and handler in the tree is read from the same
	 * object.
	 */
	@Override
	protected final h_2 a() {
		// The primary, secondary and footer text nodes set LinkMovementMethod, which Android needs
		// so that link spans in those texts react to taps; without it links would show but do
		// nothing. The secondary text node also receives isSecondaryTextVisible(), and the label
		// node of each button receives isButtonTextVisible(), so one flag drives both buttons. The
		// accept button pairs tagIdFirst with onAcceptClicked() and getAcceptLoggingParams(); the
		// close button pairs tagIdSecond with onCloseClicked() and getCloseLoggingParams(). Both
		// labels use TextUtils.TruncateAt.END, so text that does not fit is cut at its end.
		return
			v.j(

				v.r(Integer.valueOf(-1)),
				v.B(Integer.valueOf(-1)), 
				v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
				v.k(Integer.valueOf(17)),
				cm.a(

					ViewPropertyKey.UE3_PARAMS,
						buildRootLoggingParams(),
						com.google.android.libraries.curvular.a_2.e
						),

				v.q(

					v.r(Integer.valueOf(-2)),
					v.B(Integer.valueOf(-1)),
					v.j(

						v.J(Integer.valueOf(1)),
						v.k(Integer.valueOf(1)),
						v.r(Integer.valueOf(-2)),
						v.B(Integer.valueOf(-1)),
						v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
								? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
						v.j(

							v.J(Integer.valueOf(1)),
							v.k(Integer.valueOf(1)),
							v.i(

								v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
										? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
								v.V(resolveViewModel().getHeaderImage())
							),

							v.z(

								v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)),
								v.X(Integer.valueOf(4)),
								Typography.headlineStyle(),
								v.d(cm.a(Integer.valueOf(R.string.WELCOME_TO_GOOGLE_MAPS)))
								),

							v.z(

								v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0)
										? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
								Typography.body1Style(),
								v.k(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
										? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1538)),
								v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
								v.e(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
								v.X(Integer.valueOf(4)),
								v.a(LinkMovementMethod.getInstance()),
								
								v.d(resolveViewModel().getPrimaryText())	
								),

							v.z(

								v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0)
										? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
								v.r(resolveViewModel().isSecondaryTextVisible()),
								v.X(Integer.valueOf(4)),
								Typography.body1Style(),
								v.k(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
										? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1538)),
								v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
								v.e(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
								v.a(LinkMovementMethod.getInstance()),

								v.d(resolveViewModel().getSecondaryText())
								)
							),

						v.j(

							v.J(Integer.valueOf(1)),
							v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
									? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
							v.e(

								v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
										? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
								v.B(Integer.valueOf(-2)),
								v.t(Integer.valueOf(17)),
								v.m(Integer.valueOf(tagIdFirst)),
								v.H(Boolean.valueOf(false)),
								v.b(resolveViewModel().onAcceptClicked()),
								cm.a(

									ViewPropertyKey.UE3_PARAMS,
										resolveViewModel().getAcceptLoggingParams(),
										com.google.android.libraries.curvular.a_2.e
										),

								v.m(

									v.s(resolveViewModel().isButtonTextVisible()),
									v.t(Integer.valueOf(17))
									),

								v.z(

									v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(208.0)
											? (com.google.common.o.a_2.a(26624.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 53249)),
									v.r(Integer.valueOf(-2)),
									v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
											? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
									v.A(Boolean.valueOf(false)),
									v.k(Integer.valueOf(17)),
									v.t(Integer.valueOf(17)),
									v.r(resolveViewModel().isButtonTextVisible()),
									Typography.buttonStyle(),
									v.d(cm.a(Integer.valueOf(R.string.ACCEPT_AND_CONTINUE))),
									v.F(Integer.valueOf(2)),
									v.a(TextUtils.TruncateAt.END),
									Typography.primaryButtonTextColor(),
									v.u(Boolean.valueOf(true)),
									v.a(Typography.primaryButtonBackground())
									)
								),

							v.e(
									
								v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
										? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
								v.B(Integer.valueOf(-2)),
								v.t(Integer.valueOf(17)),
								v.m(Integer.valueOf(tagIdSecond)),
								v.H(Boolean.valueOf(false)),
								v.b(resolveViewModel().onCloseClicked()),
								cm.a(

									ViewPropertyKey.UE3_PARAMS,
										resolveViewModel().getCloseLoggingParams(),
										com.google.android.libraries.curvular.a_2.e
										),

								v.z(

									v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(208.0)
											? (com.google.common.o.a_2.a(26624.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 53249)),
									v.r(Integer.valueOf(-2)),
									v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0)
											? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
									v.l(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
											? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
									v.A(Boolean.valueOf(false)),
									v.k(Integer.valueOf(17)),
									v.t(Integer.valueOf(17)),
									v.r(resolveViewModel().isButtonTextVisible()),
									Typography.buttonStyle(),
									v.a(TextUtils.TruncateAt.END),
									v.d(cm.a(Integer.valueOf(R.string.CLOSE))),
									v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
									v.u(Boolean.valueOf(true)),
									v.a(Typography.secondaryButtonBackground())
									)
								)
							),

						v.z(

							v.B(Integer.valueOf(-2)),
							v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
									? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
							Typography.body1Style(),
							v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
							v.e(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
							v.X(Integer.valueOf(4)),
							v.a(LinkMovementMethod.getInstance()),

							v.d(resolveViewModel().getFooterText())
							)
						)
					)
				);
	}

	// Builds the logging params of the root view and reports them when they carry no identifier.
	private static Ue3LoggingParams buildRootLoggingParams() {
		ParamsBuilder2 builder = Ue3LoggingParams.builder();
		builder.clientLeafVe = aq.aff;
		Ue3LoggingParams params = builder.build();
		// The error is logged only when all three conditions hold at once, and one of them is
		// clientLeafVe being null on the built params, even though aq.aff was put on the builder
		// just above; serverEi and serverVed are never set here, so the builder's defaults decide
		// the first two checks.
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		// The params are returned even after an error is logged, so a failed check never stops the
		// layout build and the root node still receives them.
		return params;
	}

	// Creates the bound view model on first use.
	private HoursViewModel resolveViewModel() {
		// u_3 is inherited, and this null check makes resolution happen once per layout instance;
		// a() calls this method many times and relies on getting the same object back.
		if (u_3 == null) {
			// A ParameterizedType is reduced to its raw type before the cast to Class. A plain
			// Class is cast directly. Any other Type kind, such as a type variable, fails that
			// cast with ClassCastException.
			Type type = b();
			u_3 = (HoursViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		return u_3;
	}
}
