/*
 * Injected holder for the providers and services PlaceModuleController uses to build the card list
 * for place kind ordinal 3. Most fields are dagger.Lazy, so a card presenter is constructed only
 * when the controller first calls get(), and the same instance is returned afterwards. The three
 * plain fields (server parameters, the personal places manager and the timeline calendar) are read
 * directly as gates that decide which cards are added.
 */
package com.google.android.apps.gmm.place.detail;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;

public final class PlaceSheetComponents2
{
	/**
	 * The claim and claim-status cards are added only when updateCards gets forceHeadlineExpanded
	 * true; the claim-action card is always added.
	 */
	public final dagger.Lazy<com.google.android.apps.gmm.place.station.ClaimProvider> claimProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.station.ClaimStatusProvider> claimStatusProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.station.ClaimActionProvider> claimActionProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerPresenter> aliasStickerProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.rap.ReportProblemSection> rapProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.personal.intelligence.IntelligenceCardFactory> intelligenceProvider;
	/**
	 * Holds the ActionsCardPresenter, which is always added; placeStatsDetailsProvider holds the
	 * UploadPhotoCardPresenter and is added only when showUploadPhoto is set.
	 */
	public final dagger.Lazy<com.google.android.apps.gmm.place.actions.ActionsCardPresenter> placeStatsProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.actions.UploadPhotoCardPresenter> placeStatsDetailsProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.placeinfo.PlaceInfoCardFactory> placeInfoProvider;
	/**
	 * Added only when timelineConfig is enabled, after its view's editable flag is set.
	 */
	public final dagger.Lazy<com.google.android.apps.gmm.place.timeline.TimelinePlacePresenter> timelineProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.action.PlaceActionsPresenter> actionProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.explore.ExploreListBinder> exploreInfoProvider;
	/**
	 * Typed as Object, so the controller casts its value to PlaceItem; it is added only when
	 * personalPlace has places.
	 */
	public final dagger.Lazy<Object> optionalProvider;
	/**
	 * Not added itself: the controller reads its provider to build a fresh PlaceQaSummaryItem on
	 * each rebuild.
	 */
	public final dagger.Lazy<com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory> placeQaProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.review.PlaceReviewsPresenter> reviewProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.review.ReviewDetailPresenter> reviewSummaryProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.review.ReviewHeaderPresenter> reviewListProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.majorevents.MajorEventsListSection> majorEventsProvider;
	/**
	 * The controller calls this factory twice per rebuild with different PlanType values, giving
	 * separate prominent and regular events cards.
	 */
	public final dagger.Lazy<com.google.android.apps.gmm.place.majorevents.MajorEventCardSectionFactory> majorEventsDetailsProvider;
	public final dagger.Lazy<com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesSection> stationProvider;
	/**
	 * Its feature parameters gate the explore list card and the upload-photo card.
	 */
	public final com.google.android.apps.gmm.shared.net.parameters.ServerParameters networkConfig;
	public final PersonalPlacesManager personalPlace;
	public final com.google.android.apps.gmm.place.timeline.state.TimelineCalendar timelineConfig;

	/**
	 * Parameters map to fields by the assignments below, not by name (actionsCard becomes
	 * placeStatsProvider and reviewHeader becomes reviewListProvider), so keep both in step when
	 * changing either.
	 */
	@javax.inject.Inject
	public PlaceSheetComponents2( com.google.android.apps.gmm.shared.net.parameters.ServerParameters server, dagger.Lazy<com.google.android.apps.gmm.place.rap.ReportProblemSection> reportProblemSection, 
	        dagger.Lazy<com.google.android.apps.gmm.place.personal.intelligence.IntelligenceCardFactory> intelligenceCard, dagger.Lazy<com.google.android.apps.gmm.place.personal.notes.PersonalNotesPageFactory> personalNotesPage, 
	        dagger.Lazy<com.google.android.apps.gmm.place.actions.ActionsCardPresenter> actionsCard, dagger.Lazy<com.google.android.apps.gmm.place.actions.UploadPhotoCardPresenter> uploadPhotoCard, 
	        dagger.Lazy<com.google.android.apps.gmm.place.placeinfo.PlaceInfoCardFactory> placeInfoCard, dagger.Lazy<com.google.android.apps.gmm.place.timeline.TimelinePlacePresenter> timelinePlace, 
	        dagger.Lazy<com.google.android.apps.gmm.place.action.PlaceActionsPresenter> placeActionsPresenter, dagger.Lazy<com.google.android.apps.gmm.place.station.ClaimProvider> claim,
	        dagger.Lazy<com.google.android.apps.gmm.place.station.ClaimStatusProvider> claimStatus, dagger.Lazy<com.google.android.apps.gmm.place.station.ClaimActionProvider> claimAction, 
	        dagger.Lazy<com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerPresenter> aliasStickerCard, dagger.Lazy<com.google.android.apps.gmm.place.explore.ExploreListBinder> exploreList, 
	        dagger.Lazy<Object> optionalCard, dagger.Lazy<com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory> placeQaSummaryCardFactory,
	        dagger.Lazy<com.google.android.apps.gmm.place.review.PlaceReviewsPresenter> placeReviewsPresenter, dagger.Lazy<com.google.android.apps.gmm.place.review.ReviewDetailPresenter> reviewDetailPresenter,
	        dagger.Lazy<com.google.android.apps.gmm.place.review.ReviewHeaderPresenter> reviewHeader, 
	        dagger.Lazy<com.google.android.apps.gmm.place.tango.presenter.TangoNavigationPresenter> tangoNavigation, dagger.Lazy<com.google.android.apps.gmm.place.majorevents.MajorEventsListSection> majorEvents, 
	        dagger.Lazy<com.google.android.apps.gmm.place.majorevents.MajorEventCardSectionFactory> majorEventCardSectionFactory, dagger.Lazy<com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesSection> placesSection, 
	        PersonalPlacesManager personalPlacesManager, com.google.android.apps.gmm.place.timeline.state.TimelineCalendar timeline
	        )
	{
	    claimProvider = claim;
	    claimStatusProvider = claimStatus;
	    claimActionProvider = claimAction;
	    aliasStickerProvider = aliasStickerCard;
	    rapProvider = reportProblemSection;
	    intelligenceProvider = intelligenceCard;
	    placeStatsProvider = actionsCard;
	    placeStatsDetailsProvider = uploadPhotoCard;
	    placeInfoProvider = placeInfoCard;
	    timelineProvider = timelinePlace;
	    actionProvider = placeActionsPresenter;
	    exploreInfoProvider = exploreList;
	    optionalProvider = optionalCard;
	    placeQaProvider = placeQaSummaryCardFactory;
	    reviewProvider = placeReviewsPresenter;
	    reviewSummaryProvider = reviewDetailPresenter;
	    reviewListProvider = reviewHeader;
	    majorEventsProvider = majorEvents;
	    majorEventsDetailsProvider = majorEventCardSectionFactory;
	    stationProvider = placesSection;
	    networkConfig = server;
	    personalPlace = personalPlacesManager;
	    timelineConfig = timeline;
	}
}
