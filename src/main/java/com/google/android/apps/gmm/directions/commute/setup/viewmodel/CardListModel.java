/*
 * View-holder item that supplies the list of CardModel entries it shows.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;

import java.util.List;

public interface CardListModel extends ViewHolderItem {

	List<CardModel> getCards();
}
