/*
 * Empty view model that SearchListLayout shares as the model for its header and divider rows.
 */
package com.google.android.apps.gmm.search.layouts.list;

import com.google.android.libraries.curvular.ViewModel;

final class DividerViewModel implements ViewModel {
}
