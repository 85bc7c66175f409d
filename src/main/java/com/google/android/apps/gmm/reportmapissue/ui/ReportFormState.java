/*
 * Builds one report section from a state field model and a spinner model, and exposes both for
 * binding. The constructor wraps a ContributionsTabController holding this object in a
 * ChangeCallback. Its last step passes the state model and that callback to ed.b.a, after every
 * field is assigned. The section is visible only when the state model is editable and the server's
 * UGC parameter P is true, and it is enabled when the field is required.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.Activity;

import com.google.android.apps.gmm.reportaproblem.common.callbacks.ChangeCallback;
import com.google.android.apps.gmm.reportmapissue.model.SelectionAndStyle;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSectionsModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSpinnerModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueStateModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;

/**
 * Report section made of a state field and a spinner; the field's changes are handled by
 * {@link ContributionsTabController}.
 */
public final class ReportFormState implements IssueSectionsModel {

	public final com.google.android.libraries.curvular.az base;
	public final IssueStateModel stateModel;
	public final SelectionAndStyle selectionAndStyle;
	public final ReportSpinnerViewModel spinnerModel;
	public final ChangeCallback callback;
	private final ServerParameters serverParameters;

	public ReportFormState(Activity activity,
	                com.google.android.libraries.curvular.az base,
	                appGraph graph,
	                ServerParameters serverParameters,
	                SelectionAndStyle selectionAndStyle) {
		// The controller receives this before any other field is set, but it reads stateModel and
		// selectionAndStyle only when its z_ method runs.
		callback = new ChangeCallback(new ContributionsTabController(this));
		this.base = base;
		this.selectionAndStyle = selectionAndStyle;
		this.serverParameters = serverParameters;
		// The state field gets the ONE_WAY_INCORRECT string resource through j.b_2.d, the
		// selection from selectionAndStyle and the visual element VI.
		stateModel = new ReportMapIssueController(activity,
				com.google.android.libraries.curvular.j.b_2.d(R.string.ONE_WAY_INCORRECT),
				selectionAndStyle.selection,
				com.google.common.logging.aq.VI);
		// Four spinner dependencies come from the appGraph providers, and the styling comes from
		// selectionAndStyle. Each goes through appGraph.checkNotNullArgument with indexes 1 to 5,
		// so a null throws NullPointerException naming that index.
		spinnerModel = new ReportSpinnerViewModel(
				appGraph.checkNotNullArgument(graph.baseProvider.a(), 1),
				appGraph.checkNotNullArgument(graph.activityProvider.a(), 2),
				appGraph.checkNotNullArgument(graph.displayDensityProvider.a(), 3),
				appGraph.checkNotNullArgument(graph.binderProvider.a(), 4),
				appGraph.checkNotNullArgument(selectionAndStyle.styling, 5));
		com.google.android.libraries.curvular.ed.b.a(stateModel, callback);
	}

	@Override
	public IssueStateModel getFieldModel() {
		return stateModel;
	}

	@Override
	public IssueSpinnerModel getSpinnerModel() {
		return spinnerModel;
	}

	/**
	 * Both conditions must hold; stateModel.isEditable() is checked first, so the server
	 * parameters are read only when it is true.
	 */
	@Override
	public Boolean isVisible() {
		return stateModel.isEditable()
				&& serverParameters.getUgcParameters().P;
	}

	@Override
	public Boolean isEnabled() {
		return stateModel.isRequired();
	}
}
