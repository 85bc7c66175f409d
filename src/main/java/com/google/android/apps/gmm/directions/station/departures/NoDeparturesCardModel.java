/*
 * Supplies the TwoLineItem contents shown when a station has no upcoming departures. Its
 * visibility getter returns true. It shows a no-departures message with an illustration, hides
 * retry, and offers a directions action whose icon is tinted with a color resource. Clicking the
 * action opens directions from a start waypoint derived from the activity, with all other options
 * left at their defaults.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class NoDeparturesCardModel implements TwoLineItem {

	private final TransitStationCard card;

	NoDeparturesCardModel(TransitStationCard card) {
		this.card = card;
	}

	@Override
	public final Boolean isVisible() {
		return Boolean.valueOf(true);
	}

	@Override
	public final CharSequence getMessage() {
		return this.card.context.getString(R.string.TRANSIT_STATION_NO_DEPARTURES);
	}

	@Override
	@f.a.a_2 public final CharSequence getDescription() {
		return null;
	}

	/**
	 * A new IconDrawable is built on each call; the raw resource id and default options appear
	 * both in the key array and as separate arguments.
	 */
	@Override
	@f.a.a_2 public final DrawableValue getIllustration() {
		DefaultOptions options = DefaultOptions.DEFAULT;
		return new IconDrawable(new Object[]{R.raw.illy_no_upcoming_departures, options}, R.raw.illy_no_upcoming_departures, options);
	}

	@Override
	@f.a.a_2 public final CharSequence getActionText() {
		return this.card.context.getString(R.string.TRANSIT_STATION_NO_UPCOMING_DEPARTURES_DIRECTIONS_BUTTON);
	}

	@Override
	public final DrawableValue getActionIcon() {
		DefaultOptions options = DefaultOptions.DEFAULT;
		// The directions icon is passed through tintedDrawable with a cached color resource, so
		// its tint comes from R.color rather than from the raw asset.
		return AndroidResource.tintedDrawable(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_directions), options},
				R.raw.ic_mod_directions, options), AndroidResource.cachedColor(R.color.google_blue600));
	}

	@Override
	public final Boolean isRetryVisible() {
		return Boolean.valueOf(false);
	}

	@Override
	public final DefaultInstanceHolder onRetryClick() {
		return DefaultInstanceHolder.INSTANCE;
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
		return Boolean.valueOf(true);
	}

	/**
	 * Only the start is set on the options, through Waypoint.fromActivity(card.activity);
	 * navigation starts before the shared default holder is returned.
	 */
	@Override
	public final DefaultInstanceHolder onActionClick() {
		card.directionsService.navigate(DirectionsOptions.defaults().setStart(Waypoint.fromActivity(card.activity)).build());
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Ue3LoggingParams getActionLoggingParams() {
		return Ue3LoggingParams.EMPTY;
	}
}
