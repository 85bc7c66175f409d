package com.google.android.apps.gmm.reportmapissue.ui;

/**
 * Restores the picker's hint when the state field is not checked and refreshes the bound views.
 */
final class ContributionsTabController implements com.google.android.libraries.curvular.ba {

	private final ReportFormState formState;

	ContributionsTabController(ReportFormState formState) {
		this.formState = formState;
	}

	@Override
	public final void z_() {
		// While the toggle is unchecked, the displayed hint falls back to the selected hint. The
		// form is refreshed in either case.
		if (!formState.stateModel.getToggleModel().isChecked())
			formState.selectionAndStyle.styling.currentHint = formState.selectionAndStyle.styling.selectedHint;
		com.google.android.libraries.curvular.ed.a(formState);
	}
}
