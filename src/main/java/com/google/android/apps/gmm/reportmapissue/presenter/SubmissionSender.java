/*
 * Sends a ReportRequest that is already built, only while the view is active and the device is
 * connected, and ties the reply to a ReportDataResponseCallback that carries the retry action.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueAction;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueView;
import com.google.android.apps.gmm.shared.net.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.au.proto.ReportRequest;
import com.google.maps.fuel.ContributionSource;

public class SubmissionSender {
	public final ReportMapIssueView reportStore;

	private final RpcDispatcher uploader;

	private final ConnectivityMonitor networkMonitor;

	SubmissionSender(ReportMapIssueView reportStore, RpcDispatcher uploader, ConnectivityMonitor networkMonitor, PreferenceStore photoSender, ThanksProtoFactoryBuilder store) {
		this.reportStore = reportStore;
		this.uploader = uploader;
		this.networkMonitor = networkMonitor;
		store.create(ContributionSource.UNKNOWN_CONTRIBUTION_SOURCE);
	}

	/**
	 * Does nothing while the view is inactive.
	 */
	public final void submitRequest(ReportRequest request, boolean canRetry, ReportMapIssueAction retryAction) {
		boolean hasConnectivity = false;
		if (this.reportStore.isActive()) {
			ConnectivityMonitor monitor = this.networkMonitor;
			// Connectivity is false when offline mode is on or NetworkInfo is null and otherwise
			// comes from isConnected(); without it the view gets onNoNetwork and nothing is sent.
			if (!monitor.offlineMode.isEnabled()) {
				NetworkInfo networkInfo = monitor.networkInfo;
				if (networkInfo != null) {
					hasConnectivity = networkInfo.isConnected();
				}
			}
			if (hasConnectivity) {
				// onSubmitting fires before the send, and canRetry and retryAction travel with the
				// callback so the reply handling can offer the retry.
				this.reportStore.onSubmitting();
				ReportDataResponseCallback callback = new ReportDataResponseCallback(this, retryAction, canRetry);
				this.uploader.sendRequest(request, callback);
			} else {
				this.reportStore.onNoNetwork();
			}
		}
	}
}
