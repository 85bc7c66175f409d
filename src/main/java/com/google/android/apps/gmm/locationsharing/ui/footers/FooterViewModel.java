/*
 * The state the footer pager reads: the ordered cards, the index of the page to show, and the
 * listener for page selections.
 */
package com.google.android.apps.gmm.locationsharing.ui.footers;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface FooterViewModel extends ViewModel {

  List<CardViewModel> getCards();

  Integer getSelectedIndex();

  PageSelectionListener getPageListener();
}
