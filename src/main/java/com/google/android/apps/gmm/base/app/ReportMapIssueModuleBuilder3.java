/*
 * Holds a MapIssueMessageFragment given through a(Object), then a() builds a
 * ReportMapIssueMembersInjector7 from the stored activity component. a() fails with
 * IllegalStateException unless a non-null fragment was set first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueWebProvider;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueMessageFragment;

/** Auto-generated factory builder for Dagger. */
final class ReportMapIssueModuleBuilder3 extends MapIssueWebProvider {
	private final ActivityComponentImpl appComponent;
	/**
	 * Written only by a(Object) and null until then; a() checks it but passes only appComponent
	 * on.
	 */
	private MapIssueMessageFragment input;

	@Override
	public void a(Object object) {
		if (object == null) {
			throw new NullPointerException();
		} else {
			this.input = ((MapIssueMessageFragment) object);
		}
	}

	@Override
	public dagger.a.b_2 a() {
		if (this.input != null) {
			return new ReportMapIssueMembersInjector7(appComponent);
		}
		throw new IllegalStateException(String.valueOf(MapIssueMessageFragment.class.getCanonicalName()).concat(" must be set"));
	}

	ReportMapIssueModuleBuilder3(ActivityComponentImpl activityComponentImpl) {
		this.appComponent = activityComponentImpl;
	}
}
