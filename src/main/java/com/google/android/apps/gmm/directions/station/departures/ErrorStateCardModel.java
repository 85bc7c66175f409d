/*
 * Supplies the TwoLineItem contents for the station card's data-request error state: a fixed error
 * message, no description, illustration or action, and a retry control whose visibility getter
 * returns true. The item's visibility follows card.isCollapsed(), and a retry click delegates to
 * card.getColor2() and returns the holder that call produces. Every logging parameter getter
 * returns Ue3LoggingParams.EMPTY.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class ErrorStateCardModel implements TwoLineItem {

	private final TransitStationCard card;

	ErrorStateCardModel(TransitStationCard card) {
		this.card = card;
	}

	@Override
	public final Boolean isVisible() {
		return this.card.isCollapsed();
	}

	@Override
	public final CharSequence getMessage() {
		return this.card.context.getText(R.string.DATA_REQUEST_ERROR);
	}

	@Override
	@f.a.a_2 public final CharSequence getDescription() {
		return null;
	}

	@Override
	@f.a.a_2 public final DrawableValue getIllustration() {
		return null;
	}

	@Override
	public final CharSequence getActionText() {
		return null;
	}

	@Override
	public final DrawableValue getActionIcon() {
		return null;
	}

	@Override
	public final Boolean isRetryVisible() {
		return Boolean.valueOf(true);
	}

	@Override
	public final DefaultInstanceHolder onRetryClick() {
		return this.card.getColor2();
	}

	@Override
	public final Ue3LoggingParams getLoggingParams() {
		return Ue3LoggingParams.EMPTY;
	}

	@Override
	public final Ue3LoggingParams getRetryLoggingParams() {
		return Ue3LoggingParams.EMPTY;
	}

	@Override
	public final Boolean isActionVisible() {
		return Boolean.valueOf(false);
	}

	/**
	 * The action is hidden, so this handler does nothing and returns the shared default instance.
	 */
	@Override
	public final DefaultInstanceHolder onActionClick() {
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Ue3LoggingParams getActionLoggingParams() {
		return Ue3LoggingParams.EMPTY;
	}

}
