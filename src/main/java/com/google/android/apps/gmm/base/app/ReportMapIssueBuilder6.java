/*
 * Records a ReportMapIssueFragment7 and then creates a ReportMapIssueComponent for the stored
 * activity component. a(Object) must run before a(), or a() throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueMessageProvider;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment7;

final class ReportMapIssueBuilder6 extends MapIssueMessageProvider {
	private final ActivityComponentImpl parentComponent;
	private ReportMapIssueFragment7 module;
	@Override
	public final void a(Object object) {
		ReportMapIssueFragment7 fragment = (ReportMapIssueFragment7)object;
		// A null argument throws here and leaves any fragment set earlier in place.
		if(fragment == null) {
			throw new NullPointerException();
		}

		this.module = fragment;
	}

	@Override
	public final dagger.a.b_2 a() {
		if(this.module == null) {
			// The message is the fragment class's canonical name followed by " must be set".
			throw new IllegalStateException(new StringBuilder(String.valueOf(ReportMapIssueFragment7.class.getCanonicalName())).append(" must be set").toString());
		}

		return new ReportMapIssueComponent(parentComponent);
	}

	ReportMapIssueBuilder6(ActivityComponentImpl activityComponentImpl) {
		super();
		this.parentComponent = activityComponentImpl;
	}
}
