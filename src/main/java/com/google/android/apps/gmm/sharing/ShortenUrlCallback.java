/*
 * Applies the result of the URL-shortening request that ShareSheetFragment.e() sends. On success
 * it checks the response's scale against TileFormatUtil.FORMAT_1. If the fragment still has an
 * activity, it writes the short path into the share intent and the customizer, rebuilds the
 * share-target model and rebinds the view.
 */
package com.google.android.apps.gmm.sharing;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.sharing.model2.ShareTargetListImpl;
import com.google.au.proto.TileFormatUtil;
import com.google.au.proto.TileRequest2;

final class ShortenUrlCallback implements RpcCallback {
	private final ShareSheetFragment fragment;

	ShortenUrlCallback(ShareSheetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSuccess(NetRequest request, Object result) {
		int format;
		int defaultFormat;
		defaultFormat = TileFormatUtil.FORMAT_1;
		BaseFragmentActivity activity;
		TileRequest2 response;
		response = (TileRequest2) result;
		activity = fragment.activity;
		// Only a response whose scale maps to FORMAT_1, with zero counting as FORMAT_1, is
		// applied; any other value leaves the long URL in place.
		format = TileFormatUtil.forNumber(response.scale);
		// Zero means the status is unset and counts as the default.
		if (format == 0) {
			format = defaultFormat;
		}
		if (format != defaultFormat) {
		} else {
			// Without an activity there is no Context for setLinkText, so the update is dropped.
			if (activity == null) {
			} else {
				ShareSheetFragment sheet = fragment;
				String shortUrl = response.path;
				ThreadType.UI_THREAD.checkOnThread(true);
				// Setting shortened stops later e() calls from sending another request; the model
				// is rebuilt after the link and customizer are updated so it sees the short link,
				// and binding, created in createContentView, receives the new model.
				sheet.shortened = true;
				sheet.shareIntent.setLinkText(shortUrl, activity);
				if (sheet.intentCustomizer != null) {
					sheet.intentCustomizer.applyUrl(shortUrl);
				}
				if (sheet.callbacks == null) {
					throw new NullPointerException();
				}
				if (sheet.ue3Params == null) {
					throw new NullPointerException();
				}
				sheet.sheetState = new ShareTargetListImpl(activity, sheet.connectivity,
						sheet.navigationConfig, sheet.eventRecorder, sheet.shareIntent.sendIntent,
						sheet.intentCustomizer, sheet.callbacks, sheet.shareTitle, sheet.ue3Params);
				sheet.binding.a(sheet.sheetState);
			}
		}
	}

	/**
	 * A failure leaves shortened false and the long link in place, so the fragment's next e() call
	 * tries again.
	 */
	@Override
	public final void onFailure(NetRequest request, RequestError error) {
	}
}
