/*
 * Exposes the HelperItem list that DebugListLayout binds as rows, or as a progress bar when empty.
 */
package com.google.android.apps.gmm.home.cards.debug;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface DebugViewModel extends di {

  List<HelperItem> getItems();

}
