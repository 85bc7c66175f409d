/*
 * Builds and holds the view model of the screen shown after a contribution is submitted. The
 * constructor reads an Operation once. Flags 5 gives a full page from a MapFeature payload, with
 * rating labels, point sections, step cards, a header, optional contribution stats and an optional
 * rating upsell. Any other flags value fills only the label and card lists from a LayerGroup and
 * leaves the header, sections and upsell empty. Bindings read the ThanksPageModel getters, and the
 * On...Click getters carry out their action at the moment they are fetched. animationStage and
 * currentPosition are shared with PageSnapScrollListener and PageAttachListener, and every runtime
 * change to them is followed by CurvularViews.unbind on the page.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.launch.ActivityIntentLauncher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksCardModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksGroupModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksRatingModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.v7support.Placeholder;
import com.google.au.proto.Detail2;
import com.google.au.proto.Level3;
import com.google.au.proto.Location3;
import com.google.au.proto.LocationBuilder;
import com.google.au.proto.PlaceSearchRequest;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.DirectionsRequest;
import com.google.maps.fuel.EntityRef;
import com.google.maps.fuel.FeatureType;
import com.google.maps.fuel.Label5;
import com.google.maps.fuel.LayerGroup;
import com.google.maps.fuel.MapEntity;
import com.google.maps.fuel.MapFeature;
import com.google.maps.fuel.MarkerStyle;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.RatingUpsell;
import com.google.maps.fuel.RouteStep2;
import com.google.maps.fuel.RouteStepTypes;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.proto.entity.Placement;
import com.google.maps.entity.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ThanksPage implements ThanksPageModel {
    /**
     * Intro animation stage. It is 0 by default and set to 1 by the constructor for animated
     * pages. It becomes 2 once the user skips or the pager settles on position 1. getTitle,
     * getPlaceName and PageAttachListener all test it for 1.
     */
    public Integer animationStage;
    @f.a.a_2
    private ViewVisibilityListener attachListener;
    private final Activity activity;
    @f.a.a_2
    public String claimCode;
    public final Placeholder adapterOptions;
    /**
     * Receives the reply to the stats request sent by getOnSubmitClick; it is built in the
     * constructor around this page.
     */
    private final RpcCallback<Location3, Detail2> contributionStatsCallback;
    @f.a.a_2
    private Ue3LoggingParams clickParams;
    @f.a.a_2
    public MapEntity contribution;
    private final EventCode loggingVe;
    @f.a.a_2
    private en<ThanksState> items;
    @f.a.a_2
    private Ue3LoggingParams impressionParams;
    private final ActivityIntentLauncher shareHelper;
    @f.a.a_2
    private BindingItemAnimator scrollListener;
    /**
     * Null unless the directions payload has kind 2, in which case it holds the rating upsell
     * action that getImpressionParams returns.
     */
    @f.a.a_2
    private final SliderModel upsell;
    @f.a.a_2
    public ImageModel image;
    @f.a.a_2
    public Placement perkLink;
    @f.a.a_2
    private Toast toast;
    private final List<ThanksRatingModel> upsellItems;
    private final String upsellText;
    private final List<ThanksRatingModel> primaryItems;
    @f.a.a_2
    public String title;
    /**
     * Set only after copyClaimCode succeeds and never cleared in this class, so isSubmitEnabled
     * stays true from then on.
     */
    private boolean codeCopied;
    @f.a.a_2
    public String feedbackUrl;
    private final Boolean animated;
    private final List<ThanksCardModel> stepItems;
    /**
     * Selects the header icon. It is FEATURE_TYPE_1 on the flags-5 path, and otherwise the
     * LayerGroup's layerType, with 0 mapped to FEATURE_TYPE_1.
     */
    private final int contributionType;
    private final List<ThanksGroupModel> cards;
    private final Boolean showStats;
    public final DefaultBase viewFactory;
    private final String ue3Source;
    private final ThanksMessage headerText;
    private final String ue3Key;
    public final Resources resources;
    /**
     * True only on the flags-5 path, and isExpanded requires it.
     */
    private final Boolean hasAnyContent;
    private final Executor executor;
    private final ThanksListener callbacks;
    private final ServerParameters contributionStatsProvider;
    /**
     * Pager position that the views should show. It starts at 0, a skip sets it to 1, and
     * PageSnapScrollListener sets it to the settled position.
     */
    public Integer currentPosition;
    private final f.b.b_2<LocalGuidesPrefsWriteService> requestManagerProvider;
    /**
     * Taken in the constructor from bit 8 of the contribution's count. It gates getOnSubmitClick
     * and is what isLoading reports.
     */
    public boolean hasContributionStats;
    /**
     * Set to true by getOnSubmitClick before its request is built, so later clicks send nothing
     * while it stays true.
     */
    public boolean statsRequested;
    private final ViewBinder viewBinder;

    public ThanksPage(Operation operation, ThanksListener thanksListener, EventCode loggingVe, EventCode detailId, @f.a.a_2 Place place, ServerParameters contributionStatsParameters, Activity activity, Resources resources, ThanksCardFactory cardModelFactory, ThanksPresenterModel presenterModel, f.b.b_2<ReviewSubmitter> contributionCallback, EventLogger eventLogger, f.b.b_2<LocalGuidesPrefsWriteService> authenticationCallback, Executor executor, ActivityIntentLauncher uiExecutor, Placeholder clientInstrumentationManager, DefaultBase resourceProvider, ViewBinder viewManager) {
        // One boxed zero seeds both the animation stage and the pager position; only an animated
        // page moves them on, further down.
        Integer start = 0;
        this.animationStage = start;
        this.currentPosition = start;
        this.codeCopied = false;
        this.statsRequested = false;
        this.hasContributionStats = false;
        this.contributionStatsCallback = new ThanksSubmitCallback(this);
        this.callbacks = thanksListener;
        this.loggingVe = loggingVe;
        this.contributionStatsProvider = contributionStatsParameters;
        this.activity = activity;
        this.resources = resources;
        this.requestManagerProvider = authenticationCallback;
        this.executor = executor;
        this.shareHelper = uiExecutor;
        this.adapterOptions = clientInstrumentationManager;
        this.viewFactory = resourceProvider;
        this.viewBinder = viewManager;
        this.primaryItems = new ArrayList<>();
        this.stepItems = new ArrayList<>();
        // The operation's server ved and ei become the UE3 key and source for every params object
        // the page builds.
        this.ue3Key = operation.serverVed;
        this.ue3Source = operation.serverEi;
        this.upsellItems = new ArrayList<>();
        // Flags 5 means the payload is a MapFeature that carries the full page; any other value
        // takes the LayerGroup path below.
        if (operation.flags == 5) {
            this.hasAnyContent = true;
            MapFeature feature;
            if (operation.flags == 5) {
                feature = (MapFeature) operation.payload;
            } else {
                feature = MapFeature.DEFAULT_INSTANCE;
            }
            addPrimaryItems(feature.icons, this.primaryItems);
            this.contributionType = FeatureType.FEATURE_TYPE_1;
            this.cards = new ArrayList<>();
            // Creates one points section per feature section, each paired with a view model built
            // from the value of presenterModel.source.
            for (Section section : feature.features) {
                this.cards.add(new PointsSectionViewModelImpl(ThanksPresenterModel.toViewModel(section, 1), ThanksPresenterModel.toViewModel(presenterModel.source.a(), 2)));
            }
            // feature.enabled counts only when bit 4 of feature.number is set; otherwise showStats
            // is false.
            this.showStats = Boolean.valueOf((feature.number & 4) == 4 ? feature.enabled : false);
            // Note the argument order: addStepItems receives detailId in its loggingVe parameter
            // and loggingVe in its detailId parameter.
            addStepItems(feature.markers, detailId, place, cardModelFactory, thanksListener, loggingVe, this.ue3Source, this.stepItems);
            DirectionsRequest directions;
            // Directions are read from the feature payload only when the kind is 6; any other kind
            // uses the empty default instance.
            if (feature.kind == 6) {
                directions = (DirectionsRequest) feature.payload;
            } else {
                directions = DirectionsRequest.DEFAULT_INSTANCE;
            }
            // The page is animated when the directions kind is 2; otherwise it is animated exactly
            // when the feature kind is 8.
            this.animated = Boolean.valueOf(directions.kind == 2 ? true : feature.kind == 8);
            // This resource string is appended after the name and after each counter line built
            // below.
            String barSeparator = resources.getString(R.string.HAIR_SPACE);
            Boolean animated = this.animated;
            if (feature.name.isEmpty()) {
                this.headerText = new ThanksMessage("", "", "");
            } else {
                String placeName = String.valueOf(feature.name);
                String valueOf = String.valueOf(barSeparator);
                String nameWithHairSpace = valueOf.length() == 0 ? new String(placeName) : placeName.concat(valueOf);
                if (animated.booleanValue()) {
                    int priority = feature.priority;
                    String title2 = "";
                    // Builds one counter line for each number below priority. For example,
                    // priority 3 gives "\n1s\n2s", where s is the separator, and priority 0 or 1
                    // gives an empty string.
                    for (int i = 1; i < priority; i++) {
                        String valueOf2 = String.valueOf(title2);
                        int length = String.valueOf(valueOf2).length();
                        String valueOf3 = String.valueOf(barSeparator);
                        title2 = new StringBuilder(length + 12 + valueOf3.length()).append(valueOf2).append("\n").append(i).append(barSeparator).toString();
                    }
                    // A name of the form "+N", where N equals priority, ends the lines with N, so
                    // "+3" gives "\n1s\n2s\n3s". The second header string is then the name
                    // carrying a color span.
                    if (feature.name.equals(new StringBuilder(12).append("+").append(priority).toString())) {
                        SpannableStringBuilder titleWithMixedColor = new SpannableStringBuilder(nameWithHairSpace);
                        // The color int 0 has zero alpha, so the characters from index 1 to the
                        // end of the name, separator included, are drawn fully transparent.
                        ForegroundColorSpan fgSpan = new ForegroundColorSpan(0);
                        titleWithMixedColor.setSpan(fgSpan, 1, nameWithHairSpace.length(), 33);
                        String valueOf4 = String.valueOf(title2);
                        int length2 = String.valueOf(valueOf4).length();
                        String valueOf5 = String.valueOf(barSeparator);
                        String title = new StringBuilder(length2 + 12 + valueOf5.length()).append(valueOf4).append("\n").append(priority).append(barSeparator).toString();
                        this.headerText = new ThanksMessage(nameWithHairSpace, titleWithMixedColor, title);
                    } else {
                        // Any other name ends the counter lines with the name itself, so priority
                        // 3 and the name "Cafe" give "\n1s\n2s\nCafes", and the second header
                        // string stays empty.
                        String valueOf6 = String.valueOf(title2);
                        int length3 = String.valueOf(valueOf6).length();
                        String valueOf7 = String.valueOf(nameWithHairSpace);
                        String title = new StringBuilder(valueOf7.length() + 1 + length3).append(valueOf6).append("\n").append(nameWithHairSpace).toString();
                        this.headerText = new ThanksMessage(nameWithHairSpace, "", title);
                    }
                } else {
                    // Without animation, the name and separator fill the first two header strings,
                    // and the third one stays empty.
                    this.headerText = new ThanksMessage(nameWithHairSpace, nameWithHairSpace, "");
                }
            }
            // Animated pages open at position 0 in stage 1, so the getTitle, getPlaceName and
            // PageAttachListener paths for stage 1 apply first.
            if (this.animated.booleanValue()) {
                this.currentPosition = 0;
                this.animationStage = 1;
            }
            int featureKind = feature.kind;
            // Only feature kind 8 carries contribution data; for any other kind, contribution,
            // image, title and the impression and dismiss params stay null.
            if (featureKind == 8) {
                MapEntity entity;
                if (featureKind == 8) {
                    entity = (MapEntity) feature.payload;
                } else {
                    entity = MapEntity.DEFAULT_INSTANCE;
                }
                this.contribution = entity;
                int count = entity.count;
                // Bit 8 of count enables the stats request, and bit 4 adds an image loaded from
                // entity.key.
                this.hasContributionStats = (count & 8) == 8;
                if ((count & 4) == 4) {
                    this.image = new ImageModel(entity.key, FifeImageMode.FULLY_QUALIFIED, 0);
                }
                // A null origin falls back to the name of the default instance.
                this.title = (entity.origin == null ? EntityRef.DEFAULT_INSTANCE : entity.origin).name;
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.serverVed = entity.url;
                builder.serverEi = this.ue3Source;
                builder.clientLeafVe = detailId;
                Ue3LoggingParams params = builder.build();
                // A message is logged only when both bf.a checks hold and no client VE is set; the
                // params are stored either way.
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                this.impressionParams = params;
                ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
                builder2.serverEi = this.ue3Source;
                builder2.serverVed = this.ue3Key;
                builder2.clientLeafVe = EventCode.THANKS_PAGE_CARD;
                Ue3LoggingParams params2 = builder2.build();
                if (bf.a(params2.serverEi) && bf.a(params2.serverVed) && params2.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                // The dismiss params pair the operation's ved and ei with THANKS_PAGE_CARD_DISMISS
                // and become the result of getDismissParams.
                ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
                builder3.serverEi = this.ue3Source;
                builder3.serverVed = this.ue3Key;
                builder3.clientLeafVe = EventCode.THANKS_PAGE_CARD_DISMISS;
                Ue3LoggingParams params3 = builder3.build();
                if (bf.a(params3.serverEi) && bf.a(params3.serverVed) && params3.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                this.clickParams = params3;
            }
            // The rating upsell exists only for directions kind 2; its labels go to upsellItems
            // with the same style chaining as the primary labels.
            if (directions.kind == 2) {
                addPrimaryItems(directions.items, this.upsellItems);
                RatingUpsell rating;
                if (directions.kind == 2) {
                    rating = (RatingUpsell) directions.payload;
                } else {
                    rating = RatingUpsell.DEFAULT_INSTANCE;
                }
                String upsellTitle = directions.title;
                String ei = this.ue3Source;
                PlaceMarkBuilder builder4 = new PlaceMarkBuilder();
                // A null anchor or location reads a default instance, and a null place name
                // becomes "". The rank comes from rating.offset only when bit 2 of rating.flags is
                // set.
                PlaceSearchRequest psr = rating.anchor == null ? PlaceSearchRequest.DEFAULT_INSTANCE : rating.anchor;
                String placeName2 = (psr.location == null ? PlaceInfo.DEFAULT_INSTANCE : psr.location).name;
                builder4.builder.name = placeName2 == null ? "" : placeName2;
                String placeSignature = psr.query;
                builder4.builder.signature = placeSignature;
                if ((rating.flags & 2) == 2) {
                    builder4.setRank(rating.offset);
                }
                Place place2 = builder4.build();
                ResultCallback res = new ResultCallback<>(null, place2, true, true);
                // rating.offset serves both as the upsell's points and, just above, as the place
                // rank.
                int points = rating.offset;
                this.upsell = new ThanksSubmitAction(points, eventLogger, contributionCallback, res, thanksListener, ei, upsellTitle, detailId);
                String accountSuffix = String.valueOf(barSeparator);
                String string2 = String.valueOf(resources.getString(R.string.THANKS_PAGE_UPSELL_RATING));
                // The upsell text is the THANKS_PAGE_UPSELL_RATING string followed by the
                // separator.
                this.upsellText = accountSuffix.length() == 0 ? new String(string2) : string2.concat(accountSuffix);
            } else {
                this.upsellText = "";
                this.upsell = null;
            }
        } else {
            // On this path the payload is read as a LayerGroup only when flags is 1; otherwise the
            // empty default instance is used.
            Boolean noContent = false;
            this.hasAnyContent = noContent;
            LayerGroup layerGroup;
            if (operation.flags == 1) {
                layerGroup = (LayerGroup) operation.payload;
            } else {
                layerGroup = LayerGroup.DEFAULT_INSTANCE;
            }
            addPrimaryItems(layerGroup.icons, this.primaryItems);
            addStepItems(layerGroup.markers, detailId, place, cardModelFactory, thanksListener, loggingVe, this.ue3Source, this.stepItems);
            int featureType = FeatureType.forNumber(layerGroup.layerType);
            // A 0 from forNumber falls back to FEATURE_TYPE_1.
            this.contributionType = featureType == 0 ? FeatureType.FEATURE_TYPE_1 : featureType;
            // This path has no sections, header text or upsell, and hasAnyContent, showStats and
            // animated are all false, so the page is never expanded or animated.
            this.cards = en.c();
            this.headerText = new ThanksMessage("", "", "");
            this.showStats = noContent;
            this.animated = noContent;
            this.upsellText = "";
            this.upsell = null;
        }
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final DefaultInstanceHolder getOnBackClick() {
        // Fetching this handler notifies the listener right away, calling onSubmitted first and
        // then onDismissed.
        this.callbacks.onSubmitted();
        this.callbacks.onDismissed();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Ue3LoggingParams getEventParams() {
        // Rebuilt on each call from the operation's ved and ei plus the constructor's loggingVe;
        // an invalid set is logged but still returned.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverVed = this.ue3Key;
        builder.serverEi = this.ue3Source;
        builder.clientLeafVe = this.loggingVe;
        Ue3LoggingParams loggingParams = builder.build();
        if ((bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) ? false : true) {
            return loggingParams;
        }
        Logger.logMessage("Attempted to build invalid UE3 params.");
        return loggingParams;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Ue3LoggingParams getViewParams() {
        // Only the client VE is set here, chosen by whether the page is animated.
        EventCode page = this.animated.booleanValue() ? EventCode.ANIMATED_THANKS_PAGE : EventCode.THANKS_PAGE;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = page;
        Ue3LoggingParams loggingParams = builder.build();
        if ((bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) ? false : true) {
            return loggingParams;
        }
        Logger.logMessage("Attempted to build invalid UE3 params.");
        return loggingParams;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final List<ThanksRatingModel> getRatings() {
        return this.primaryItems;
    }

    private final int getHeaderDrawableId() {
        int iconResId;
        int type = this.contributionType;
        // The switch runs on type minus one. Type 2 reaches case 1 and gets the review icon, type
        // 3 reaches case 2 and gets the photo icon, and type 6 reaches case 5 and gets the
        // illustration. Any other non-zero type gets the generic done icon, and type 0 throws
        // NullPointerException.
        int i = type - 1;
        if (type == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                iconResId = R.drawable.ic_review_done_large;
                break;
            case 2:
                iconResId = R.drawable.ic_photo_done_large;
                break;
            case 5:
                iconResId = R.drawable.ic_lg_thankyou_illustration;
                break;
            default:
                iconResId = R.drawable.ic_done_large;
                break;
        }
        return iconResId;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final ImageModel getPrimaryView() {
        return new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, getHeaderDrawableId());
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final ImageModel getSecondaryView() {
        // Local guide contributions get the local-guide icon here, and every other type reuses the
        // header icon.
        return new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, this.contributionType != FeatureType.LOCAL_GUIDE ? getHeaderDrawableId() : R.drawable.ic_lg_done_large);
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final List<ThanksCardModel> getCards() {
        // Up to two step cards are returned unchanged. With three or more, the last card is held
        // back for getFeaturedCard, so five cards list only the first four. The list returned is a
        // subList view backed by stepItems.
        if (this.stepItems.size() <= 2) {
            return this.stepItems;
        }
        return this.stepItems.subList(0, this.stepItems.size() - 1);
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final ThanksCardModel getFeaturedCard() {
        // This mirrors getCards: the last card is featured only when there are more than two, and
        // otherwise the result is null.
        if (this.stepItems.size() > 2) {
            return this.stepItems.get(this.stepItems.size() - 1);
        }
        return null;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Boolean isRatingRequired() {
        return Boolean.valueOf(this.contributionType != FeatureType.LOCAL_GUIDE);
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Boolean isExpanded() {
        // True only for full-content pages that are not animated.
        return Boolean.valueOf(this.hasAnyContent.booleanValue() && !this.animated.booleanValue());
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final List<ThanksGroupModel> getSectionGroups() {
        return this.cards;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final CharSequence getTitle() {
        // Stage 1 shows the header's subtitle, and stages 0 and 2 show its title.
        return this.animationStage.intValue() == 1 ? this.headerText.subtitle : this.headerText.title;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final String getPlaceName() {
        // The place name is exposed only during stage 1; every other stage gives an empty string.
        return this.animationStage.intValue() == 1 ? this.headerText.key : "";
    }

    private static void addPrimaryItems(List<RouteStep2> itemsList, List<ThanksRatingModel> listItemModels) {
        // Each item also receives the style of the item before it.
        int style = RouteStepTypes.DEFAULT_STYLE;
        for (RouteStep2 item : itemsList) {
            // A style that forNumber maps to 0 becomes DEFAULT_STYLE, both as the item's own style
            // and as the style carried to the next item. For example, style A followed by an
            // unknown style gives (A, DEFAULT_STYLE) and then (DEFAULT_STYLE, A).
            int newStyle = RouteStepTypes.forNumber(item.style);
            if (newStyle == 0) {
                newStyle = RouteStepTypes.DEFAULT_STYLE;
            }
            listItemModels.add(new ThanksLabelModel(item.label, newStyle, style));
            int newStyle2 = RouteStepTypes.forNumber(item.style);
            if (newStyle2 == 0) {
                newStyle2 = RouteStepTypes.DEFAULT_STYLE;
            }
            style = newStyle2;
        }
    }

    private static void addStepItems(List<MarkerStyle> items, EventCode loggingVe, @f.a.a_2 Place place, ThanksCardFactory cardModelFactory, ThanksListener callbacks, EventCode detailId, String ue3Source, List<ThanksCardModel> cards) {
        // Because the caller swaps the two EventCode arguments, create receives the constructor's
        // loggingVe as its third argument and the constructor's detailId as its fourth.
        for (MarkerStyle item : items) {
            cards.add(cardModelFactory.create(callbacks, item, detailId, loggingVe, ue3Source, place));
        }
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Boolean isNoMoreItems() {
        // True only when bit 4 of feature.number was set and feature.enabled was true.
        return this.showStats;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final String getReviewText() {
        // Read from the server parameters on every call rather than stored.
        return this.contributionStatsProvider.getUgcContributionStatsParameters().reviewText;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Boolean isAnonymous() {
        return false;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Boolean isReady() {
        return this.animated;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final SliderModel getImpressionParams() {
        return this.upsell;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final String getAccountName() {
        return this.upsellText;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Integer getMaxRating() {
        return this.animationStage;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final DefaultInstanceHolder getOnSkipClick() {
        // Acts only while an animated page is still in stage 1, so later clicks do nothing. It
        // jumps to the same state PageSnapScrollListener sets when the pager settles on position
        // 1: stage 2 at position 1.
        if (this.animated.booleanValue() && this.animationStage.intValue() == 1) {
            this.animationStage = 2;
            this.currentPosition = 1;
            CurvularViews.unbind(this);
            // For each view bound to this page, it looks up the child with PAGER_VIEW_ID. If that
            // child is a RecyclerView whose y object is set, it calls that object's a method with
            // the RecyclerView and 1.
            for (View view : CurvularViews.getViews(this)) {
                View recyclerView = (View) CurvularViews.findViewOfType(view, ThanksPageModel.PAGER_VIEW_ID, View.class);
                if (recyclerView instanceof RecyclerView) {
                    RecyclerView recyclerView2 = (RecyclerView) recyclerView;
                    boolean frozen = recyclerView2.z;
                    el scrollListener = recyclerView2.y;
                    if (scrollListener != null) {
                        scrollListener.a(recyclerView2, 1);
                    }
                }
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final List<ThanksRatingModel> getRatingItems() {
        return this.upsellItems;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final List<ThanksState> getStates() {
        // Built once and cached. An animated page gets a list made from a PageItem and a
        // ThanksStateImpl, and any other page gets the result of en.c().
        if (this.items == null) {
            if (!this.animated.booleanValue()) {
                this.items = en.c();
            } else {
                this.items = en.a(new PageItem(this), new ThanksStateImpl(this));
            }
        }
        en<ThanksState> openStatesList = this.items;
        if (openStatesList == null) {
            throw new NullPointerException();
        }
        return (List<ThanksState>) openStatesList;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Integer getMinRating() {
        return this.currentPosition;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final BindingItemAnimator getActionBarItem() {
        // Created lazily, only for animated pages, and reused afterwards; since animated is final,
        // non-animated pages always get null.
        if (this.scrollListener == null && this.animated.booleanValue()) {
            this.scrollListener = new PageSnapScrollListener(this);
        }
        return this.scrollListener;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final ViewVisibilityListener getCustomView() {
        // Follows the same lazy rule as getActionBarItem: one PageAttachListener for animated
        // pages, and null for all others.
        if (this.attachListener == null && this.animated.booleanValue()) {
            this.attachListener = new PageAttachListener(this);
        }
        return this.attachListener;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final String getHeaderText() {
        // Null whenever contribution is null, which on the constructor's paths means any page
        // other than a flags-5 page with feature kind 8.
        if (this.contribution != null) {
            return this.contribution.title;
        }
        return null;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final String getFooterText() {
        if (this.contribution != null) {
            return this.contribution.subtitle;
        }
        return null;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final ImageModel getHeaderView() {
        return this.image;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final Ue3LoggingParams getSubmitParams() {
        return this.impressionParams;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final String getErrorMessage() {
        return this.title;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Boolean isLoading() {
        // Reports the stats bit taken from the contribution, not whether a request has been sent.
        return Boolean.valueOf(this.hasContributionStats);
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final DefaultInstanceHolder getOnSubmitClick() {
        // Needs a contribution with the stats bit set, and sends nothing while statsRequested is
        // true. The flag is set and the page unbound before the request is built.
        if (this.contribution != null && !this.statsRequested && this.hasContributionStats) {
            this.statsRequested = true;
            CurvularViews.unbind(this);
            // The request is built step by step: bitField gets REQUEST_LEVEL minus one with
            // presence bit 1 in latitudeE7, then bit 8 with the loggingVe value as accuracy, then
            // bit 32 with the contribution header text as label.
            LocationBuilder builder = (LocationBuilder) (bl) Location3.DEFAULT_INSTANCE.a(br.e, null);
            int level = Level3.REQUEST_LEVEL;
            builder.G();
            Location3 instance = (Location3) builder.b_3;
            // A level of 0 throws NullPointerException before anything is stored.
            if (level == 0) {
                throw new NullPointerException();
            }
            instance.latitudeE7 |= 1;
            instance.bitField = level + -1;
            int accuracy = this.loggingVe.value;
            builder.G();
            Location3 instance2 = (Location3) builder.b_3;
            instance2.latitudeE7 |= 8;
            instance2.accuracy = accuracy;
            // A null header reads the default Label5, and a null text throws NullPointerException.
            Label5 label = this.contribution.header == null ? Label5.DEFAULT_INSTANCE : this.contribution.header;
            String text = label.text;
            builder.G();
            Location3 instance3 = (Location3) builder.b_3;
            if (text == null) {
                throw new NullPointerException();
            }
            instance3.latitudeE7 |= 32;
            instance3.label = text;
            Location3 request = (Location3) (bk) builder.L();
            // The request goes to the service obtained from requestManagerProvider, together with
            // contributionStatsCallback and the executor.
            this.requestManagerProvider.a().sendRequest(request, this.contributionStatsCallback, this.executor);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final Ue3LoggingParams getDismissParams() {
        return this.clickParams;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final String getHint() {
        return this.feedbackUrl;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    @f.a.a_2
    public final String getSubtitle() {
        return this.claimCode;
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final DefaultInstanceHolder getOnCancelClick() {
        // Copies only when a claim code is set; the page is unbound afterwards even when the copy
        // fails inside copyClaimCode.
        String code = this.claimCode;
        if (code != null) {
            copyClaimCode(code);
            CurvularViews.unbind(this);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    final void copyClaimCode(String code) {
        try {
            // codeCopied and the toast come only after setPrimaryClip, so a failure at any earlier
            // step skips both.
            ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService("clipboard");
            ClipData clipData = ClipData.newPlainText(this.resources.getString(R.string.LG_PERK_CLAIM_CODE), code);
            clipboardManager.setPrimaryClip(clipData);
            this.codeCopied = true;
            showToast(R.string.LG_PERK_CODE_COPIED_TOAST);
        } catch (RuntimeException e) {
            // Clipboard access can fail; the code then simply stays uncopied.
        }
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Boolean isSubmitEnabled() {
        return Boolean.valueOf(this.codeCopied);
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final Boolean isEditable() {
        // True exactly when a perk link is present, and getOnDismissClick then launches that link.
        return Boolean.valueOf(this.perkLink != null);
    }

    @Override // com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel
    public final DefaultInstanceHolder getOnDismissClick() {
        Placement perkLink = this.perkLink;
        if (perkLink != null) {
            // The link is launched through the launcher's activity; without a link the click does
            // nothing.
            ActivityIntentLauncher.launchIntent(this.shareHelper.activity, perkLink);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    final void showToast(int message) {
        // No toast appears while the activity is finishing. Otherwise the previous toast is
        // cancelled so only the newest one shows, and duration 0 is Toast.LENGTH_SHORT.
        if (!this.activity.isFinishing()) {
            if (this.toast != null) {
                this.toast.cancel();
            }
            this.toast = Toast.makeText(this.activity, message, 0);
            this.toast.show();
        }
    }
}
