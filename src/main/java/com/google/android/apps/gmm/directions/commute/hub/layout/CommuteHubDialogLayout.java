/*
 * Assembles a dialog from a CommuteDialogModel through DialogLayouts. The dialog gets logging
 * params, a title, a body and a button row, and each of the two buttons has its own text, click
 * listener and logging params. Each model read is guarded by the same lazy lookup, so the first
 * read fills u_3 and the later guards find it set. The four nodes go to DialogLayouts.dialog in
 * the order they are stored.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.views.dialog.DialogLayouts;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteDialogModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class CommuteHubDialogLayout extends bs<CommuteDialogModel> {

	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Four slots, filled in order: logging params, title, body, buttons. Adding a section
		// means raising this size, or the store throws ArrayIndexOutOfBoundsException.
		m[] dialogNodes = new m[4];
		// Only this guard can find u_3 null within one call. The repeated guards below keep each
		// read valid if the lookup is ever moved or removed.
		if (this.u_3 == null) {
			Type type = this.b();
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			}
			this.u_3 = (CommuteDialogModel) com.google.android.libraries.curvular.g.e_2
					.a((Class) type);
		}
		Ue3LoggingParams loggingParams = ((CommuteDialogModel) this.u_3)
				.dialogLoggingParams();
		// The dialog-level logging params are stored under the UE3_PARAMS key, apart from the
		// per-button params passed to buttons() below.
		dialogNodes[0] = cm
				.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
						com.google.android.libraries.curvular.a_2.e);
		if (this.u_3 == null) {
			Type type = this.b();
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			}
			this.u_3 = (CommuteDialogModel) com.google.android.libraries.curvular.g.e_2
					.a((Class) type);
		}
		dialogNodes[1] = DialogLayouts
				.title(((CommuteDialogModel) this.u_3).title());
		if (this.u_3 == null) {
			Type type = this.b();
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			}
			this.u_3 = (CommuteDialogModel) com.google.android.libraries.curvular.g.e_2
					.a((Class) type);
		}
		// The body text is passed together with a second node built from the integer 0.
		dialogNodes[2] = DialogLayouts.body(
				((CommuteDialogModel) this.u_3).bodyText(),
				v.e(Integer.valueOf(0)));
		if (this.u_3 == null) {
			Type type = this.b();
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			}
			this.u_3 = (CommuteDialogModel) com.google.android.libraries.curvular.g.e_2
					.a((Class) type);
		}
		// All six button values are read into locals before the single buttons() call. Their
		// argument order is primary text, listener and params, then the same three for the
		// secondary button, and swapping them would wire one button's listener to the other's
		// label.
		CharSequence primaryText = ((CommuteDialogModel) this.u_3)
				.primaryButtonText();
		if (this.u_3 == null) {
			Type type = this.b();
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			}
			this.u_3 = (CommuteDialogModel) com.google.android.libraries.curvular.g.e_2
					.a((Class) type);
		}
		View.OnClickListener primaryListener = ((CommuteDialogModel) this.u_3)
				.primaryButtonClickListener();
		if (this.u_3 == null) {
			Type type = this.b();
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			}
			this.u_3 = (CommuteDialogModel) com.google.android.libraries.curvular.g.e_2
					.a((Class) type);
		}
		Ue3LoggingParams primaryLoggingParams = ((CommuteDialogModel) this.u_3)
				.primaryButtonLoggingParams();
		if (this.u_3 == null) {
			Type type = this.b();
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			}
			this.u_3 = (CommuteDialogModel) com.google.android.libraries.curvular.g.e_2
					.a((Class) type);
		}
		CharSequence secondaryText = ((CommuteDialogModel) this.u_3)
				.secondaryButtonText();
		if (this.u_3 == null) {
			Type type = this.b();
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			}
			this.u_3 = (CommuteDialogModel) com.google.android.libraries.curvular.g.e_2
					.a((Class) type);
		}
		View.OnClickListener secondaryListener = ((CommuteDialogModel) this.u_3)
				.secondaryButtonClickListener();
		if (this.u_3 == null) {
			Type type = this.b();
			if (type instanceof ParameterizedType) {
				type = ((ParameterizedType) type).getRawType();
			}
			this.u_3 = (CommuteDialogModel) com.google.android.libraries.curvular.g.e_2
					.a((Class) type);
		}
		Ue3LoggingParams secondaryLoggingParams = ((CommuteDialogModel) this.u_3)
				.secondaryButtonLoggingParams();
		// Both buttons are always passed. The row's content depends only on what the model returns
		// for each of them.
		dialogNodes[3] = DialogLayouts.buttons(primaryText, primaryListener,
				primaryLoggingParams, secondaryText, secondaryListener,
				secondaryLoggingParams);
		return DialogLayouts.dialog(dialogNodes);
	}

}
