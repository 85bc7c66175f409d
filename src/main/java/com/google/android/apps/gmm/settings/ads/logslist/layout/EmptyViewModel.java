/*
 * Memberless, package-private ViewModel that LogListLayout binds to each EmptyLogListLayout row.
 */
package com.google.android.apps.gmm.settings.ads.logslist.layout;

import com.google.android.libraries.curvular.ViewModel;

final class EmptyViewModel implements ViewModel {
}
