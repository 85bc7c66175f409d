/*
 * Supplies three text lines and an icon for one suggestion row. The resolver pairs it with
 * SuggestItemLayout, and ItemListModel collects these rows.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public interface ListItemModel extends ViewModel {

  CharSequence getPrimaryText();

  CharSequence getSecondaryText();

  CharSequence getTertiaryText();

  dk getIcon();
}
