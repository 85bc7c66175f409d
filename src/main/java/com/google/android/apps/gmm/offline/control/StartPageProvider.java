/*
 * Supplies the list card model that is used as a start page.
 */
package com.google.android.apps.gmm.offline.control;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.startpage.viewmodel.ListCardModel;

public interface StartPageProvider {
   @RuntimeMarker
   ListCardModel getStartPage();
}
