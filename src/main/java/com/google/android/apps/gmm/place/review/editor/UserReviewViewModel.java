/*
 * View model for one user review in a place's review list. Injection creates it empty.
 * setUserReview2 stores the review, place callback, statement count, text and read-only flag, then
 * builds the child models: header card, hashtag menu model, place summary, rating card and aspect
 * edit list. Until then, the child getters, getReviewProto, equals and hashCode throw
 * IllegalStateException. onShow registers a PlaceReviewEvent handler under holder; that handler
 * calls setUserReview2 again when a review with the same category arrives. onHide posts holder to
 * the bus and clears the registered flag.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ReviewsSummaryCardFactory;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.viewmodel.ViewModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.event.PlaceReviewEvent;
import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;
import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelFactory;
import com.google.android.apps.gmm.place.review.viewmodel.PlaceReviewListModelImpl;
import com.google.android.apps.gmm.place.review.model2.ReviewCardMenuModel;
import com.google.android.apps.gmm.place.review.model2.ReviewHeaderModel;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.apps.gmm.place.summary.impl.SummaryViewModelImpl;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.types.SummaryData;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ParkingSpot;
import com.google.maps.proto.Place6;
import com.google.maps.proto.entity.PublishState;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.Arrays;

public final class UserReviewViewModel implements ReviewItemModel {
    /**
     * The event bus registers the handler map under this object. ReviewEventSubscriber2 reaches
     * back to this model through it.
     */
    public final ViewModelHolder holder = new ViewModelHolder(this);

    private final BaseFragmentActivity fragment;
    private final ReviewAuthorCardFactory contentFactory;
    private final ReviewsSummaryCardFactory placeTemplate;
    private final PlaceReviewListModelFactory listModelFactory;
    private final ReviewSummaryFactory dependencyFactory;
    /**
     * featureFlags and reviewSubmitter are public because ReviewSubmitAction reads them when
     * clicked.
     */
    public final ReviewEligibility featureFlags;
    public final Lazy<PlaceReviewListener> reviewSubmitter;
    private final Lazy<Object> lazyDependency;
    private final HashtagFlags hashtagHelper;
    private final EventLogger eventManager;
    /**
     * This flag keeps onShow from registering twice and onHide from posting when nothing was
     * registered.
     */
    public boolean registered;


    /**
     * To configure the model's values, call {@link #setUserReview2} on it.
     */
    @Inject
    public UserReviewViewModel(BaseFragmentActivity fragment, ReviewAuthorCardFactory contentFactory,
            ReviewsSummaryCardFactory placeTemplate, PlaceReviewListModelFactory listModelFactory,
            ReviewSummaryFactory dependencyFactory, ReviewEligibility featureFlags,
            Lazy<PlaceReviewListener> reviewSubmitter, DefaultBase defaultBase,
            Lazy<Object> lazyDependency, HashtagFlags hashtagHelper,
            EventLogger eventManager) {
        this.fragment = fragment;
        this.contentFactory = contentFactory;
        this.placeTemplate = placeTemplate;
        this.listModelFactory = listModelFactory;
        this.dependencyFactory = dependencyFactory;
        this.featureFlags = featureFlags;
        this.reviewSubmitter = reviewSubmitter;
        this.lazyDependency = lazyDependency;
        this.hashtagHelper = hashtagHelper;
        this.eventManager = eventManager;
    }

    /**
     * The model may not be used until this has been called.
     *
     * @param placeHolder the place being reviewed
     * @param text        optional review text, may be empty
     */
    public final void setUserReview2(Place6 review,
            ResultCallback<Place> placeHolder,
            int statementCount,
            String text,
            boolean readOnly) {
        // The five inputs are stored first because the later steps read them through the fields,
        // including placeHolder.get, review.detail and isEditable.
        this.review = review;
        this.placeHolder = placeHolder;
        this.statementCount = statementCount;
        this.text = text;
        this.readOnly = readOnly;

        fragmentModel = this.contentFactory.create(this.fragment);

        // The place must already be loaded. If it is not, this throws NullPointerException after
        // the five fields and the header card have already been replaced.
        Place p = this.placeHolder.get();
        if (p == null) {
            throw new NullPointerException();
        }
        // The place's details proto is parsed as RouteDetails and its summary is taken, with the
        // default SummaryData used when it is absent.
        SummaryData routeDetails = p.detailsProto.parseValue(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE
        ).summary;
        if (routeDetails == null) {
            routeDetails = SummaryData.defaultInstance;
        }

        // A review without a detail falls back to the default, so the title passed below comes
        // from that default instance.
        ParkingSpot scheduleEntry = this.review.detail;
        if (scheduleEntry == null) {
            scheduleEntry = ParkingSpot.defaultInstance;
        }
        this.attributionModel = new SummaryViewModelImpl(this.review, routeDetails,
                scheduleEntry.title, readOnly);

        // The click logging params carry the review description as server VED, USER_REVIEW as leaf
        // VE, and statementCount as a visual-element parameter.
        ParamsBuilder2 params = Ue3LoggingParams.builder();
        params.serverVed = this.review.description;
        params.clientLeafVe = EventCode.USER_REVIEW;
        params.visualElementParams.add(statementCount);

        Ue3LoggingParams build = params.build();
        // An empty-looking result is only logged, and the params are stored either way.
        if (Strings.isNullOrEmpty(build.serverEi) &&
                Strings.isNullOrEmpty(build.serverVed) &&
                build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = build;

        // This must follow the loggingParams assignment, because the model receives those params.
        this.reviewEditorModel = new HashtagReviewModel(this.fragment, this.lazyDependency,
                this.hashtagHelper, this.eventManager, this.loggingParams);
        // The rating card is built with the state fixed at PUBLISHED and a flag that is the
        // negation of reviewsEnabled.
        this.metadataModel = this.placeTemplate.create(this.placeHolder, this.review,
                !this.featureFlags.reviewsEnabled, false, PublishState.PUBLISHED);

        ReviewSummaryFactory reviewSummaryFactory = this.dependencyFactory;
        // ReviewOverflowActions is assembled by hand from the summary factory's providers. Each
        // value is null-checked with indexes 1 and 3 to 8, and the false flag is passed directly.
        Place6 provide = ReviewSummaryFactory.requireArgument(review, 1);
        BaseFragmentActivity provide1 = reviewSummaryFactory.fragmentProvider.get();
        BaseFragmentActivity provide2 = ReviewSummaryFactory.requireArgument(provide1, 3);
        ClockProvider provide3 = reviewSummaryFactory.navigatorProvider.get();
        ClockProvider provide4 = ReviewSummaryFactory.requireArgument(provide3, 4);
        ReviewEligibility provide5 = reviewSummaryFactory.reviewStateProvider.get();
        ReviewEligibility provide6 = ReviewSummaryFactory.requireArgument(provide5, 5);
        AccountManager2 provide7 = reviewSummaryFactory.accountProvider.get();
        AccountManager2 provide8 = ReviewSummaryFactory.requireArgument(provide7, 6);
        WebViewManager provide9 = reviewSummaryFactory.webViewProvider.get();
        WebViewManager reviewSummaryFactory1 = ReviewSummaryFactory.requireArgument(provide9, 7);
        ServerParameters reviewOverflowActions = ReviewSummaryFactory.requireArgument(
                reviewSummaryFactory.networkProvider.get(), 8);
        ReviewOverflowActions reviewOverflowActions1 = new ReviewOverflowActions(provide,
                false, provide2, provide4, provide6, provide8, reviewSummaryFactory1,
                reviewOverflowActions);
        fragmentModel.update(review, Boolean.valueOf(false), reviewOverflowActions1);
        // Examples: empty text, readOnly false and photosEnabled false give hasTextOrReadOnly
        // false and the fifth argument true. With text "Great", the values are true and false.
        boolean hasTextOrReadOnly = !this.text.isEmpty() || this.readOnly;
        this.reviewEditorModel.update(this.review,
                PublishState.PUBLISHED,
                this.text,
                hasTextOrReadOnly,
                !hasTextOrReadOnly && !isEditable().booleanValue(),
                !this.review.items.isEmpty());
        // Each call gives the aspect list a new ReviewSubmitAction that captures the current
        // inputs.
        this.aspectsModel = this.listModelFactory
                .create(this.placeHolder, this.review,
                        new ReviewSubmitAction(this, readOnly, placeHolder, review, text));
        // This runs only after every child model has been rebuilt.
        CurvularViews.unbind(this);
    }

    @Override
    public final Boolean isTranslatable() {
        return this.featureFlags.reviewsEnabled;
    }

    @Override
    public final Boolean isExpanded() {
        return false;
    }

    @Override
    public final DefaultInstanceHolder onToggleExpand() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getImpressionParams() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Ue3LoggingParams getClickParams() {
        return this.loggingParams;
    }

    @Override
    public final Boolean isEditable() {
        // This needs both that the review is not read-only and that photosEnabled is on.
        return !this.readOnly && this.featureFlags.photosEnabled;
    }

    @Override
    public final DefaultInstanceHolder onMoreClicked() {
        // The null checks make this a no-op before setUserReview2, even when the model would
        // otherwise be editable.
        if (isEditable() && this.placeHolder != null && this.review != null) {
            this.reviewSubmitter.get().editReview(this.placeHolder, this.review, this.text);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // Any non-UserReviewViewModel gives false before the initialization checks run. Otherwise
        // an uninitialized child on either side throws.
        if (!(o instanceof UserReviewViewModel)) {
            return false;
        }
        UserReviewViewModel other = (UserReviewViewModel) o;
        // Equality compares only the header, menu, place-summary and aspect models. The rating
        // model and the raw review are not compared.
        ReviewAuthorCard fragmentModel1 = this.fragmentModel;
        if (fragmentModel1 == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        ReviewAuthorCard otherfragmentModel = other.fragmentModel;
        if (otherfragmentModel == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        if (!Objects.equal(fragmentModel1, otherfragmentModel)) {
            return false;
        }
        HashtagReviewModel reviewInputModel = this.reviewEditorModel;
        if (reviewInputModel == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        HashtagReviewModel otherreviewInputModel = other.reviewEditorModel;
        if (otherreviewInputModel == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        if (!Objects.equal(reviewInputModel, otherreviewInputModel)) {
            return false;
        }
        SummaryViewModelImpl attributionModel1 = this.attributionModel;
        if (attributionModel1 == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        SummaryViewModelImpl otherattributionModel = other.attributionModel;
        if (otherattributionModel == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        if (!Objects.equal(attributionModel1, otherattributionModel)) {
            return false;
        }
        PlaceReviewListModelImpl aspectsModel1 = this.aspectsModel;
        if (aspectsModel1 == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        PlaceReviewListModelImpl otheraspectsModel = other.aspectsModel;
        if (otheraspectsModel == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        return Objects.equal(aspectsModel1, otheraspectsModel);
    }

    @Override
    public final int hashCode() {
        // This hashes the same four child models that equals compares, so the two stay consistent,
        // and it throws before setUserReview2.
        ReviewAuthorCard fragmentModel = this.fragmentModel;
        if (fragmentModel == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        HashtagReviewModel reviewEditorModel = this.reviewEditorModel;
        if (reviewEditorModel == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        SummaryViewModelImpl attributionModel = this.attributionModel;
        if (attributionModel == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        PlaceReviewListModelImpl aspectsModel = this.aspectsModel;
        if (aspectsModel == null) {
            throw new IllegalStateException("setUserReview() must be called before viewmodel is used");
        }
        return Arrays
                .hashCode(new Object[]{fragmentModel, reviewEditorModel, attributionModel, aspectsModel});
    }

    @Override
    public final void onShow(EventBus eventBus) {
        // The handler map has one entry, which sends PlaceReviewEvent to a ReviewEventSubscriber2
        // on the UI thread, with holder as both target and registration key.
        if (!this.registered) {
            ViewModelHolder viewModelHolder = this.holder;
            fn handlers = new gf<>();
            handlers.a(PlaceReviewEvent.class,
                    new ReviewEventSubscriber2(PlaceReviewEvent.class, viewModelHolder,
                            ThreadType.UI_THREAD)
                    );
            eventBus.registerHandlers(viewModelHolder, (ge) handlers.a());
            this.registered = true;
        }
    }

    @Override
    public final void onHide(EventBus eventBus) {
        if (this.registered) {
            // Clearing the flag lets the next onShow register again.
            eventBus.postQuietly(this.holder);
            this.registered = false;
        }
    }

    /**
     * fragmentModel, attributionModel, metadataModel, reviewEditorModel and aspectsModel stay null
     * until setUserReview2 has run.
     */
    private ReviewAuthorCard fragmentModel;
    @Nullable
    public Place6 review;
    private SummaryViewModelImpl attributionModel;
    private ViewModel metadataModel;
    private HashtagReviewModel reviewEditorModel;
    private PlaceReviewListModelImpl aspectsModel;

    /**
     * Before setUserReview2, getClickParams returns EMPTY.
     */
    private Ue3LoggingParams loggingParams = Ue3LoggingParams.EMPTY;

    // the state passed to this object via the setUserReview() method
    public int statementCount = 0;
    /**
     * statementCount, text and readOnly are public so that ReviewEventSubscriber2 can pass them
     * back into setUserReview2.
     */
    public String text = "";
    public boolean readOnly;

    @Nullable
    public ResultCallback<Place> placeHolder;

    @Override
    public final ReviewHeaderModel getHeaderModel() {
        if (this.fragmentModel == null) {
            throw new IllegalStateException(
                    "setUserReview() must be called before viewmodel is used");
        }
        return this.fragmentModel;
    }

    @Override
    public final ReviewCardMenuModel getMenuModel() {
        if (this.reviewEditorModel == null) {
            throw new IllegalStateException(
                    "setUserReview() must be called before viewmodel is used");
        }
        return this.reviewEditorModel;
    }

    @Override
    public final String getAuthorName() {
        // This always returns "", whatever review is set.
        return "";
    }

    @Override
    public final SummaryViewModel getPlaceInfo() {
        if (this.attributionModel == null) {
            throw new IllegalStateException(
                    "setUserReview() must be called before viewmodel is used");
        }
        return this.attributionModel;
    }

    @Override
    public final ViewModel getRatingModel() {
        if (this.metadataModel == null) {
            throw new IllegalStateException(
                    "setUserReview() must be called before viewmodel is used");
        }
        return this.metadataModel;
    }

    @Override
    public final Place6 getReviewProto() {
        if (this.review == null) {
            throw new IllegalStateException(
                    "setUserReview() must be called before viewmodel is used");
        }
        return this.review;
    }

    @Override
    public final PlaceReviewListModel getEditModel() {
        if (this.aspectsModel == null) {
            throw new IllegalStateException(
                    "setUserReview() must be called before viewmodel is used");
        }
        return this.aspectsModel;
    }
}
