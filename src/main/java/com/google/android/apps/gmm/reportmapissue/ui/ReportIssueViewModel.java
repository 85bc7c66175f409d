/*
 * Supplies the footer screen for reporting a map issue: prompt, optional note field, title and
 * toolbar. The constructor derives the mode-dependent parts once: the submit dialog helper from
 * the report factory, the prompt text and the note field. getToolbarConfig builds a new toolbar on
 * each call. Its navigation and submit buttons route back through the shared callbacks as
 * onDismiss and onConfirm, so whoever owns the callbacks decides what dismissal and submission do.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportProblemDialog;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueFooterModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public final class ReportIssueViewModel implements IssueFooterModel {

	private final IssueAttributeMode mode;
	/**
	 * Public so the dismiss and submit click listeners can reach it.
	 */
	public final ReportIssueCallback callbacks;
	private final s activity;
	private final ReportMapIssueNavigator issueData;
	/**
	 * Public because the owning fragment's back handling uses it to confirm exit and close the
	 * page.
	 */
	public final ReportProblemDialog submitter;
	private final CharSequence placeholder;
	/**
	 * Public because the fragment reads its text on back press to decide whether there is unsaved
	 * input.
	 */
	public final ReportTextField noteInput;

	ReportIssueViewModel(
			ProblemField problemField,
			String hintText,
			IssueAttributeMode mode,
			ReportIssueCallback callbacks,
			ReportFactory reportFactory,
			s activity,
			ReportMapIssueNavigator issueData) {
		this.mode = mode;
		this.callbacks = callbacks;
		this.activity = activity;
		this.issueData = issueData;

		// The factory receives the event codes for the unsaved-changes dialog and its discard
		// choice.
		submitter = reportFactory.create(activity.a.a.c, EventCode.UNSAVED_CHANGES_DIALOG, EventCode.UNSAVED_CHANGES_DISCARD);
		// Computed once from the mode and the hint, so the prompt does not change for the life of
		// this object.
		placeholder = mode.getPrompt(activity.getResources(), hintText);
		// Note field with the optional-note hint and an empty change callback; the last two
		// arguments are null.
		noteInput = new ReportTextField(
				problemField, activity.getString(R.string.ADD_OPTIONAL_NOTE_HINT),
				() -> {},
				null,
				null);
	}

	@Override
	public final CharSequence getPrompt() {
		return placeholder;
	}

	@Override
	public final IssueFieldModel getNoteInput() {
		return noteInput;
	}

	@Override
	public final CharSequence getTitle() {
		return issueData.getTitle();
	}

	@Override
	public final ToolbarConfig getToolbarConfig() {
		// A new builder on each call, so every returned config carries its own listener instances.
		ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
		toolbarBuilder.title = activity.getString(mode.getTitleResId());
		toolbarBuilder.maxWidth = 2;
		toolbarBuilder.visible = false;

		toolbarBuilder.navigationClickListener = new ReportIssueDismissClickListener(this);
		EventCode toolbarEventCode = mode.getToolbarEventCode();
		ParamsBuilder2 toolbarParamsBuilder = Ue3LoggingParams.builder();
		toolbarParamsBuilder.clientLeafVe = toolbarEventCode;
		Ue3LoggingParams toolbarParams = toolbarParamsBuilder.build();
		// Reports params that carry no event id, tag or VE type
		if (bf.a(toolbarParams.serverEi) && bf.a(toolbarParams.serverVed) && toolbarParams.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		toolbarBuilder.loggingParams = toolbarParams;

		// The same string serves as both the button's title and its text.
		final String submitText = activity.getString(R.string.REPORT_MAP_ISSUE_SUBMIT);
		ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
		actionButtonBuilder.title = submitText;
		// The submit button gets its own logging params from the mode's submit event code, checked
		// the same way as the toolbar's.
		EventCode submitEventCode = mode.getSubmitEventCode();
		ParamsBuilder2 submitParamsBuilder = Ue3LoggingParams.builder();
		submitParamsBuilder.clientLeafVe = submitEventCode;
		Ue3LoggingParams submitParams = submitParamsBuilder.build();
		if (bf.a(submitParams.serverEi) && bf.a(submitParams.serverVed) && submitParams.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		actionButtonBuilder.loggingParams = submitParams;
		actionButtonBuilder.text = submitText;
		actionButtonBuilder.index = 2;
		actionButtonBuilder.onClick = new ReportIssueSubmitClickListener(this);
		actionButtonBuilder.visible = true;
		ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder);
		// The action button must be added before the config is built from this builder.
		toolbarBuilder.actionButtons.add(actionButtonModel);

		return new ToolbarConfig(toolbarBuilder);
	}
}
