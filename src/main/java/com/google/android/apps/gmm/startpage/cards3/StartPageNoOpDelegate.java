/*
 * An empty ViewModel that StartPageCardHolder hands out as its sub view and later compares by
 * identity in onBind.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.libraries.curvular.ViewModel;

final class StartPageNoOpDelegate implements ViewModel {
}
