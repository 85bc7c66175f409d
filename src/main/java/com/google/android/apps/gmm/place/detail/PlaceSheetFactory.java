/*
 * Gathers Dagger Lazy handles to the presenters behind the sections of a place sheet, plus a
 * TimelineCalendar, and exposes them as public final fields. Callers read a field and call get()
 * when that section is needed. Construction is deferred until then, and a Dagger Lazy returns the
 * same instance on every later get().
 */
package com.google.android.apps.gmm.place.detail;

import com.google.android.apps.gmm.place.action.PlaceActionsPresenter;
import com.google.android.apps.gmm.place.actions.ActionsCardPresenter;
import com.google.android.apps.gmm.place.actions.UploadPhotoCardPresenter;
import com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerPresenter;
import com.google.android.apps.gmm.place.personal.intelligence.IntelligenceCardFactory;
import com.google.android.apps.gmm.place.personal.notes.PersonalNotesPageFactory;
import com.google.android.apps.gmm.place.placeinfo.PlaceInfoPresenter;
import com.google.android.apps.gmm.place.rap.ReportProblemSection;
import com.google.android.apps.gmm.place.review.PlaceReviewsPresenter;
import com.google.android.apps.gmm.place.review.ReviewDetailPresenter;
import com.google.android.apps.gmm.place.review.ReviewHeaderPresenter;
import com.google.android.apps.gmm.place.timeline.TimelinePlacePresenter;
import com.google.android.apps.gmm.place.timeline.util.TimelineCalendar;
import com.google.android.apps.gmm.n.b.busyness.BusynessPresenter;

import dagger.Lazy;
import javax.inject.Inject;

public final class PlaceSheetFactory {

    public final Lazy<PlaceActionsPresenter> actionProvider;

    public final Lazy<AliasStickerPresenter> aliasStickerProvider;

    public final Lazy<IntelligenceCardFactory> intelligenceProvider;

    public final Lazy<PlaceInfoPresenter> placeInfoProvider;

    public final Lazy<TimelinePlacePresenter> timelineProvider;

    /**
     * Despite the field name, this handle produces a BusynessPresenter.
     */
    public final Lazy<BusynessPresenter> mapProvider;

    public final Lazy<ActionsCardPresenter> cardProvider;

    /**
     * Yields an UploadPhotoCardPresenter.
     */
    public final Lazy<UploadPhotoCardPresenter> cardSourceProvider;

    public final Lazy<PlaceReviewsPresenter> reviewProvider;

    /**
     * reviewDraftProvider yields a ReviewDetailPresenter, and reviewListProvider below yields a
     * ReviewHeaderPresenter.
     */
    public final Lazy<ReviewDetailPresenter> reviewDraftProvider;

    public final Lazy<ReviewHeaderPresenter> reviewListProvider;

    public final Lazy<ReportProblemSection> rapProvider;

    /**
     * The only dependency injected directly rather than through a Lazy, so it exists as soon as
     * the factory does.
     */
    public final TimelineCalendar timelineHelper;

    /**
     * Handles are stored unresolved, so building the factory constructs none of the presenters.
     */
    @Inject
    public PlaceSheetFactory(Lazy<PlaceActionsPresenter> actionProvider,
                             Lazy<AliasStickerPresenter> aliasStickerProvider,
                             Lazy<PersonalNotesPageFactory> personalNotesProvider,
                             Lazy<IntelligenceCardFactory> intelligenceProvider,
                             Lazy<PlaceInfoPresenter> placeInfoProvider,
                             Lazy<TimelinePlacePresenter> timelineProvider,
                             Lazy<BusynessPresenter> mapProvider,
                             Lazy<ActionsCardPresenter> cardProvider,
                             Lazy<UploadPhotoCardPresenter> cardSourceProvider,
                             Lazy<PlaceReviewsPresenter> reviewProvider,
                             Lazy<ReviewDetailPresenter> reviewDraftProvider,

                             Lazy<ReviewHeaderPresenter> reviewListProvider,

                             Lazy<ReportProblemSection> rapProvider,
                             TimelineCalendar timelineHelper) {
        this.actionProvider = actionProvider;
        this.aliasStickerProvider = aliasStickerProvider;
        this.intelligenceProvider = intelligenceProvider;
        this.placeInfoProvider = placeInfoProvider;
        this.timelineProvider = timelineProvider;
        this.mapProvider = mapProvider;
        this.cardProvider = cardProvider;
        this.cardSourceProvider = cardSourceProvider;
        this.reviewProvider = reviewProvider;
        this.reviewDraftProvider = reviewDraftProvider;
        this.reviewListProvider = reviewListProvider;
        this.rapProvider = rapProvider;
        this.timelineHelper = timelineHelper;
    }
}
