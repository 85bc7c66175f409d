/*
 * Builds the review summary section of a place page. setPlace binds the loading model to the place
 * and fills one of two lists while clearing the other. The first list holds up to three review
 * snippets. The second holds one ReviewAspectSummary per schedule entry and is used when
 * thirdPartyReviewSummaryEnabled and bit 0x10000 of the place's RouteDetails both hold. setPlace
 * also builds the header with a legal tooltip and optional logging, and sets summaryEnabled.
 * shouldShow reads what setPlace left, and returns false before setPlace has run because
 * summaryEnabled starts false.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.PlaceReviewsModel;
import com.google.android.apps.gmm.base.defaults.PlaceReviewsModelFactory;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.Tooltip;
import com.google.android.apps.gmm.place.searchbox.AdTooltipModel;
import com.google.android.apps.gmm.place.review.model2.ReviewDraftModel;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;
import com.google.android.apps.gmm.place.sections.PlaceSection;
import com.google.android.apps.gmm.place.title.SectionHeaderModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.UserEventType;
import com.google.maps.proto.Itinerary;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.ScheduleEntry;
import com.google.au.proto.ScheduleResponse;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Section showing the review summary of a place.
 */
public final class ReviewSummaryController implements PlaceSection {

    /**
     * Header of the section; set once a place is bound.
     */
    @Nullable
	public AdTooltipModel summaryViewModel;

	/** Whether or not to show the Review Summary section for the Place. */
	private boolean summaryEnabled;

	/**
	 * Data model representing the state of the review loading logic.
	 */
	public final PlaceReviewsModel loadingState;

	private final ServerParameters networkStateProvider;
	private final ReviewSnippetViewModelFactory reviewItemFactory;
	/**
	 * Review snippets for the place. The list stays empty after the aspect-summary branch, and
	 * shouldShow checks it.
	 */
	public List<ReviewHeaderModel> reviewItems;
    /**
     * One summary per schedule entry; empty after the snippet branch.
     */
    public List<ReviewDraftModel> ownerResponseItems;

	private final Activity activity;

	@Inject
	public ReviewSummaryController(Activity activity,
            PlaceReviewsModelFactory placeReviewsModelFactory,
            ServerParameters networkStateProvider, ReviewSnippetViewModelFactory reviewItemFactory) {
		// Created with null and bound to the place later, in setPlace.
		this.loadingState = placeReviewsModelFactory.create(null);
		this.networkStateProvider = networkStateProvider;
		this.reviewItemFactory = reviewItemFactory;
		// Both lists start as empty immutable lists, so shouldShow and other readers never see
		// null.
		this.reviewItems = ImmutableList.of();
        this.ownerResponseItems = ImmutableList.of();
        this.activity = activity;

	}

	@Override
	public final void setPlace(ResultCallback<Place> placeResultCallback) {
		// Bind the reviews model to the place.
	    this.loadingState.bind(this.activity, placeResultCallback);

		// The place must be loaded by the time setPlace runs; a null place throws.
		final Place place = placeResultCallback.get();
		if (place == null) {
			throw new NullPointerException();
		}

		// Whether to use the summary from the place details instead of the review snippets.
		boolean isOwnerResponded = this.networkStateProvider.getEnableFeatureParameters()
				.thirdPartyReviewSummaryEnabled
                && (place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .bitField & 0x10000) == 65536;

		// Snippet branch: the aspect list is cleared first, so entries from an earlier setPlace
		// call do not remain.
		if (!isOwnerResponded) {
		    this.ownerResponseItems = ImmutableList.of();
			final Place place2 = placeResultCallback.get();
			if (place2 == null) {
				throw new NullPointerException();
			}
			// Capacity is set to the full review count, although at most three models are added.
			final List<ReviewHeaderModel> results = new ArrayList<>(place2.getReviews()
					.size());
			List<Itinerary> itinerarys = place2.getReviews();
			// At most three review snippets are shown.
			for (int i = 0; i < itinerarys.size() && i < 3; i++) {
				// Each snippet model gets the place callback and one review. For example, five
				// reviews give three models and one review gives one.
				results.add(this.reviewItemFactory.create(placeResultCallback, itinerarys.get(i)));
			}
			this.reviewItems = results;
		} else {
		    // RouteDetails is parsed again here. A null scheduleResponse becomes the default
		    // instance, so an absent response gives no entries.
		    ScheduleResponse scheduleResponse =
                    place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                            .scheduleResponse;
		    if (scheduleResponse == null) {
		        scheduleResponse = ScheduleResponse.DEFAULT_INSTANCE;
		    }

			final List<ReviewDraftModel> ownerResponseResults = new ArrayList<>(
					scheduleResponse.schedules.size());
			for (final ScheduleEntry scheduleEntry : scheduleResponse.schedules) {
                ownerResponseResults.add(new ReviewAspectSummary(scheduleEntry, this.activity));
			}

			this.ownerResponseItems = ownerResponseResults;
			// Clearing reviewItems means that in this branch shouldShow depends on
			// loadingState.visible alone.
			this.reviewItems = ImmutableList.of();
		}
		// EMPTY is kept when the place has logging disabled, and the header then receives EMPTY
		// params.
		Ue3LoggingParams ueParams = Ue3LoggingParams.EMPTY;

        if (place.loggingEnabled) {
            // Built from the place's VE type with REVIEW_SUMMARY as the type; the validity check
            // below only writes an error.
            ParamsBuilder2 paramsBuilder =
                    Ue3LoggingParams.builder(place.getVeType());
            paramsBuilder.type = UserEventType.REVIEW_SUMMARY;
            ueParams = paramsBuilder.build();
            if (Strings.isNullOrEmpty(ueParams.serverEi) && Strings.isNullOrEmpty(ueParams.serverVed)
                    && ueParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        }

        // The tooltip wording switches on the same flag that chose which list to fill.
        Tooltip legalDisclosure =
                ReviewTooltipFactory.createLegalDisclosureTooltip(this.activity,
                        isOwnerResponded);

        this.summaryViewModel = new SectionHeaderModel(this.activity.getText(R.string.REVIEW_SUMMARY_TITLE),
                legalDisclosure, ueParams);
		// Enabled only when the server's reviewSummaryEnabled flag and the RouteDetails interested
		// field are both true; RouteDetails is parsed a third time here.
		this.summaryEnabled =
				this.networkStateProvider.getEnableFeatureParameters()
						.reviewSummaryEnabled
                        &&
						place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
								.interested;
	}

	@Override
	public final Boolean shouldShow() {
		// Needs summaryEnabled plus either snippets or a visible loading model; the aspect
		// summaries alone never make the section show.
		return this.summaryEnabled && (!this.reviewItems.isEmpty()
				|| this.loadingState.visible);
	}

	/**
	 * Nothing is cleared here; the state from the last setPlace call remains.
	 */
	@Override
	public final void reset() {
	}
}
