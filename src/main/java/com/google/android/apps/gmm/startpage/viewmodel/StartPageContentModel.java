package com.google.android.apps.gmm.startpage.viewmodel;

/**
 * The base interface for non-boilerplate StartPage cards.
 */
public interface StartPageContentModel extends StartPageModel {

	/**
	 * The data corresponding to the actual content of the card.
	 */
	@f.a.a_2
	CardModel getCardModel();
}
