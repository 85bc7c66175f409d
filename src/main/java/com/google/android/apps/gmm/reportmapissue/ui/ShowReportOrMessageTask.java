/*
 * Task paired with the road-name option in MapIssueRoadEditFragment. It copies the fragment's
 * report model with duplicateModel and shows either a ReportMapIssueFragment5 or a
 * MapIssueMessageFragment. Each is built from the copy plus the fragment's placemark callback,
 * clock provider and camera position. The report fragment opens directly when the model has at
 * most one zone option, or when the proto entry found under kn.f has d equal to "Yes". For
 * example, three zone options with d set to "No" lead to the message fragment.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.proto.kj;
import com.google.maps.proto.kl;
import com.google.maps.proto.kn;

final class ShowReportOrMessageTask implements Runnable {

	private final MapIssueRoadEditFragment fragment;
	private final BaseFragmentActivity activity;

	ShowReportOrMessageTask(MapIssueRoadEditFragment fragment, BaseFragmentActivity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public final void run() {
		MapIssueRoadEditFragment fragment = this.fragment;
		BaseFragmentActivity activity = this.activity;
		// The entry is looked up on the result of reportProto.parse and cast to kl after .a(kl.a).
		// This lookup runs even when the zone option count alone decides the branch.
		kl entry = (kl) ReportIssueModel.findEntry(fragment.model.reportProto.parse(
				(com.google.ag.dp) kj.a.a(com.google.ag.br.d, null),
				kj.a), kn.f)
										   .a(kl.a);
		// Both branches receive this copy, never fragment.model itself.
		ReportIssueModel model = MapIssueRoadEditFragment.duplicateModel(fragment.model);
		if (fragment.model.getZoneOptions().getOptions().size() <= 1 || entry.d.equals("Yes")) {
			ReportMapIssueFragment5 reportFragment = ReportMapIssueFragment5.newInstance(model, fragment.placemarkCallback, fragment.clockProvider, fragment.cameraPosition);
			if (reportFragment == null) {
				throw null;
			}
			activity.showFragment(reportFragment, reportFragment.getFragmentType());
		} else {
			ResultCallback<Place> placemarkCallback = fragment.placemarkCallback;
			ClockProvider clockProvider = fragment.clockProvider;
			CameraPosition cameraPosition = fragment.cameraPosition;
			MapIssueMessageFragment mapIssueMessageFragment = new MapIssueMessageFragment();
			mapIssueMessageFragment.f(MapIssueMessageFragment.createArguments(model, placemarkCallback, clockProvider, cameraPosition));
			activity.showFragment(mapIssueMessageFragment, mapIssueMessageFragment.getFragmentType());
		}
	}
}
