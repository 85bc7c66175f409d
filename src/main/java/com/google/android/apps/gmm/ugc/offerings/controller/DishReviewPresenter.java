/*
 * Card model for a single dish's recommendation, photos and reviews. Most getters read the dish
 * field: an empty url disables the card, the token picks which counts become width and height, and
 * margin.bottom holds the recommendation. Enter, exit, primary and secondary actions all go
 * through runWhenLoggedIn, which runs the step at once or shows the account dialog.
 * applyRecommendation replaces dish with a toggled recommendation, unbinds the views and, for
 * dishes with a token, submits the choice for the current place. DishResponseListener fills
 * dishRows through buildReviewRows and resets isSubmitting.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.view.View;

import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ItemReference;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.offerings.api.DishDetailsLauncher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc2.IcRpcEndpoint;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.AttachListenerHolder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingActionModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingCardsModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingLinkModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsCardModel;
import com.google.android.apps.gmm.ugc.offerings.upload.SubmissionService;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.messages.PlaceSheetDishParameters;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.hd;
import com.google.common.h.c_2;
import com.google.maps.fuel.MapTileRequest2;
import com.google.maps.fuel.MapTileRequestBuilder2;
import com.google.maps.fuel.Margin;
import com.google.maps.fuel.MarginBuilder;
import com.google.maps.proto.Place6;
import com.google.maps.offering.Recommendation;

import dagger.b_2;

import java.util.List;

public class DishReviewPresenter implements OfferingsCardModel {
    public static final c_2 logger = c_2.a("com/google/android/apps/gmm/ugc/offerings/f/ar");
    public final CallbackRpcService requestManager;
    public final IcRpcEndpoint rpcService;
    public final ExecutorProvider backgroundExecutor;
    public final android.support.v4.app.s activity;
    public final b_2<DishDetailsLauncher> placeModelProvider;
    public final b_2<PhotoCache> photoServiceProvider;
    public final ReviewCallbacks controller;
    public final AttachListenerHolder attachListenerProvider;
    public final ActivityPreferences mapsActivityHelper;
    private final SubmissionService reviewSubmitter;
    private final ServerParameters placeSheetParamsProvider;
    private final LoginView loginManager;
    private final b_2<AccountManager2> loginStateProvider;
    /**
     * DishResponseListener sets this to false once reviews arrive; isCardVisible returns it
     * unchanged.
     */
    public boolean isSubmitting = false;
    public boolean isLoading = false;
    /**
     * Existing photo rows. buildDishRows keeps them and adds rows only for tiles that have none,
     * but it returns the result rather than storing it here.
     */
    public List<OfferingActionModel> items = en.c();
    /**
     * Starts as a DishSectionModel with no rows; getCardCards returns whatever is stored here.
     */
    public OfferingCardsModel sectionPresenter;
    /**
     * Starts as the default instance. Every getter that reads url, tiles, token or margin works
     * from this value until dish is replaced.
     */
    public MapTileRequest2 dish = MapTileRequest2.DEFAULT_INSTANCE;
    public OfferingDetails2 dishFilter = OfferingDetails2.DEFAULT_INSTANCE;
    /**
     * DishResponseListener replaces this whole list; a non-empty list makes isCardExpanded true.
     */
    public en<OfferingLinkModel> dishRows = en.c();
    /**
     * applyRecommendation throws NullPointerException for a dish with a token if get() returns
     * null here.
     */
    public ItemReference<Place> place = new ItemReference<>(null,
            null, true, true);

    public DishReviewPresenter(DefaultBase renderer,
                               ExecutorProvider backgroundExecutor,
                               CallbackRpcService requestManager,
                               IcRpcEndpoint rpcService,
                               android.support.v4.app.s activity,
                               b_2<PhotoCache> photoServiceProvider,
                               b_2<DishDetailsLauncher> placeModelProvider,
                               LoginView loginManager,
                               b_2<AccountManager2> loginStateProvider,
                               SubmissionService reviewSubmitter,
                               ActivityPreferences mapsActivityHelper,
                               PreferenceStore preferenceStore,
                               ServerParameters placeSheetParamsProvider,
                               AttachListenerHolder attachListenerProvider,
                               ReviewCallbacks controller) {
        super();
        this.backgroundExecutor = backgroundExecutor;
        this.requestManager = requestManager;
        this.rpcService = rpcService;
        this.activity = activity;
        this.photoServiceProvider = photoServiceProvider;
        this.placeModelProvider = placeModelProvider;
        this.loginManager = loginManager;
        this.loginStateProvider = loginStateProvider;
        this.reviewSubmitter = reviewSubmitter;
        this.mapsActivityHelper = mapsActivityHelper;
        this.placeSheetParamsProvider = placeSheetParamsProvider;
        this.attachListenerProvider = attachListenerProvider;
        this.sectionPresenter = new DishSectionModel(en.c(), attachListenerProvider);
        this.controller = controller;
    }

    static void noOp() {
    }

    @Override
    public final DefaultInstanceHolder getCardEnterAction() {
        // Enter runs only while the url is empty and exit only while it is not, so for a given
        // dish exactly one of the two actions does anything.
        if (this.dish.url.isEmpty()) {
            this.runWhenLoggedIn(new ShowDishesRunnable(this));
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getCardExitAction() {
        if (Boolean.valueOf(!this.dish.url.isEmpty())) {
            this.runWhenLoggedIn(new HideDishesRunnable(this));
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getCardShowAction() {
        this.controller.onShowAction();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getCardHideAction() {
        this.controller.onHideAction();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getCardTitle() {
        return this.dish.url;
    }

    @Override
    public final Boolean isCardEnabled() {
        return !this.dish.url.isEmpty();
    }

    @Override
    public final Boolean isCardFocused() {
        // True whenever the dish has at least one photo tile.
        return Boolean.valueOf(this.dish.tiles.size() > 0);
    }

    @Override
    public final Boolean isCardSelected() {
        // A missing dish parameters message falls back to its default instance, so the result then
        // follows that default's enabled value.
        PlaceSheetDishParameters v = this.placeSheetParamsProvider.getPlaceSheetParameters().dishParameters;
        return Boolean.valueOf((v == null ? PlaceSheetDishParameters.DEFAULT_INSTANCE : v).enabled);
    }

    @Override
    public final Boolean isCardExpanded() {
        return !this.dishRows.isEmpty();
    }

    @Override
    public final Integer getCardWidth() {
        // Same rule as DishCarouselItem: width when there is no token, offsetX when there is one.
        return this.dish.token.isEmpty()
                ? Integer.valueOf(this.dish.width)
                : Integer.valueOf(this.dish.offsetX);
    }

    @Override
    public final Integer getCardHeight() {
        // Tile count when there is no token, height when there is one.
        return this.dish.token.isEmpty()
                ? Integer.valueOf(this.dish.tiles.size())
                : Integer.valueOf(this.dish.height);
    }

    @Override
    public final OfferingCardsModel getCardCards() {
        return this.sectionPresenter;
    }

    @Override
    public final DefaultInstanceHolder getCardFooterAction() {
        this.controller.onFooterAction();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Iterable<OfferingLinkModel> getCardItems() {
        return this.dishRows;
    }

    /**
     * Wraps the reviews the same way the dish lists are wrapped. Each review is tested with a
     * predicate that is true only when bit 8 of bitField0_ is set, and each is paired with a
     * ReviewConverter bound to this presenter. en.a then builds the returned list.
     */
    public final en<OfferingLinkModel> buildReviewRows(Iterable<Place6> reviews) {
        cr wrap;
        com.google.common.a.bi test;
        {
            if (reviews instanceof cr) {
                wrap = (cr) reviews;
            } else {
                wrap = new cs(reviews, reviews);
            }
        }
        {
            // A review without that bit gives false.
            test = (com.google.common.a.bi<Place6>) input -> (input.bitField0_ & 8) == 8;
        }
        cr values;
        {
            Iterable object = (Iterable) wrap.a.a(wrap);
            if (object == null) {
                throw new NullPointerException();
            }
            if (test == null) {
                throw new NullPointerException();
            }
            values = (cr) new gy(object, test);
        }
        {
            ReviewConverter converter = new ReviewConverter(this);
            cr carousel;
            {
                Iterable object = (Iterable) values.a.a(values);
                if (object == null) {
                    throw new NullPointerException();
                }
                carousel = (cr) new gz(object, converter);
            }
            return en.a((Iterable) carousel.a.a(carousel));
        }
    }

    /**
     * Starts from the existing items and appends a ReviewPhotoItem for each tile whose locale
     * equals no existing row's icon url. Each new row keeps its tile index i. Example: items holds
     * one row for tile 0's url and the dish has three distinct tiles, so rows for tiles 1 and 2
     * are added, three in all.
     */
    public final List<OfferingActionModel> buildDishRows() {
        eh builder = new eo<>();
        builder.a(this.items);
        for (int i = 0; i < this.dish.tiles.size(); ++i) {
            PlaceEntity2 photo = this.dish.tiles.get(i);
            Iterable object = this.items;
            com.google.common.a.bi matchesTitle =
                    (com.google.common.a.bi<OfferingActionModel>) input -> {
                        // A row whose icon url is null throws NullPointerException instead of
                        // being treated as a non-match.
                        String desc = input.getActionIcon().url;
                        if (desc == null) {
                            throw new NullPointerException();
                        }
                        return desc.equals(photo.locale);
                    };
            // Only photos that have no row yet get one.
            if (hd.b(object.iterator(), matchesTitle) == -1) {
                ImageModel iconModel = new ImageModel(photo.locale,
                        ImageUrls.getFifeMode(photo), AndroidResource.cachedColor(R.color.google_grey100), 250);
                // Each row receives all of the dish's tiles through en.a, together with its own
                // index i, not only its own tile.
                builder.b(new ReviewPhotoItem(this, iconModel,
                        this.dish.url, en.a(this.dish.tiles), i));
            }
        }
        return (en) builder.a();
    }

    @Override
    public final Boolean isCardClickable() {
        // An absent margin reads as the default and an unknown bottom number as
        // UNKNOWN_RECOMMENDATION. The card is clickable only when the stored value is RECOMMEND.
        Margin margin = this.dish.margin;
        if (margin == null) {
            margin = Margin.DEFAULT_INSTANCE;
        }
        Recommendation r = Recommendation.forNumber(margin.bottom);
        if (r == null) {
            r = Recommendation.UNKNOWN_RECOMMENDATION;
        }
        return r.equals(Recommendation.RECOMMEND);
    }

    @Override
    public final Boolean isCardLoading() {
        // Reads the value the same way as isCardClickable, but is true only for NOT_RECOMMEND.
        Margin margin = this.dish.margin;
        if (margin == null) {
            margin = Margin.DEFAULT_INSTANCE;
        }
        Recommendation r = Recommendation.forNumber(margin.bottom);
        if (r == null) {
            r = Recommendation.UNKNOWN_RECOMMENDATION;
        }
        return r.equals(Recommendation.NOT_RECOMMEND);
    }

    @Override
    public final DefaultInstanceHolder getCardPrimaryAction() {
        this.runWhenLoggedIn(new RecommendRunnable(this));
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getCardSecondaryAction() {
        this.runWhenLoggedIn(new NotRecommendRunnable(this));
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Stores the chosen recommendation on a rebuilt dish, toggling it off when the choice repeats.
     * Example: stored RECOMMEND with selection RECOMMEND stores UNKNOWN_RECOMMENDATION; stored
     * UNKNOWN_RECOMMENDATION with selection NOT_RECOMMEND stores NOT_RECOMMEND. dish is assigned a
     * new instance rather than changed in place, and the views are unbound before any submission.
     */
    final void applyRecommendation(Recommendation selection) {
        Recommendation current;
        {
            Margin margin = this.dish.margin;
            if (margin == null) {
                margin = Margin.DEFAULT_INSTANCE;
            }
            Recommendation r = Recommendation.forNumber(margin.bottom);
            current = r == null ? Recommendation.UNKNOWN_RECOMMENDATION : r;
        }
        Margin margin;
        {
            com.google.ag.bl builder;
            {
                com.google.ag.bk margin_proto = this.dish.margin;
                if (margin_proto == null) {
                    margin_proto = Margin.DEFAULT_INSTANCE;
                }
                builder = (com.google.ag.bl) margin_proto.a(com.google.ag.br.e, null);
                builder.G();
                com.google.ag.bk instance = builder.b_3;
                ds.a.a(instance.getClass()).b(instance, margin_proto);
            }

            {
                // Apart from bottom and its 0x10 flag, the new margin comes from the builder as
                // set up above from margin_proto.
                MarginBuilder margin_builder = (MarginBuilder) builder;
                // Choosing the current recommendation again clears it.
                if (selection.equals(current)) {
                    selection = Recommendation.UNKNOWN_RECOMMENDATION;
                }
                margin_builder.G();
                Margin res_proto = (Margin) margin_builder.b_3;
                if (selection == null) {
                    throw new NullPointerException();
                }
                res_proto.bitField0_ |= 0x10;
                res_proto.bottom = selection.number;
                margin = (Margin) (com.google.ag.bk) margin_builder.L();
            }
        }

        {
            com.google.ag.bl builder;
            {
                com.google.ag.bk dish_proto_old = this.dish;
                // The dish is rebuilt the same way, changing only margin and its 0x1000 flag on a
                // builder set up from the old dish.
                builder = (com.google.ag.bl) dish_proto_old.a(com.google.ag.br.e, null);
                builder.G();
                com.google.ag.bk instance = builder.b_3;
                ds.a.a(instance.getClass()).b(instance, dish_proto_old);
            }

            {
                MapTileRequestBuilder2 dish_builder =
                        (MapTileRequestBuilder2) builder;
                dish_builder.G();
                MapTileRequest2 dish_proto = (MapTileRequest2) dish_builder.b_3;
                if (margin == null) {
                    throw new NullPointerException();
                }
                dish_proto.margin = margin;
                dish_proto.bitField0_ |= 0x1000;
                this.dish = (MapTileRequest2) (com.google.ag.bk) dish_builder.L();
            }
        }

        // Unbinding happens for every call, including dishes without a token, whose change stays
        // local.
        CurvularViews.unbind(this);
        // Only dishes with a token are submitted. The submission is keyed by that token and the
        // current place, with a ThankYouToastRunnable passed as the job.
        if (!this.dish.token.isEmpty()) {
            ThankYouToastRunnable job = new ThankYouToastRunnable(this);
            SubmissionService submission_service = this.reviewSubmitter;
            String data_id = this.dish.token;
            Place current_place = place.get();
            // Throwing here happens after dish has already been replaced and the views unbound.
            if (current_place == null) {
                throw new NullPointerException();
            }
            {
                Recommendation recommendation;
                {
                    Margin margin_proto = this.dish.margin;
                    if (margin_proto == null) {
                        margin_proto = Margin.DEFAULT_INSTANCE;
                    }
                    // Read from the updated dish, so this is the toggled value, for example
                    // UNKNOWN_RECOMMENDATION after a repeated choice.
                    Recommendation r = Recommendation.forNumber(margin_proto.bottom);
                    recommendation = r == null ? Recommendation.UNKNOWN_RECOMMENDATION : r;
                }
                submission_service.submitAnswer(data_id, current_place, recommendation, job);
            }
        }
    }

    /**
     * Runs the step immediately when logged in. Otherwise it shows the account dialog with the
     * step wrapped in a RunnableLoginListener and does not run it here.
     */
    private final void runWhenLoggedIn(Runnable runner) {
        if (loginStateProvider.a().isLoggedIn()) {
            runner.run();
        } else {
            this.loginManager.showAccountDialog(new RunnableLoginListener(runner), (CharSequence) null);
        }
    }

    @Override
    public final Boolean isCardVisible() {
        return isSubmitting;
    }

    @Override
    public final View.OnAttachStateChangeListener getCardAttachListener() {
        return this.attachListenerProvider.listener;
    }

    @Override
    public final Iterable<OfferingActionModel> getCardRows() {
        return items;
    }
}
