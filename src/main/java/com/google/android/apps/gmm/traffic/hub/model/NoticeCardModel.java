package com.google.android.apps.gmm.traffic.hub.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.proto.OptionTypes;

/**
 * Card model encapsulating the views and parameters of a notice.
 *
 * <p>getViewForType() is called with the type of the targeted view.
 *
 * @see NoticeViewModel
 */
public interface NoticeCardModel extends ViewModel {

	/**
	 * Returns a card view corresponding to the given type parameter.
	 *
	 * @param viewType specifies model type
	 * @return the view object of the requested model type
	 */
	DefaultInstanceHolder getViewForType(OptionTypes viewType);

	/**
	 * The name of this card.
	 */
	String getName();

	/**
	 * A description of this card for accessibility purposes.
	 */
	String getDescription();

	/**
	 * Whether this card is enabled.
	 */
	Boolean isEnabled();

	/**
	 * A summary of this card.
	 */
	String getSummary();

	/**
	 * Detail view of this card.
	 */
	DefaultInstanceHolder getDetailView();

	/**
	 * Whether card is open.
	 */
	Boolean isOpen();

	/**
	 * Summary label of this card.
	 */
	String getLabel();

	/**
	 * Severity of this card.
	 */
	int getSeverity();
}
