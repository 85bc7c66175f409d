/*
 * View model with no state or behavior, used as the placeholder that CardLayouts binds to
 * in-between layouts.
 */
package com.google.android.apps.gmm.util.cardui;

import com.google.android.libraries.curvular.ViewModel;

final class EmptyCardViewModel implements ViewModel {
    EmptyCardViewModel() {
    }
}
