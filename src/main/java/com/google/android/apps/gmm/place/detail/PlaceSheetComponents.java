/*
 * Gathers the server parameters, the personal places manager, the timeline calendar, a place type
 * checker and Lazy handles to placesheet presenters, sections, binders and factories into one
 * holder whose public final fields other code reads directly. The constructor resolves no Lazy, so
 * building this holder creates none of the wrapped objects. Each one is built on the first get()
 * call made through its field, and later calls return that same instance. The class has no methods
 * and every field is final, so no reference it holds changes after construction.
 */
package com.google.android.apps.gmm.place.detail;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.place.action.PlaceActionsPresenter;
import com.google.android.apps.gmm.place.addplace.AddPlaceSheetPresenter;
import com.google.android.apps.gmm.place.explore.ExploreListBinder;
import com.google.android.apps.gmm.place.majorevents.MajorEventCardSectionFactory;
import com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerPresenter;
import com.google.android.apps.gmm.place.personal.contacts.ContactsPage;
import com.google.android.apps.gmm.place.personal.intelligence.IntelligenceCardFactory;
import com.google.android.apps.gmm.place.personal.notes.PersonalNotesPageFactory;
import com.google.android.apps.gmm.place.placeinfo.PlaceInfoPresenter;
import com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.apps.gmm.place.review.PlaceReviewsPresenter;
import com.google.android.apps.gmm.place.review.ReviewDetailPresenter;
import com.google.android.apps.gmm.place.review.ReviewHeaderPresenter;
import com.google.android.apps.gmm.place.rap.ReportProblemSection;
import com.google.android.apps.gmm.place.actions.ActionsCardPresenter;
import com.google.android.apps.gmm.place.actions.UploadPhotoCardPresenter;
import com.google.android.apps.gmm.place.summaryheadline.SummaryHeadlinePresenter;
import com.google.android.apps.gmm.place.tango.presenter.TangoNavigationPresenter;
import com.google.android.apps.gmm.place.timeline.TimelinePlacePresenter;
import com.google.android.apps.gmm.place.timeline.calendar.TimelineCalendar;
import com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesSection;
import com.google.android.apps.gmm.place.sameaddress.PlaceInfoSection;
import com.google.android.apps.gmm.place.placefacts.LocalTimePlaceFactsPresenter;
import com.google.android.apps.gmm.place.placefacts.WeatherPlaceFactsPresenter;
import com.google.android.apps.gmm.place.coordinates.CoordinatesSectionBinder;
import com.google.android.apps.gmm.place.placeinfo.PlaceInfoLoader;
import com.google.android.apps.gmm.place.distancetool.DistanceToolCardPresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import dagger.Lazy;

/**
 * Holds the dependencies used to build placesheet modules.
 */
public final class PlaceSheetComponents {

  /**
   * Held directly rather than behind a Lazy, like the personal places manager, timeline calendar
   * and type checker below, so these exist before this holder does.
   */
  public final ServerParameters netConfig;
  /**
   * Yields the add-place sheet presenter; go by the field's type rather than its name when reading
   * it.
   */
  public final Lazy<AddPlaceSheetPresenter> entityProvider;
  public final Lazy<ReportProblemSection> rapCardProvider;
  public final Lazy<IntelligenceCardFactory> intelligenceCardProvider;
  public final Lazy<PlaceInfoSection> claimProvider;
  public final Lazy<ContactsPage> contactsCardProvider;
  /**
   * Yields the weather place facts presenter; the next field yields the local time place facts
   * presenter.
   */
  public final Lazy<WeatherPlaceFactsPresenter> factsProvider;
  public final Lazy<LocalTimePlaceFactsPresenter> factsCardProvider;
  /**
   * Yields the coordinates section binder; the next field yields the place info loader.
   */
  public final Lazy<CoordinatesSectionBinder> detailsCardProvider;
  public final Lazy<PlaceInfoLoader> infoProvider;
  public final Lazy<SummaryHeadlinePresenter> summaryProvider;
  /**
   * Yields the distance tool card presenter.
   */
  public final Lazy<DistanceToolCardPresenter> sectionProvider;
  /**
   * Yields the actions card presenter; the next field yields the upload photo card presenter.
   */
  public final Lazy<ActionsCardPresenter> reviewCardProvider;
  public final Lazy<UploadPhotoCardPresenter> reviewPromptProvider;
  public final Lazy<PlaceActionsPresenter> actionCardProvider;
  public final Lazy<PlaceInfoPresenter> placeInfoCardProvider;
  public final Lazy<TimelinePlacePresenter> timelineCardProvider;
  public final Lazy<AliasStickerPresenter> aliasProvider;
  public final Lazy<ExploreListBinder> exploreCardProvider;
  /**
   * Typed as Object, so a reader must cast what get() returns to the type it expects; a wrong cast
   * fails at run time with ClassCastException, not at compile time.
   */
  public final Lazy<Object> commonProvider;
  public final Lazy<PlaceReviewsPresenter> reviewListProvider;
  /**
   * Yields the review detail presenter; the next field yields the review header presenter.
   */
  public final Lazy<ReviewDetailPresenter> reviewFormProvider;
  public final Lazy<ReviewHeaderPresenter> reviewCommentProvider;
  /**
   * Yields the related places section.
   */
  public final Lazy<RelatedPlacesSection> sharingCardProvider;
  public final Lazy<MajorEventCardSectionFactory> majorEventsCardProvider;
  public final PersonalPlacesManager personalPlacesManager;
  public final TimelineCalendar timelineStateHolder;
  public final PlaceTypeChecker qaHelper;

  /**
   * Each parameter that is kept goes to the field of the same name by plain assignment. The
   * assignments run in a different order from the parameters, which has no effect because no call
   * is made on any argument here. Nulls are stored as given, since nothing is checked.
   */
  @f.b.a_2
  public PlaceSheetComponents(
      ServerParameters netConfig,
      Lazy<AddPlaceSheetPresenter> entityProvider,
      Lazy<ReportProblemSection> rapCardProvider,
      Lazy<IntelligenceCardFactory> intelligenceCardProvider,
      Lazy<PlaceInfoSection> claimProvider,
      Lazy<ContactsPage> contactsCardProvider,
      Lazy<WeatherPlaceFactsPresenter> factsProvider,
      Lazy<LocalTimePlaceFactsPresenter> factsCardProvider,
      Lazy<CoordinatesSectionBinder> detailsCardProvider,
      Lazy<PlaceInfoLoader> infoProvider,
      Lazy<SummaryHeadlinePresenter> summaryProvider,
      Lazy<DistanceToolCardPresenter> sectionProvider,
      Lazy<PersonalNotesPageFactory> personalNotesCardProvider,
      Lazy<ActionsCardPresenter> reviewCardProvider,
      Lazy<UploadPhotoCardPresenter> reviewPromptProvider,
      Lazy<PlaceActionsPresenter> actionCardProvider,
      Lazy<PlaceInfoPresenter> placeInfoCardProvider,
      Lazy<PlaceQaSummaryCardFactory> placeQaCardProvider,
      Lazy<TimelinePlacePresenter> timelineCardProvider,
      Lazy<AliasStickerPresenter> aliasProvider,
      Lazy<ExploreListBinder> exploreCardProvider,
      Lazy<Object> commonProvider,
      Lazy<PlaceReviewsPresenter> reviewListProvider,
      Lazy<ReviewDetailPresenter> reviewFormProvider,
      Lazy<ReviewHeaderPresenter> reviewCommentProvider,
      Lazy<MajorEventCardSectionFactory> majorEventsCardProvider,
      Lazy<TangoNavigationPresenter> tangoNavigationPresenter,
      Lazy<RelatedPlacesSection> sharingCardProvider,
      PersonalPlacesManager personalPlacesManager,
      TimelineCalendar timelineStateHolder,
      PlaceTypeChecker qaHelper) {
    this.netConfig = netConfig;
    this.entityProvider = entityProvider;
    this.rapCardProvider = rapCardProvider;
    this.intelligenceCardProvider = intelligenceCardProvider;
    this.claimProvider = claimProvider;
    this.contactsCardProvider = contactsCardProvider;
    this.factsProvider = factsProvider;
    this.factsCardProvider = factsCardProvider;
    this.detailsCardProvider = detailsCardProvider;
    this.infoProvider = infoProvider;
    this.summaryProvider = summaryProvider;
    this.sectionProvider = sectionProvider;
    this.reviewCardProvider = reviewCardProvider;
    this.reviewPromptProvider = reviewPromptProvider;
    this.actionCardProvider = actionCardProvider;
    this.placeInfoCardProvider = placeInfoCardProvider;
    this.timelineCardProvider = timelineCardProvider;
    this.aliasProvider = aliasProvider;
    this.exploreCardProvider = exploreCardProvider;
    this.commonProvider = commonProvider;
    this.reviewListProvider = reviewListProvider;
    this.reviewFormProvider = reviewFormProvider;
    this.reviewCommentProvider = reviewCommentProvider;
    this.sharingCardProvider = sharingCardProvider;
    this.personalPlacesManager = personalPlacesManager;
    this.timelineStateHolder = timelineStateHolder;
    this.majorEventsCardProvider = majorEventsCardProvider;
    this.qaHelper = qaHelper;
  }
}
