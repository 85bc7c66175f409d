/*
 * Empty view model bound to the loading card shown while a page is still empty.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.libraries.curvular.ViewModel;

final class StreamLoadingModel implements ViewModel {
  StreamLoadingModel() {
  }
}
