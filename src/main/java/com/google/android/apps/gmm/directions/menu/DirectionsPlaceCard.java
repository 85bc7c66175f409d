/*
 * Models a card for the place selected on a directions route, built from a DirectionsState.
 * setRouteParams runs from the constructor and can be called again. When the selected place
 * changes, it swaps the listened-to place reference. When the place, or the travel mode of the
 * current response, no longer matches, it starts a new directions request to that place.
 * RouteChangeListener shares the public fields placeRef, directionsResponse and subtitle: when the
 * matching fetch completes, it writes the route duration into subtitle. The getters read placeRef
 * and routeParams to supply the title, the place name, the icons and the badge. The actions
 * dismiss the card, open the place page or select the place.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.base.model.PlaceModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsController;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.icons.api.IconFactory;
import com.google.android.apps.gmm.directions.model.RouteHeaderModel;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.icons.TravelModeIconProvider;
import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.android.apps.gmm.af.hours.HoursFormatter;
import com.google.android.apps.gmm.formatting.HoursTextFormatter;
import com.google.android.apps.gmm.formatting.OpeningHours;
import com.google.android.apps.gmm.formatting.TextStyle;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTypes;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelNotifier;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.geodata.proto.place.BikeInfo;
import com.google.au.proto.RouteDetails;
import com.google.maps.model.entity.details.TravelMode;
import com.google.maps.model.routing.RouteType;
import dagger.Lazy;

public final class DirectionsPlaceCard implements Listener, RouteHeaderModel {

	public final Context context;

	/**
	 * Formats opening hours for getTitle, using the yellow text colour built in the constructor.
	 */
	private final HoursFormatter textFormatter;

	/**
	 * Fetched once in the constructor and returned unchanged by getRightIcon.
	 */
	@f.a.a_2
	private final DrawableValue icon;

	private final DirectionsController routeManager;

	private final DirectionsCardCallback cardListener;

	private final ClockProvider dispatcher;

	private final Lazy<PlacePresenter> placeDetailsProvider;

	private final Lazy<DirectionsApi> directionsRequestProvider;

	/**
	 * Latest state passed in; the getters and the request read its origin, travel mode, route
	 * options and selected trip from here.
	 */
	private DirectionsState routeParams;

	/**
	 * Wraps the selected place while this card is registered on it as a listener; it is replaced
	 * when the place changes and nulled when none is selected.
	 */
	@f.a.a_2
	public ResultCallback<PlaceModel> placeRef;

	/**
	 * Builder of the latest request; RouteChangeListener ignores completed fetches whose builder
	 * is not this exact instance.
	 */
	@f.a.a_2
	public DirectionsRequestBuilder2 directionsResponse;

	/**
	 * Formatted route duration written by RouteChangeListener, cleared whenever a new request
	 * starts, and returned by getRouteId.
	 */
	@f.a.a_2
	public String subtitle;

	public DirectionsPlaceCard(ClockProvider eventBus, Lazy<PlacePresenter> placeProvider,
			Lazy<DirectionsApi> directionsProvider, DefaultBase card,
			Clock executor, Activity activity, final IconFactory overlayManager,
			DirectionsCardCallback callback,
			DirectionsController routeChangeListener, DirectionsState route) {
		this.dispatcher = eventBus;
		this.placeDetailsProvider = placeProvider;
		this.directionsRequestProvider = directionsProvider;
		this.cardListener = callback;
		this.routeManager = routeChangeListener;
		this.context = activity;
		this.routeParams = route;
		TextStyle style = TextStyle.builder(this.context)
				.setColor(this.context.getResources().getColor(R.color.qu_google_yellow_700)).build();
		this.textFormatter = new HoursTextFormatter(activity, executor, style);
		this.icon = overlayManager
				.getIcon("icon/name=assets/icons/spotlight/spotlight_pin_v2-1-small.png,assets/icons/spotlight/spotlight_pin_v2_dot-1-small.png&highlight=ea4335,960a0a&color=ff000000?scale=4");
		// Must run after the assignments above, because it reads dispatcher, both providers and
		// routeParams, and creates the first place reference and request.
		this.setRouteParams(route);
	}

	/**
	 * With a selected place, this refreshes the reference when the place differs and then decides
	 * whether a request is needed. Without one, it detaches and drops the reference. Both branches
	 * notify bound views.
	 */
	public final void setRouteParams(DirectionsState route) {
		this.routeParams = route;
		boolean placeChanged = false;
		if (route.getSelectedPlace() != null) {
			PlaceModel placeParam = route.getSelectedPlace();
			if (placeParam != null) {
				// A new reference is built when none exists or when isSamePlace reports a
				// different place; for the same place, the existing reference and its loaded
				// details are kept.
				if (placeRef == null || !placeParam.isSamePlace(placeRef.get())) {
					if (placeRef != null) {
						if (placeRef == null) {
							throw new NullPointerException();
						}

						// Detaches from the old reference so that its late results cannot
						// overwrite the new place through onResult.
						placeRef.removeListener(this);
					}

					this.placeRef = new ResultCallback<PlaceModel>(null,
							placeParam, true, true);
					ClockProvider clockProvider = this.dispatcher;
					ResultCallback<PlaceModel> newRef = this.placeRef;
					if (newRef == null) {
						throw new NullPointerException();
					}

					// Registers this card with the dispatcher clock's current time, so later place
					// results arrive in onResult.
					newRef.addListener(this, clockProvider.clock.now(), false);
					PlacePresenter presenter = this.placeDetailsProvider.get();
					ResultCallback<PlaceModel> presentedRef = this.placeRef;
					if (presentedRef == null) {
						throw new NullPointerException();
					}

					presenter.setPlace(presentedRef, false);
					placeChanged = true;
				}
			}

			PlaceModel currentPlace = this.placeRef != null ? this.placeRef.get()
					: null;
			// No new request without a place, or when the place is unchanged and the
			// current response already covers it for the same travel mode.
			boolean flag;
			if (currentPlace != null) {
				if (placeChanged) {
					flag = false;
				} else {
					// Example: same place, previous response made for walking and listing this
					// place's id, route still walking, so flag is true and nothing is sent. If the
					// route switches to transit, the modes differ, flag is false and a new request
					// follows.
					if (this.directionsResponse != null
							&& this.directionsResponse.getResponse() != null
							&& this.directionsResponse.getResponse()
									.getResponseTravelMode() == route.getTravelMode()) {
						if (this.directionsResponse == null) {
							throw new NullPointerException();
						}

						if (this.directionsResponse.getResponse().getPlaceIds()
								.contains(currentPlace.getId())) {
							flag = true;
						} else {
							flag = false;
						}
					} else {
						flag = false;
					}
				}
			} else {
				flag = true;
			}

			if (!flag) {
				// Cleared so the old duration is not shown while the new request runs.
				this.subtitle = null;
				PlaceModel place = this.placeRef != null ? this.placeRef.get()
						: null;
				if (place != null) {
					DirectionsApi api = this.directionsRequestProvider.get();
					// Requests routes from the route's origin to this place's id alone, with the
					// current travel mode and route options; replacing the builder makes
					// RouteChangeListener skip the previous, still pending fetch.
					this.directionsResponse =
							api.newRequestBuilder()
									.request(this.routeParams.getOrigin(), com.google.common.c.en.a(place.getId()),
											null, null,
											this.routeParams.getTravelMode(),
											this.routeParams.getRouteOptions(),
											RouteType.STANDARD, null,
											TripCardTypes.STANDARD);
				}
			}

			ViewModelNotifier.notifyChanged(this);
		} else {
			// directionsResponse and subtitle are left as they are; only the place reference is
			// dropped, so the place-based getters return null.
			if (placeRef != null) {
				if (placeRef == null) {
					throw new NullPointerException();
				}

				placeRef.removeListener(this);
				placeRef = null;
			}

			ViewModelNotifier.notifyChanged(this);
		}

	}

	@Override
	public final ActionResult getPrimaryModel() {
		this.cardListener.onDismiss();
		return ActionResult.HANDLED;
	}

	@Override
	@f.a.a_2
	public final CharSequence getSubtitle() {
		PlaceModel place = this.placeRef != null ? this.placeRef.get()
				: null;
		return place != null ? place.getName() : null;
	}

	@Override
	public final ActionResult getTextModel(@f.a.a_2 String loggingUrl) {
		PlaceModel place = this.placeRef != null ? this.placeRef.get()
				: null;
		if (place != null) {
			PlaceLaunchParamsBuilder builder = new PlaceLaunchParamsBuilder();
			builder.placeHolder = new ResultCallback<PlaceModel>(null,
					place, true, true);
			builder.placeProto = place.getLoggingParams(com.google.common.logging.aq.aqJ, loggingUrl);
			builder.startIndex = PlaceTypes.TYPE_LIST;
			builder.headerAction = SheetState.EXPANDED;
			Trip trip = (Trip) this.routeParams.getResult().getTripsState().getSelectedTrip().get();
			builder.mapEntity = new ResultCallback<Trip>(null, trip,
					true, true);
			builder.showHeader = true;
			builder.isFullscreen = true;
			builder.isDirty = false;
			builder.showTitle = false;
			builder.hasMenu = false;
			this.placeDetailsProvider.get().showPageAnimated(builder, false,
					this.routeManager);
		}

		return ActionResult.HANDLED;
	}

	@Override
	public final ActionResult getSecondaryModel() {
		PlaceModel place = this.placeRef != null ? this.placeRef.get()
				: null;
		if (place != null) {
			this.routeManager.selectPlace(place.getId());
		}

		return ActionResult.HANDLED;
	}

	@Override
	public final Boolean isExpanded() {
		return this.routeManager.isDirectionsAvailable();
	}

	@Override
	@f.a.a_2
	public final String getRouteId() {
		return this.subtitle;
	}

	@Override
	@f.a.a_2
	public final DrawableValue getLeftIcon() {
		TravelMode mode = this.routeParams.getTravelMode();
		return mode != null ? TravelModeIconProvider.getTravelModeIcon(mode) : null;
	}

	@Override
	@f.a.a_2
	public final ImageModel getBadgeView() {
		PlaceModel place = this.placeRef != null ? this.placeRef.get() : null;
		if (place != null) {
			BikeInfo bikeInfo = place.protoHolder.get(
					(com.google.ag.dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
					RouteDetails.DEFAULT_INSTANCE).bikeInfo;
			// Falls back to the default instance so the entries check below runs on a non-null
			// value.
			if (bikeInfo == null) {
				bikeInfo = BikeInfo.DEFAULT_INSTANCE;
			}

			if (bikeInfo != null && bikeInfo.entries.size() > 0) {
				return new ImageModel(bikeInfo.entries.get(0).url,
						FifeImageMode.FULLY_QUALIFIED, null, 0);
			}
		}

		return null;
	}

	@Override
	@f.a.a_2
	public final DrawableValue getRightIcon() {
		return this.icon;
	}

	@Override
	@f.a.a_2
	public final CharSequence getTitle() {
		PlaceModel place = this.placeRef != null ? this.placeRef.get()
				: null;
		CharSequence text = place != null ? null
				: null;
		if (place != null) {
			OpeningHours hours = place.getHours();
			text = hours != null ? this.textFormatter.format(hours) : null;
		}

		return text;
	}

	@Override
	public final Boolean isVisible() {
		PlaceModel place = this.placeRef != null ? this.placeRef.get()
				: null;
		return place != null ? place.open : false;
	}

	@Override
	public final void onResult(@f.a.a_2 Object data) {
		PlaceModel place = (PlaceModel) data;
		if (place != null && place.data != null) {
			if (this.placeRef != null) {
				this.placeRef.set(place);
				ViewModelNotifier.notifyChanged(this);
			}
		}
	}
}
