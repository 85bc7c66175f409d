/*
 * Builds the declarative view tree for a plan collaboration dialog from a PlanningPage view model.
 * The layout method a() assembles several parts: a close control, the plan list, a join prompt
 * headed by the plan title, sign-in or continue controls that depend on the current account, and
 * an account-selection list. Every data-bound value in that tree is read through getPageModel(),
 * which resolves the model on first use and caches it. Two static helpers build the shared logging
 * property and the filled button style, and the binding callback supplies account items for the
 * list.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningPage;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Collaboration dialog layout. */
public final class CollaborationDialogLayout extends bs {

	// Dimensions are packed into an int; whole dp values use the short form.
	private static final com.google.android.libraries.curvular.j.a_2 CONTENT_MARGIN_LARGE =
			new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(27.0)
					? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913);

	/**
	 * The fallback branch multiplies the value by 128 (8 × 128 = 1024), masks it to 24 bits,
	 * shifts it left 8 and ors in 0x11. The short form is value × 256 + 1 (8 × 256 + 1 = 2049).
	 * The check on 8.0 decides which branch is used, and every constant below follows the same
	 * pattern.
	 */
	private static final com.google.android.libraries.curvular.j.a_2 CONTENT_MARGIN_SMALL =
			new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
					? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

	/**
	 * Applied both to the close-control group and to the select-another-account text; its short
	 * form is 48 × 256 + 1 = 12289.
	 */
	public static final com.google.android.libraries.curvular.j.a_2 ICON_MARGIN =
			new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
					? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);

	public static final com.google.android.libraries.curvular.j.a_2 DIVIDER_MARGIN =
			new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
					? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

	/**
	 * Applied twice to the close-control group, so both of those properties get the same 4-unit
	 * value (4 × 256 + 1 = 1025).
	 */
	private static final com.google.android.libraries.curvular.j.a_2 TEXT_PADDING =
			new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
					? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);

	/**
	 * Negative values use the same arithmetic: -12 × 256 + 1 = -3071. In the fallback, masking
	 * -1536 to 24 bits and shifting left 8 moves its set high bits into the sign position, so the
	 * packed value stays negative.
	 */
	private static final com.google.android.libraries.curvular.j.a_2 NEGATIVE_MARGIN =
			new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-12.0)
					? (com.google.common.o.a_2.a(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3071);

	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// The close control, plan list and title sit at the top. Two groups are then gated on
		// isJoinPromptVisible() through v.r and v.s, and inside the first group two more are gated
		// on cm.a(getCurrentAccount()) in the same way. One inner group offers the sign-in action.
		// The other shows the current account, the continue action, and a select-another-account
		// link shown according to getAlternateAccount(). The second outer group holds the account
		// recycler view.
		return v.j(
			v.J(1),
			v.B(-1),
			v.r(-2),
			v.a((Object) Dimensions.mediumSize()),
			v.a((com.google.android.libraries.curvular.j.ag) b_2.a(R.color.google_white)),
			v.k(1),
			v.e(
					ue3Params(aq.adS),
					v.c((com.google.android.libraries.curvular.j.af) ICON_MARGIN),
					v.t(android.view.Gravity.START),
					v.j(TEXT_PADDING),
					v.i(TEXT_PADDING),
					v.e(NEGATIVE_MARGIN),
					v.b(this.getPageModel().getCloseAction()),
					v.i(
							v.b((com.google.android.libraries.curvular.j.af) Dimensions.smallSize()),
							v.a((com.google.android.libraries.curvular.j.af) Dimensions.smallSize()),
							v.t(android.view.Gravity.CENTER),
							v.a(Typography.iconButtonStyle()),
							v.l(
							 		b_2.a(R.drawable.ic_qu_appbar_close,
							 		b_2.a(R.color.mod_grey650))),
							 v.g(R.string.CLOSE_BUTTON)
							)),
			v.a(
					new PlanListLayout(),
					this.getPageModel().getPlanList(),
					v.r(
							cm.b(cm.a(this.getPageModel().getPlanList()),
									cm.a(this.getPageModel().getPlanList().getItems()))),
					v.u(true),
					v.a((CharSequence) this.getPageModel().getPlanDescription()),
					v.e(CONTENT_MARGIN_SMALL),
					v.i(CONTENT_MARGIN_LARGE),
					v.f(CONTENT_MARGIN_LARGE),
					v.k(16)),
			v.z(
					v.B(-1),
					v.r(-2),
					v.i(CONTENT_MARGIN_LARGE),
					v.f(CONTENT_MARGIN_LARGE),
					v.j(CONTENT_MARGIN_SMALL),
					v.e(CONTENT_MARGIN_SMALL),
					v.b(Integer.valueOf(R.string.COLLABORATION_DIALOG_JOIN_PLAN_PROMPT),
							new Object[] {this.getPageModel().getPlanTitle()}),
					v.X(4),
					v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6)),
					v.A(false)
					),
			v.j(
					v.r(this.getPageModel().isJoinPromptVisible()),
					v.J(1),
					v.B(-1),
					v.r(-2),
					v.i(CONTENT_MARGIN_LARGE),
					v.f(CONTENT_MARGIN_LARGE),
					v.z(
							v.B(-1),
							v.r(-2),
							v.j(Dimensions.mediumSize()),
							v.e(Dimensions.mediumSize()),
							v.W(Integer.valueOf(R.string.COLLABORATION_DIALOG_JOIN_PLAN_EXPLANATION)),
							v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
							v.c(b_2.a(R.color.mod_grey650)),
							v.X(4)
							),
					v.j(
							v.s(cm.a(this.getPageModel().getCurrentAccount())),
							v.B(-1),
							v.r(-2),
							v.J(1),
							buildButton(
									v.W(Integer.valueOf(R.string.COLLABORATION_DIALOG_CONTINUE_TO_SIGN_IN)),
									ue3Params(aq.adU),
									v.b(this.getPageModel().getSignInAction()),
									v.d(Dimensions.smallSpacing())),
							v.z(
									v.B(-1),
									v.r(-2),
									v.d(Dimensions.mediumSize()),
									v.W(Integer.valueOf(R.string.COLLABORATION_DIALOG_ASK_TO_SIGN_IN)),
									v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
									v.c(b_2.a(R.color.mod_grey650)),
									v.X(4)
									)),
					v.j(
							v.r(cm.a(this.getPageModel().getCurrentAccount())),
							v.B(-1),
							v.r(-2),
							v.J(1),
							v.k(1),
							v.b(new AccountItemLayout(),
									this.getPageModel().getCurrentAccount(),
									v.d(Dimensions.smallSpacing())),
							buildButton(
									v.W(Integer.valueOf(R.string.COLLABORATION_DIALOG_CONTINUE_TO_SIGN_IN)),
									v.j(Dimensions.smallSpacing()),
									ue3Params(aq.adT),
									v.b(this.getPageModel().getContinueAction())),
							v.z(
									ue3Params(aq.adV),
									v.r(cm.a(this.getPageModel().getAlternateAccount())),
									v.B(-1),
									v.a((com.google.android.libraries.curvular.j.af) ICON_MARGIN),
									v.W(R.string.COLLABORATION_DIALOG_SELECT_ANOTHER_ACCOUNT),
									v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Button)),
									v.c(b_2.a(R.color.google_blue600)),
									v.k(17),
									v.b(this.getPageModel().getSignInAction())
									))),
			v.j(
					v.s(this.getPageModel().isJoinPromptVisible()),
					v.J(1),
					v.B(-1),
					v.r(-1),
					v.i(CONTENT_MARGIN_LARGE),
					v.f(CONTENT_MARGIN_LARGE),
					v.k(1),
					v.z(
							v.B(-1),
							v.r(-2),
							v.d(Dimensions.mediumSize()),
							v.W(Integer.valueOf(R.string.COLLABORATION_DIALOG_SELECT_AN_ACCOUNT)),
							v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
							v.c(b_2.a(R.color.mod_grey650)),
							v.X(4)
							),
					GmmRecyclerView.createView(new bx(this, 0),
							cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
									new com.google.android.libraries.curvular.v7support.e_2(),
									com.google.android.libraries.curvular.a_2.e),
							v.B(-1),
							v.r(-1),
							v.j(CONTENT_MARGIN_SMALL),
							v.e(CONTENT_MARGIN_SMALL)
						))
				);
	}

	// Resolves the bound view model on first use.
	private PlanningPage getPageModel() {
		// The model is cached in u_3, so b() and the reflective lookup run only on the first call,
		// and every later call returns the same instance.
		if (u_3 == null) {
			Type type = b();
			// A parameterized type is reduced to its raw class, because e_2.a takes a Class and a
			// ParameterizedType cannot be cast to one.
			u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// The cast throws ClassCastException if the resolved model is not a PlanningPage, and each
		// getter used in a() depends on it succeeding.
		return (PlanningPage) u_3;
	}

	// Builds the UE3 logging property, reporting params that carry no identification.
	private static com.google.android.libraries.curvular.f.m ue3Params(aq eventCode) {
		ParamsBuilder2 builder = Ue3LoggingParams.builder();
		// Only clientLeafVe is set here; every call site in a() passes one of the aq event codes
		// for the control it marks.
		builder.clientLeafVe = eventCode;
		Ue3LoggingParams params = builder.build();
		// The check needs both server fields to pass bf.a and clientLeafVe to be null, so with a
		// non-null eventCode this report cannot fire.
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			// The report does not stop construction: the params are still wrapped and returned
			// below.
			Logger.report("Attempted to build invalid UE3 params.");
		}
		// The params are attached under the UE3_PARAMS key so the view tree carries them alongside
		// the other properties of the element.
		return cm.a(ViewPropertyKey.UE3_PARAMS, params, com.google.android.libraries.curvular.a_2.e);
	}

	private static com.google.android.libraries.curvular.f.h_2 buildButton(
			com.google.android.libraries.curvular.f.m content,
			com.google.android.libraries.curvular.f.m... children) {
			// The shared style comes first and content after it, and the caller's children are
			// appended through .a(children). Callers therefore add per-button text, logging,
			// action and spacing without repeating the style. The corner radius packs 6 the same
			// way as the fields: 768 = 6 × 128 in the fallback branch, 1537 = 6 × 256 + 1 in the
			// short form.
			return ButtonStyles.filledButton(
								v.B(-1), v.r(-2),
								v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Button)),
								v.k(17),
								v.c(b_2.a(R.color.google_white)),
								ButtonStyles.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
										? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
								content).a(
									children);
		}

	/**
	 * The id argument is not consulted, so every call binds the same account list regardless of
	 * which view requested it.
	 */
	@Override
	protected final void a(final int id, final di model,
			Context context, final by binder) {
		PlanningPage viewModel = (PlanningPage) model;
		// A fresh AccountItemLayout is created on each call and paired with getAccounts(); the
		// cast above throws if the model passed in is not a PlanningPage.
		binder.a(new AccountItemLayout(), viewModel.getAccounts());
	}
}
