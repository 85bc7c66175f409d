/*
 * Empty view model that is bound to the loading card shown at the end of a stream that can still
 * load more.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.libraries.curvular.ViewModel;

final class ContinuationLoadingModel implements ViewModel {
    ContinuationLoadingModel() {
    }
}
