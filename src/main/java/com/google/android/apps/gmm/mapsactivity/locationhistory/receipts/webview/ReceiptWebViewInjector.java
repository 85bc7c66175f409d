package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * Injects the bridge actions into a {@link ReceiptWebViewFragment}.
 */
public interface ReceiptWebViewInjector extends Component {
  void inject(ReceiptWebViewFragment target);
}
