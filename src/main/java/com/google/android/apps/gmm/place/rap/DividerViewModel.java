/*
 * Empty view model bound to every divider layout in the missing-info section.
 */
package com.google.android.apps.gmm.place.rap;

import com.google.android.libraries.curvular.ViewModel;

final class DividerViewModel implements ViewModel {
}
