/*
 * Task paired with the road-closed option. It builds a ReportMapIssueSession from the fragment's
 * features, an entry point resolved from the report proto's g field, the zone and a null last
 * argument. It then stores the session under MODEL_KEY in a new Bundle, passes that Bundle to a
 * new ClickAction through f, and shows it.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueSession;
import com.google.maps.proto.kj;
import com.google.maps.proto.EntryPoint;

final class ShowSessionFragmentTask implements Runnable {
	private final MapIssueRoadEditFragment fragment;
	private final BaseFragmentActivity activity;

	ShowSessionFragmentTask(MapIssueRoadEditFragment fragment, BaseFragmentActivity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public final void run() {
		MapIssueRoadEditFragment fragment = this.fragment;
		BaseFragmentActivity activity = this.activity;
		EntryPoint entryPoint;
		// A proto value that EntryPoint.forNumber cannot map falls back to UNKNOWN_ENTRY_POINT, so the session
		// never receives a null entry point.
		ReportMapIssueSession session = new ReportMapIssueSession(fragment.model.getFeatures(),
				(entryPoint = EntryPoint.forNumber(fragment.model.reportProto.parse((com.google.ag.dp) kj.a.a(com.google.ag.br.d, null), kj.a).g)) == null
						? EntryPoint.UNKNOWN_ENTRY_POINT : entryPoint,
				fragment.model.getZone(),
				null);
		// MODEL_KEY is the same literal MapIssueRoadEditFragment uses for its report model, but
		// here it holds a ReportMapIssueSession.
		Bundle args = new Bundle();
		args.putSerializable("MODEL_KEY", session);
		ClickAction clickAction = new ClickAction();
		clickAction.f(args);
		activity.showFragment(clickAction, clickAction.getFragmentType());
	}
}
