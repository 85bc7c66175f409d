/*
 * Handles the server reply to a review submission. A null reply, a known non-success status or
 * onFailure only tells the listener it was dismissed. On success it records the returned display
 * name and rebuilds a PlaceReview from the place's stored draft or published review. It overlays
 * today's label, the rating and the text from the request, applies the server's review, and fills
 * in road, author and photo configs. The result is stored on the place held by modelHolder, a
 * ReviewPhotos event is posted, and the listener gets a ReviewUpdate with an optional thanks
 * Operation.
 */
package com.google.android.apps.gmm.review.impl;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewConstants;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewPhotos;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewUpdate;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.geo.proto.CaptureInfo;
import com.google.geo.proto.CaptureInfoBuilder;
import com.google.geo.proto.Dimensions;
import com.google.geo.proto.DimensionsBuilder;
import com.google.geo.proto.GregorianDateTime;
import com.google.geo.proto.GregorianDateTimeBuilder;
import com.google.geo.proto.LayoutSpec;
import com.google.geo.proto.LayoutSpecBuilder;
import com.google.geo.proto.MediaInfo;
import com.google.geo.proto.MediaInfoBuilder;
import com.google.geo.proto.PageLayout;
import com.google.geo.proto.PageLayoutBuilder;
import com.google.maps.fuel.FuelStation;
import com.google.maps.fuel.FuelStationDetails;
import com.google.maps.fuel.Operation;
import com.google.maps.proto.Config;
import com.google.maps.proto.ConfigBuilder;
import com.google.maps.proto.ConfigurationId;
import com.google.maps.proto.ConfigurationIdBuilder;
import com.google.maps.proto.LimitedFuelStationDetails;
import com.google.maps.proto.LimitedFuelStationDetailsBuilder;
import com.google.maps.proto.PlaceReview;
import com.google.maps.proto.PlaceReviewBuilder;
import com.google.maps.proto.ReviewAuthor;
import com.google.maps.proto.ReviewAuthorBuilder;
import com.google.maps.proto.RoadGeometry;
import com.google.maps.proto.RoadGeometryBuilder;
import com.google.maps.proto.RoadResponse;
import com.google.maps.proto.RoadResponseBuilder;
import com.google.maps.proto.review.ReviewState;
import com.google.media.proto.url.MediaUrl;
import com.google.media.proto.url.MediaUrlBuilder;
import com.google.au.proto.ProfileNameError;
import com.google.au.proto.ProfileRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Handles the response to a review submission. On success it stores the updated review on the
 * {@link Place} and forwards the result to the {@link ReviewListener} that was passed in.
 */
final class ReviewSubmitCallback
		implements RpcCallback {

	/**
	 * Supplies everything onSuccess reaches outside the request: the account store, application
	 * resources, login and local-guide providers, thanks manager and the settings poster.
	 */
	private final ReviewSubmitter services;
	/**
	 * Optional: every use is guarded by a null check, so a submission without a listener still
	 * updates the place and posts the ReviewPhotos event.
	 */
	@f.a.a_2
	private final ReviewListener listener;
	/**
	 * Holds the place under review; onSuccess reads it with get twice and writes the modified
	 * place back with set, and both get results must be non-null or the success path aborts.
	 */
	private final ResultCallback<Place> modelHolder;
	/**
	 * The submitted request: its state picks draft or published storage, and its rating, text,
	 * photos and thanks options feed the rebuilt review and the thanks choice.
	 */
	private final ReviewRequest draft;

	/**
	 * Only the review is checked, throwing NullPointerException when null; services, listener and
	 * modelHolder are stored as given.
	 */
	public ReviewSubmitCallback(ReviewSubmitter services, ReviewRequest review, ResultCallback modelHolder, ReviewListener listener) {
		super();

		this.services = services;
		this.listener = listener;
		if (review == null) {
			throw new NullPointerException();
		}
		this.draft = review;
		this.modelHolder = modelHolder;
	}

	/**
	 * Casts the reply to ProfileRequest; the success path runs only when the reply is non-null and
	 * its status counts as SUCCESS, and every other case falls through to onDismissed at the end.
	 */
	@Override
	public final void onSuccess(final NetRequest request, final Object obj) {
		final ProfileRequest response = (ProfileRequest) obj;
		if (response != null) {
			final ProfileNameError status = ProfileNameError.forNumber(response.status);
			// forNumber gives null for an unrecognized status number, which is treated as SUCCESS,
			// so only a known non-success code takes the dismissal path.
			if (ProfileNameError.SUCCESS.equals(status == null ? ProfileNameError.SUCCESS : status)) {
				String string = response.name;
				// An empty name leaves the stored account name unchanged; a null name would throw
				// here.
				if (!string.isEmpty()) {
					this.services.accountStore.updateName(string);
				}
				final ResultCallback<Place> callback = this.modelHolder;
				final ReviewRequest review = this.draft;
				// The server's copy of the review; when absent the default instance is used, so
				// the later apply step has nothing of its own to add.
				PlaceReview ggle = response.geoInfo;
				if (ggle == null) {
					ggle = PlaceReview.DEFAULT_INSTANCE;
				}
				// A null place aborts onSuccess with NullPointerException before anything is
				// stored or the listener is called.
				Place targetPlace = callback.get();
				if (targetPlace == null) {
					throw new NullPointerException();
				}
				PlaceReviewBuilder updatedPlace;
				// A draft request starts from the place's stored draft review, any other state
				// from its published review; a missing one falls back to the default instance, and
				// edits go to a new builder created from it and merged with it.
				if (ReviewState.DRAFT.equals(review.getContent().getState())) {
					bk place = targetPlace.getReviewInfo().draftReview;
					if (place == null) {
						place = PlaceReview.DEFAULT_INSTANCE;
					}
					bl placeBuilder = (bl) place.a(br.e, null);
					placeBuilder.G();
					bk placeInstance = placeBuilder.b_3;
					ds.a.a(placeInstance.getClass()).b(placeInstance, place);
					updatedPlace = (PlaceReviewBuilder) placeBuilder;
				} else {
					bk place = targetPlace.getReviewInfo().publishedReview;
					if (place == null) {
						place = PlaceReview.DEFAULT_INSTANCE;
					}
					bl placeBuilder = (bl) place.a(br.e, null);
					placeBuilder.G();
					bk placeInstance = placeBuilder.b_3;
					ds.a.a(placeInstance.getClass()).b(placeInstance, place);
					updatedPlace = (PlaceReviewBuilder) placeBuilder;
				}
				// The publish time text is the localized TODAY string rather than a formatted
				// date.
				final String today = this.services.application.getResources().getString(R.string.TODAY);
				updatedPlace.G();
				PlaceReview ggleBuilder = (PlaceReview) updatedPlace.b_3;
				if (today == null) {
					throw new NullPointerException();
				}
				// Each field write sets its presence bit with the value: 0x20 here for the time
				// text, 0x100 for the rating and 0x200 for the text below.
				ggleBuilder.presenceBits |= 0x20;
				ggleBuilder.publishTimeText = today;
				final int starRating = review.getContent().getRating();
				updatedPlace.G();
				PlaceReview ratingTarget = (PlaceReview) updatedPlace.b_3;
				ratingTarget.presenceBits |= 0x100;
				ratingTarget.starRating = starRating;
				final String reviewText = review.getContent().getText();
				updatedPlace.G();
				PlaceReview textTarget = (PlaceReview) updatedPlace.b_3;
				if (reviewText == null) {
					throw new NullPointerException();
				}
				textTarget.presenceBits |= 0x200;
				textTarget.reviewText = reviewText;
				// Only after the local time text, rating and text are written is the server review
				// applied onto the builder, using the same call that copied the stored review.
				updatedPlace.G();
				final bk messageType3 = updatedPlace.b_3;
				ds.a.a(messageType3.getClass()).b(messageType3, ggle);
				// Bit 0x10 marks a road response; when the review lacks one, it is assembled from
				// the place's fuel station data: distance, hours and open flag into
				// LimitedFuelStationDetails, then that plus coordinates, name, address and brand
				// into a RoadGeometry inside a RoadResponse.
				if ((((PlaceReview) updatedPlace.b_3).presenceBits & 0x10) != 16) {
					final RoadResponseBuilder roadResponseBuilder = (RoadResponseBuilder) (bl) RoadResponse.DEFAULT_INSTANCE.a(br.e, null);
					// The fuel station falls back to the default FuelStation, and its missing
					// details to the default FuelStationDetails, so the fields read below come
					// from defaults when the place has no station.
					final FuelStation deprecatedFuelStation = targetPlace.fuelStationData.get((dp) FuelStation.DEFAULT_INSTANCE.a(br.d, null), FuelStation.DEFAULT_INSTANCE);
					FuelStationDetails fuelStationDetails = deprecatedFuelStation.details;
					if (fuelStationDetails == null) {
						fuelStationDetails = FuelStationDetails.DEFAULT_INSTANCE;
					}
					final RoadGeometryBuilder roadGeometryBuilder = (RoadGeometryBuilder) (bl) RoadGeometry.DEFAULT_INSTANCE.a(br.e, null);
					final LimitedFuelStationDetailsBuilder limitedFuelStationDetailsBuilder = (LimitedFuelStationDetailsBuilder) (bl) LimitedFuelStationDetails.DEFAULT_INSTANCE.a(br.e, null);
					final int distanceMeters = fuelStationDetails.distanceMeters;
					limitedFuelStationDetailsBuilder.G();
					final LimitedFuelStationDetails limitedDetails = (LimitedFuelStationDetails) limitedFuelStationDetailsBuilder.b_3;
					limitedDetails.presenceBits |= 1;
					limitedDetails.distanceMeters = distanceMeters;
					final String hours = fuelStationDetails.hours;
					limitedFuelStationDetailsBuilder.G();
					final LimitedFuelStationDetails hoursTarget = (LimitedFuelStationDetails) limitedFuelStationDetailsBuilder.b_3;
					// A null hours string throws and aborts the success path, as do null name,
					// address and brand further down.
					if (hours == null) {
						throw new NullPointerException();
					}
					hoursTarget.presenceBits |= 2;
					hoursTarget.hours = hours;
					final boolean hasOpeningHours = fuelStationDetails.open;
					limitedFuelStationDetailsBuilder.G();
					final LimitedFuelStationDetails openTarget = (LimitedFuelStationDetails) limitedFuelStationDetailsBuilder.b_3;
					openTarget.presenceBits |= 4;
					openTarget.open = hasOpeningHours;
					roadGeometryBuilder.G();
					final RoadGeometry roadGeometry = (RoadGeometry) roadGeometryBuilder.b_3;
					// The built limited details go onto the geometry under presence bit 1.
					roadGeometry.details = (LimitedFuelStationDetails) (bk) limitedFuelStationDetailsBuilder.L();
					roadGeometry.presenceBits |= 1;
					// Coordinates are copied unchanged; no scaling happens between FuelStation and
					// RoadGeometry.
					final int longitude = deprecatedFuelStation.longitudeE6;
					roadGeometryBuilder.G();
					final RoadGeometry longitudeTarget = (RoadGeometry) roadGeometryBuilder.b_3;
					longitudeTarget.presenceBits |= 2;
					longitudeTarget.longitudeE6 = longitude;
					final int latitude = deprecatedFuelStation.latitudeE6;
					roadGeometryBuilder.G();
					final RoadGeometry latitudeTarget = (RoadGeometry) roadGeometryBuilder.b_3;
					latitudeTarget.presenceBits |= 4;
					latitudeTarget.latitudeE6 = latitude;
					final String name = deprecatedFuelStation.name;
					roadGeometryBuilder.G();
					final RoadGeometry nameTarget = (RoadGeometry) roadGeometryBuilder.b_3;
					if (name == null) {
						throw new NullPointerException();
					}
					nameTarget.presenceBits |= 8;
					nameTarget.name = name;
					final String address = deprecatedFuelStation.address;
					roadGeometryBuilder.G();
					final RoadGeometry addressTarget = (RoadGeometry) roadGeometryBuilder.b_3;
					if (address == null) {
						throw new NullPointerException();
					}
					// Address takes bit 0x20 and brand 0x10, so bit values do not follow the order
					// of assignment.
					addressTarget.presenceBits |= 0x20;
					addressTarget.address = address;
					final String brand = deprecatedFuelStation.brand;
					roadGeometryBuilder.G();
					final RoadGeometry brandTarget = (RoadGeometry) roadGeometryBuilder.b_3;
					if (brand == null) {
						throw new NullPointerException();
					}
					brandTarget.presenceBits |= 0x10;
					brandTarget.brand = brand;
					final RoadGeometry builtGeometry = (RoadGeometry) (bk) roadGeometryBuilder.L();
					roadResponseBuilder.G();
					final RoadResponse roadResponse = (RoadResponse) roadResponseBuilder.b_3;
					if (builtGeometry == null) {
						throw new NullPointerException();
					}
					// The road response carries only the geometry, under presence bit 2, and is
					// stored on the review under 0x10.
					roadResponse.roadGeometry = builtGeometry;
					roadResponse.presenceBits |= 2;
					updatedPlace.G();
					final PlaceReview roadTarget = (PlaceReview) updatedPlace.b_3;
					roadTarget.roadResponse = (RoadResponse) (bk) roadResponseBuilder.L();
					roadTarget.presenceBits |= 0x10;
				}
				// Bit 8 marks an author; when absent one is built from the current account's cover
				// image URL and its local-guide badge URL, each added only when non-null, so the
				// author may carry neither.
				if ((((PlaceReview) updatedPlace.b_3).presenceBits & 8) != 8) {
					// getCurrentAccount's result is dereferenced directly, so this branch needs a
					// current account.
					final AccountId core = this.services.loginProvider.get().getCurrentAccount();
					final String profilePhotoUrl = core.coverImageUrl;
					final String badgeImageUrl = this.services.localGuideProvider.get().getBadgeUrl(core);
					final ReviewAuthorBuilder authorBuilder = (ReviewAuthorBuilder) (bl) ReviewAuthor.DEFAULT_INSTANCE.a(br.e, null);
					if (profilePhotoUrl != null) {
						authorBuilder.G();
						final ReviewAuthor photoTarget = (ReviewAuthor) authorBuilder.b_3;
						if (profilePhotoUrl == null) {
							throw new NullPointerException();
						}
						photoTarget.presenceBits |= 8;
						photoTarget.profilePhotoUrl = profilePhotoUrl;
					}
					if (badgeImageUrl != null) {
						authorBuilder.G();
						final ReviewAuthor badgeTarget = (ReviewAuthor) authorBuilder.b_3;
						if (badgeImageUrl == null) {
							throw new NullPointerException();
						}
						badgeTarget.presenceBits |= 0x10;
						badgeTarget.badgeImageUrl = badgeImageUrl;
					}
					final ReviewAuthor reviewer = (ReviewAuthor) (bk) authorBuilder.L();
					updatedPlace.G();
					final PlaceReview place2 = (PlaceReview) updatedPlace.b_3;
					if (reviewer == null) {
						throw new NullPointerException();
					}
					place2.author = reviewer;
					place2.presenceBits |= 8;
				}
				// Each attached photo becomes a Config with its id (bit 0x800), optional source
				// (0x20) and a page layout (4), appended after any configs the review already
				// holds; with no photos the configs are left as they are.
				if (!review.getOptions().getPhotos().isEmpty()) {
					for (final Photo photo : review.getOptions().getPhotos()) {
						final ConfigBuilder configBuilder = (ConfigBuilder) (bl) Config.DEFAULT_INSTANCE.a(br.e, null);
						final ConfigurationIdBuilder configurationIdBuilder = (ConfigurationIdBuilder) (bl) ConfigurationId.DEFAULT_INSTANCE.a(br.e, null);
						final String photoId = photo.getId();
						configurationIdBuilder.G();
						final ConfigurationId photoIdTarget = (ConfigurationId) configurationIdBuilder.b_3;
						if (photoId == null) {
							throw new NullPointerException();
						}
						photoIdTarget.presenceBits |= 1;
						photoIdTarget.id = photoId;
						configBuilder.G();
						final Config config = (Config) configBuilder.b_3;
						config.configurationId = (ConfigurationId) (bk) configurationIdBuilder.L();
						config.presenceBits |= 0x800;
						final String obtainedByLeadSource = photo.getSource();
						if (obtainedByLeadSource != null) {
							configBuilder.G();
							final Config sourceTarget = (Config) configBuilder.b_3;
							if (obtainedByLeadSource == null) {
								throw new NullPointerException();
							}
							sourceTarget.presenceBits |= 0x20;
							sourceTarget.source = obtainedByLeadSource;
						}
						// Start from a copy of the photo's existing layout, if it has one.
						final bk layoutProto = photo.getLayoutProto();
						PageLayoutBuilder pageLayoutBuilder;
						// Without a layout a default PageLayout builder is used; otherwise the
						// layout is merged into a builder created from it, the same pattern used
						// for the stored review.
						if (layoutProto == null) {
							pageLayoutBuilder = (PageLayoutBuilder) (bl) PageLayout.DEFAULT_INSTANCE.a(br.e, null);
						} else {
							bl layoutCopy = (bl) layoutProto.a(br.e, null);
							layoutCopy.G();
							bk layoutInstance = layoutCopy.b_3;
							ds.a.a(layoutInstance.getClass()).b(layoutInstance, layoutProto);
							pageLayoutBuilder = (PageLayoutBuilder) layoutCopy;
						}
						// A capture time becomes a GregorianDateTime of year, month, day, hour,
						// minute and micros on the layout's capture info; without one the layout
						// keeps whatever capture info it had.
						final Long valueOf = photo.getCaptureTime();
						if (valueOf != null) {
							final CaptureInfoBuilder captureInfoBuilder = (CaptureInfoBuilder) (bl) CaptureInfo.DEFAULT_INSTANCE.a(br.e, null);
							final org.b.a.a.a_2 instant = new org.b.a.b_2(valueOf, org.b.a.j_2.a).a(org.b.a.j_2.a);
							final GregorianDateTimeBuilder yearOfEra = (GregorianDateTimeBuilder) (bl) GregorianDateTime.DEFAULT_INSTANCE.a(br.e, null);
							final int year = instant.d().F().a(instant.c());
							yearOfEra.G();
							final GregorianDateTime yearTarget = (GregorianDateTime) yearOfEra.b_3;
							yearTarget.presenceBits |= 1;
							yearTarget.year = year;
							final int month = instant.d().C().a(instant.c());
							yearOfEra.G();
							final GregorianDateTime monthTarget = (GregorianDateTime) yearOfEra.b_3;
							monthTarget.presenceBits |= 2;
							monthTarget.month = month;
							final int day = instant.d().u().a(instant.c());
							yearOfEra.G();
							final GregorianDateTime dayTarget = (GregorianDateTime) yearOfEra.b_3;
							dayTarget.presenceBits |= 4;
							dayTarget.day = day;
							final int hour = instant.d().m().a(instant.c());
							yearOfEra.G();
							final GregorianDateTime hourTarget = (GregorianDateTime) yearOfEra.b_3;
							hourTarget.presenceBits |= 8;
							hourTarget.hour = hour;
							final int minute = instant.d().j().a(instant.c());
							yearOfEra.G();
							final GregorianDateTime minuteTarget = (GregorianDateTime) yearOfEra.b_3;
							minuteTarget.presenceBits |= 0x10;
							minuteTarget.minute = minute;
							// Example: 42 seconds and 250 milliseconds convert to 42,000,000 and
							// 250,000 micros, and their sum 42,250,000 is stored.
							final long secondsMicros = TimeUnit.SECONDS.toMicros(instant.d().g().a(instant.c()));
							final long millisMicros = TimeUnit.MILLISECONDS.toMicros(instant.d().d().a(instant.c()));
							yearOfEra.G();
							final GregorianDateTime microsTarget = (GregorianDateTime) yearOfEra.b_3;
							microsTarget.presenceBits |= 0x20;
							microsTarget.micros = (int) millisMicros + (int) secondsMicros;
							yearOfEra.G();
							final GregorianDateTime precisionTarget = (GregorianDateTime) yearOfEra.b_3;
							precisionTarget.presenceBits |= 0x40;
							// Precision is always 1.0E-3, whatever the capture time.
							precisionTarget.precision = 1.0E-3f;
							final GregorianDateTime gregorianDateTime = (GregorianDateTime) (bk) yearOfEra.L();
							captureInfoBuilder.G();
							final CaptureInfo captureInfo = (CaptureInfo) captureInfoBuilder.b_3;
							if (gregorianDateTime == null) {
								throw new NullPointerException();
							}
							captureInfo.dateTime = gregorianDateTime;
							captureInfo.presenceBits |= 0x40;
							pageLayoutBuilder.G();
							final PageLayout pageLayout = (PageLayout) pageLayoutBuilder.b_3;
							pageLayout.captureInfo = (CaptureInfo) (bk) captureInfoBuilder.L();
							pageLayout.presenceBits |= 0x20;
						}
						// The layout's existing media info is kept, falling back to the default
						// instance, and only its url (bit 8) is replaced by the photo URL; a null
						// URL throws.
						bk mediaInfoProto = ((PageLayout) pageLayoutBuilder.b_3).mediaInfo;
						if (mediaInfoProto == null) {
							mediaInfoProto = MediaInfo.DEFAULT_INSTANCE;
						}
						bl mediaInfoCopy = (bl) mediaInfoProto.a(br.e, null);
						mediaInfoCopy.G();
						bk mediaInfoInstance = mediaInfoCopy.b_3;
						ds.a.a(mediaInfoInstance.getClass()).b(mediaInfoInstance, mediaInfoProto);
						final MediaInfoBuilder mediaInfoBuilder = (MediaInfoBuilder) mediaInfoCopy;
						final MediaUrlBuilder mediaUrlBuilder = (MediaUrlBuilder) (bl) MediaUrl.DEFAULT_INSTANCE.a(br.e, null);
						final String photoUrl = photo.getUrl();
						mediaUrlBuilder.G();
						final MediaUrl mediaUrl = (MediaUrl) mediaUrlBuilder.b_3;
						if (photoUrl == null) {
							throw new NullPointerException();
						}
						mediaUrl.presenceBits |= 1;
						mediaUrl.url = photoUrl;
						mediaInfoBuilder.G();
						final MediaInfo mediaInfo = (MediaInfo) mediaInfoBuilder.b_3;
						mediaInfo.url = (MediaUrl) (bk) mediaUrlBuilder.L();
						mediaInfo.presenceBits |= 8;
						pageLayoutBuilder.G();
						final PageLayout pageLayout2 = (PageLayout) pageLayoutBuilder.b_3;
						pageLayout2.mediaInfo = (MediaInfo) (bk) mediaInfoBuilder.L();
						pageLayout2.presenceBits |= 8;
						final DimensionsBuilder dimensionsBuilder = (DimensionsBuilder) (bl) Dimensions.DEFAULT_INSTANCE.a(br.e, null);
						// Width (bit 2) and height (bit 1) are each written only when the matching
						// getOriginalWidth or getOriginalHeight check passes; otherwise that field
						// stays unset.
						if (photo.getOriginalWidth().a()) {
							final int width = (Integer) photo.getOriginalWidth().b();
							dimensionsBuilder.G();
							final Dimensions widthTarget = (Dimensions) dimensionsBuilder.b_3;
							widthTarget.presenceBits |= 2;
							widthTarget.width = width;
						}
						if (photo.getOriginalHeight().a()) {
							final int height = (Integer) photo.getOriginalHeight().b();
							dimensionsBuilder.G();
							final Dimensions heightTarget = (Dimensions) dimensionsBuilder.b_3;
							heightTarget.presenceBits |= 1;
							heightTarget.height = height;
						}
						// The existing layout spec is kept and only its dimensions are replaced,
						// so a photo with no known size still sets an empty Dimensions over any
						// earlier one.
						bk layoutSpecProto = ((PageLayout) pageLayoutBuilder.b_3).layoutSpec;
						if (layoutSpecProto == null) {
							layoutSpecProto = LayoutSpec.DEFAULT_INSTANCE;
						}
						bl layoutSpecCopy = (bl) layoutSpecProto.a(br.e, null);
						layoutSpecCopy.G();
						bk layoutSpecInstance = layoutSpecCopy.b_3;
						ds.a.a(layoutSpecInstance.getClass()).b(layoutSpecInstance, layoutSpecProto);
						final LayoutSpecBuilder layoutSpecBuilder = (LayoutSpecBuilder) layoutSpecCopy;
						layoutSpecBuilder.G();
						final LayoutSpec layoutSpec = (LayoutSpec) layoutSpecBuilder.b_3;
						layoutSpec.dimensions = (Dimensions) (bk) dimensionsBuilder.L();
						layoutSpec.presenceBits |= 8;
						pageLayoutBuilder.G();
						final PageLayout pageLayout3 = (PageLayout) pageLayoutBuilder.b_3;
						pageLayout3.layoutSpec = (LayoutSpec) (bk) layoutSpecBuilder.L();
						pageLayout3.presenceBits |= 4;
						configBuilder.G();
						final Config config2 = (Config) configBuilder.b_3;
						config2.pageLayout = (PageLayout) (bk) pageLayoutBuilder.L();
						config2.presenceBits |= 4;
						final Config config3 = (Config) (bk) configBuilder.L();
						updatedPlace.G();
						final PlaceReview configsTarget = (PlaceReview) updatedPlace.b_3;
						if (config3 == null) {
							throw new NullPointerException();
						}
						if (!configsTarget.configs.a()) {
							configsTarget.configs = bk.a(configsTarget.configs);
						}
						configsTarget.configs.add(config3);
					}
					// Keep one entry per photo id, the last one added winning.
					final Map<String, Config> oldConfigurations = new HashMap<>();
					// Example: if the server review already holds a config with id p1 and a photo
					// with id p1 was just appended, only the photo's config remains; configs with
					// no id all share the default instance's id and collapse to one.
					for (final Config config4 : Collections.unmodifiableList(((PlaceReview) updatedPlace.b_3).configs)) {
						ConfigurationId configurationId = config4.configurationId;
						if (configurationId == null) {
							configurationId = ConfigurationId.DEFAULT_INSTANCE;
						}
						oldConfigurations.put(configurationId.id, config4);
					}
					// The list is cleared and refilled from the map's values, so with HashMap
					// iteration the final order need not match the order the photos were added.
					updatedPlace.G();
					((PlaceReview) updatedPlace.b_3).configs = PlaceReview.O();
					final Collection<Config> values = oldConfigurations.values();
					updatedPlace.G();
					final PlaceReview ggle4 = (PlaceReview) updatedPlace.b_3;
					if (!ggle4.configs.a()) {
						ggle4.configs = bk.a(ggle4.configs);
					}
					final List configList = ggle4.configs;
					// The refill branches on the kind of values: each branch adds every element,
					// and on a null element it removes the entries it just added and throws
					// NullPointerException naming the offset.
					bt.a(values);
					if (values instanceof cn) {
						final List list = ((cn) values).c();
						final cn lazyList = (cn) configList;
						final int size2 = configList.size();
						for (final Object next : list) {
							// The offset counts from the start of this refill: if two configs were
							// added before a null, the message reads index 2.
							if (next == null) {
								final String message = new StringBuilder(37).append("Element at index ")
										.append(lazyList.size() - size2).append(" is null.").toString();
								for (int i = lazyList.size() - 1; i >= size2; i--) {
									lazyList.remove(i);
								}
								throw new NullPointerException(message);
							}
							if (next instanceof com.google.ag.q) {
								lazyList.a((com.google.ag.q) next);
								continue;
							}
							lazyList.add((String) next);
						}
					} else if (values instanceof dq) {
						configList.addAll(values);
					} else {
						// Pre-grows an ArrayList target by the number of incoming values so the
						// adds below need no repeated growth.
						if (configList instanceof ArrayList && values instanceof Collection) {
							((ArrayList) configList).ensureCapacity(configList.size() + values.size());
						}
						final int size3 = configList.size();
						for (final Object next2 : values) {
							if (next2 == null) {
								final String message = new StringBuilder(37).append("Element at index ")
										.append(configList.size() - size3).append(" is null.").toString();
								for (int i = configList.size() - 1; i >= size3; i--) {
									configList.remove(i);
								}
								throw new NullPointerException(message);
							}
							configList.add(next2);
						}
					}
				}
				// The built review goes on the place freshly read from modelHolder: as the draft
				// for a draft request, or as the published review with the draft cleared
				// otherwise.
				final PlaceReview place3 = (PlaceReview) (bk) updatedPlace.L();
				final boolean equals = ReviewState.DRAFT
						.equals(this.draft.getContent().getState());
				final ResultCallback<Place> bPlace = this.modelHolder;
				final Place aPlace = bPlace.get();
				if (aPlace == null) {
					throw new NullPointerException();
				}
				if (equals) {
					aPlace.setDraftReview(place3);
				} else {
					aPlace.setPublishedReview(place3);
					aPlace.setDraftReview((PlaceReview) null);
				}
				// Writes the modified place back before any event is posted or the listener runs.
				bPlace.set(aPlace);
				// A thanks Operation exists only for a published review whose policy is not
				// NEVER_SHOW: the reply's operation when its bit 0x10 is set, else under
				// ALWAYS_SHOW one built by thanksManager for the request's thanks context, passing
				// false for empty text and true otherwise.
				Operation thanksOperation;
				if (!equals) {
					final ReviewRequest showThanksRequest = this.draft;
					final ThanksShowPolicy thanksShowPolicy = showThanksRequest.getOptions().getThanksShowPolicy();
					if (!ThanksShowPolicy.NEVER_SHOW.equals(thanksShowPolicy)) {
						if ((response.presenceBits & 0x10) == 16) {
							thanksOperation = response.operation;
							if (thanksOperation == null) {
								thanksOperation = Operation.DEFAULT_INSTANCE;
							}
						} else {
							if (ThanksShowPolicy.ALWAYS_SHOW.equals(thanksShowPolicy)) {
								if (showThanksRequest.getContent().getText().isEmpty()) {
									thanksOperation = this.services.thanksManager.forContext(showThanksRequest.getOptions().getThanksContext()).build(false);
								} else {
									thanksOperation = this.services.thanksManager.forContext(showThanksRequest.getOptions().getThanksContext()).build(true);
								}
							} else {
								thanksOperation = null;
							}
						}
					} else {
						thanksOperation = null;
					}
				} else {
					thanksOperation = null;
				}
				// Draft saves post DRAFT_SAVED without the request's photos; publishing posts
				// PUBLISHED with the request's photo list.
				if (equals) {
					this.services.settings.post(new ReviewPhotos(this.modelHolder, ReviewConstants.DRAFT_SAVED, en.c()));
				} else {
					final List<Photo> photosToPublish = this.draft.getOptions().getPhotos();
					this.services.settings.post(new ReviewPhotos(this.modelHolder, ReviewConstants.PUBLISHED, photosToPublish));
				}
				// The listener gets the same built review that was stored on the place, plus the
				// thanks operation, which may be null.
				if (this.listener != null) {
					final ReviewListener listener = this.listener;
					final ReviewUpdate reviewUpdate = new ReviewUpdate(this.modelHolder, place3, thanksOperation);
					listener.onReviewUpdate(reviewUpdate);
				}
				return;
			}
		}
		// Reached for a null reply or a known non-success status; the place and account are left
		// untouched.
		if (this.listener != null) {
			this.listener.onDismissed();
		}
	}

	/**
	 * Failures leave the place untouched and only notify the listener, if present, that the flow
	 * was dismissed.
	 */
	@Override
	public final void onFailure(final NetRequest request, final RequestError error) {
		if (this.listener != null) {
			this.listener.onDismissed();
		}
	}
}
