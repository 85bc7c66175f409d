/*
 * Declares an empty ViewModel that has no state and no behavior.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.libraries.curvular.ViewModel;

final class NoOpDiListenerTwo implements ViewModel {
    NoOpDiListenerTwo() {
    }
}
