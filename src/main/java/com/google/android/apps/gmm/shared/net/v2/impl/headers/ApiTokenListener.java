/*
 * A TokenListener built from an ApiTokenProvider; its constructor keeps no reference to the
 * provider.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import com.google.android.apps.gmm.shared.net.TokenListener;

final class ApiTokenListener implements TokenListener {

  ApiTokenListener(ApiTokenProvider apiTokenProvider) {
  }
}
