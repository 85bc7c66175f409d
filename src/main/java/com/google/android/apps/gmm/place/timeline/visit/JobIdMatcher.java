/*
 * Provides one shared matcher that accepts an Android JobInfo only when its job id equals one
 * fixed value; any other object type fails the cast.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import android.app.job.JobInfo;

import com.google.common.a.bi;

final class JobIdMatcher implements bi {
  public static final bi MATCHER = new JobIdMatcher();

	@Override
	public final boolean a(Object object) {
		return ((JobInfo) object).getId() == 159560342;
	}

	private JobIdMatcher() { }
}
