/*
 * Holds injected providers for the report factory, the activity and the map issue navigator.
 * ReportMapIssueAttributeFragment reads these to build its ReportIssueViewModel. The constructor
 * and the static checkNotNullArgument reject nulls with an exception naming the argument's
 * one-based position.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.support.v4.app.s;

import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReportIssueFactory {

	public final Provider<ReportFactory> reportManagerProvider;
	public final Provider<s> activityProvider;
	public final Provider<ReportMapIssueNavigator> mapIssueManagerProvider;

	@Inject
	public ReportIssueFactory(Provider<ReportFactory> reportProvider, Provider<s> activityProvider, Provider<ReportMapIssueNavigator> mapIssueManagerProvider) {
		this.reportManagerProvider = checkNotNullArgument(reportProvider, 1);
		this.activityProvider = checkNotNullArgument(activityProvider, 2);
		this.mapIssueManagerProvider = checkNotNullArgument(mapIssueManagerProvider, 3);
	}
	
	/**
	 * Returns the argument unchanged, so checks can wrap values inline. For example, a null at
	 * index 3 throws with a message ending "Argument index: 3".
	 */
	static <T> T checkNotNullArgument(T obj, int index) {
		if (obj == null) {
			throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
		}
		return obj;
	}
}
