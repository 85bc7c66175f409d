/*
 * Builds and holds the toolbar configuration shown above a place card. The constructor sets fixed
 * styling, the back button with its logging params, then calls updateToolbar; setPlace stores the
 * place callback, binds it to the attribution model and calls updateToolbar again. updateToolbar
 * starts from the current ToolbarConfig, empties its action buttons and re-adds them in a set
 * order (search, shared place items, the menu provider's button, a road-work button, event items,
 * a visited-places button), most under their own conditions, then replaces toolbarConfig. The
 * package's click listeners hold this model and read its public searchService,
 * placeAttributionModel and visitedPlacesController fields.
 */
package com.google.android.apps.gmm.place.actionbar;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;
import javax.inject.Provider;

public final class PlaceActionBarModel implements ViewHolderItem, PlaceCardModel {

    /**
     * Public and never assigned by the constructor, so it is null whenever the constructor reads
     * it.
     */
    public SheetState sheetState;

    /**
     * Null until setPlace runs; updateToolbar checks it before adding the title and the
     * place-dependent buttons, but passes it unchecked to PlaceMenuItems.addPlaceItems and
     * placeMenuProvider.createButton.
     */
    private ResultCallback<Place> placeReference;

    private final ClockProvider clockProvider;

    private final Binder2 binder;

    private final Lazy<AccountManager2> accountManager;

    private final LoginView loginView;

    private final ExecutorProvider executorProvider;

    private final ActivityHelper activityHelper;

    private final TimelineState timelineState;

    private final ActivityResultRegistry activityResultRegistry;

    private final PlacePresenter placePresenter;

    private final PersonalPlacesStore4 personalPlacesStore;

    public final SearchService searchService;

    private final EventsNetworkParams eventsNetworkParams;

    private final EventsNavigator eventsNavigator;

    public final PlaceAttributionModel placeAttributionModel;

    /**
     * Null when server parameters turn visited places off; updateToolbar checks for null before
     * adding the visited-places button.
     */
    public final VisitedPlacesController visitedPlacesController;

    private final PlaceMenuProvider placeMenuProvider;

    /**
     * Fixed at construction; when true, updateToolbar never adds the search button.
     */
    private final boolean hideSearchButton;

    /**
     * Assigned a new ToolbarConfig on every updateToolbar call, so a reference taken earlier keeps
     * pointing at the previous config.
     */
    public ToolbarConfig toolbarConfig;

    private final BaseFragmentActivity activity;

    private final EventLogger eventLogger;

    public PlaceActionBarModel(boolean hideSearchButton, DefaultBase defaultBase, BaseFragmentActivity activity,
            ClockProvider clockProvider, Binder2 binder, EventLogger eventLogger,
            Lazy<AccountManager2> accountManager, LoginView loginView, ExecutorProvider executorProvider,
            ActivityHelper activityHelper, TimelineState timelineState,
            ActivityResultRegistry activityResultRegistry, PlacePresenter placePresenter,
            PersonalPlacesStore4 personalPlacesStore, SearchService searchService,
            EventsNetworkParams eventsNetworkParams, EventsNavigator eventsNavigator,
            PlaceAttributionModel placeAttributionModel,
            Provider<VisitedPlacesController> visitedPlacesControllerProvider, PlaceMenuProvider placeMenuProvider,
            ServerParameters serverParameters) {
        this.clockProvider = clockProvider;
        this.binder = binder;
        this.accountManager = accountManager;
        this.loginView = loginView;
        this.executorProvider = executorProvider;
        this.activityHelper = activityHelper;
        this.timelineState = timelineState;
        this.activityResultRegistry = activityResultRegistry;
        this.placePresenter = placePresenter;
        this.personalPlacesStore = personalPlacesStore;
        this.searchService = searchService;
        this.eventsNetworkParams = eventsNetworkParams;
        this.eventsNavigator = eventsNavigator;
        this.placeAttributionModel = placeAttributionModel;
        // The Provider is asked for a controller only when visitedPlacesEnabled is set in the
        // maps-activities parameters; otherwise the field stays null and no visited-places button
        // can appear.
        this.visitedPlacesController = serverParameters.getMapsActivitiesParameters().visitedPlacesEnabled
                ? visitedPlacesControllerProvider.get() : null;
        this.placeMenuProvider = placeMenuProvider;
        this.hideSearchButton = hideSearchButton;
        ToolbarBuilder builder = new ToolbarBuilder();
        builder.backgroundColor = new ColorValue(0);
        // Because sheetState is still null here, equals returns false, so titleColor is null and
        // the back button gets ToolbarConfig.DEFAULT_BUTTON_COLOR; grey 700 would apply only for
        // FULLY_EXPANDED.
        builder.titleColor = SheetState.FULLY_EXPANDED.equals(this.sheetState)
                ? AndroidResource.color(R.color.qu_grey_700) : null;
        builder.backButtonColor = !SheetState.FULLY_EXPANDED.equals(this.sheetState)
                ? ToolbarConfig.DEFAULT_BUTTON_COLOR
                : AndroidResource.color(R.color.qu_grey_700);
        builder.backgroundDrawable = new EmptyDrawableValue(new Object[0]);
        SheetState.FULLY_EXPANDED.equals(this.sheetState);
        builder.titleStyle = Typography.defaultTitleStyle();
        // The back button's accessibility text is the BACK_TO string formatted with the localized
        // SEARCH string.
        builder.backButtonDescription = AndroidResource.string(R.string.BACK_TO,
                new Object[]{activity.getString(R.string.SEARCH)});
        EventCode backEventCode = EventCode.BACK_BUTTON;
        ParamsBuilder paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.eventCode = backEventCode;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // Warns when serverEi and serverVed are both null or empty and clientLeafVe is null; the
        // params are attached to the toolbar either way.
        if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
                && loggingParams.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        builder.loggingParams = loggingParams;
        builder.backButtonListener = new BackButtonListener(activity);
        builder.showBackButton = true;
        // placeReference is still null here, because only setPlace assigns it.
        PlaceMenuItems.addEventItems(builder, activity, eventLogger, eventsNetworkParams, eventsNavigator,
                this.placeReference);
        this.toolbarConfig = new ToolbarConfig(builder);
        // activity and eventLogger must be assigned before the updateToolbar call below, which
        // reads both; calling it first would meet a null activity when the search button is built.
        this.activity = activity;
        this.eventLogger = eventLogger;
        // Builds the initial buttons with no place yet, so only the search button, the shared
        // place items and a menu-provider button can appear.
        updateToolbar();
    }

    @Override
    public final ToolbarConfig getToolbarConfig() {
        return this.toolbarConfig;
    }

    @Override
    public final void setPlace(ResultCallback<Place> placeReference) {
        // The reference is stored before updateToolbar so the rebuild sees the new place; the
        // attribution model is bound to the same reference.
        this.placeReference = placeReference;
        this.placeAttributionModel.bindPlace(placeReference);
        updateToolbar();
    }

    /** Rebuilds the toolbar's action buttons for the current place. */
    private final void updateToolbar() {
        ToolbarConfig currentConfig = this.toolbarConfig;
        ToolbarBuilder builder = new ToolbarBuilder(currentConfig);
        // After clearing, the list holds only the buttons this call adds, in the order below, so
        // repeated calls from the constructor and setPlace do not stack them.
        builder.actionButtons.clear();
        // Search button: labelled and described with the SEARCH string, logged under
        // EventCode.SEARCH_BUTTON with the same validity warning as the back button, and wired to
        // SearchButtonListener.
        if (!this.hideSearchButton) {
            ActionButtonBuilder searchButtonBuilder = new ActionButtonBuilder();
            searchButtonBuilder.text = this.activity.getString(R.string.SEARCH);
            searchButtonBuilder.icon = AndroidResource.drawable(R.drawable.ic_qu_search);
            searchButtonBuilder.showAsAction = 2;
            searchButtonBuilder.contentDescription = this.activity.getString(R.string.SEARCH);
            EventCode searchEventCode = EventCode.SEARCH_BUTTON;
            ParamsBuilder paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.eventCode = searchEventCode;
            Ue3LoggingParams loggingParams = paramsBuilder.build();
            if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
                    && loggingParams.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            searchButtonBuilder.buttonLoggingParams = loggingParams;
            searchButtonBuilder.clickListener = new SearchButtonListener(this);
            ActionButtonModel searchButton = new ActionButtonModel(searchButtonBuilder);
            builder.actionButtons.add(searchButton);
        }
        // Added whether or not a place is set, so placeReference may be null here.
        PlaceMenuItems.addPlaceItems(builder, this.activity, this.clockProvider, this.binder, this.eventLogger,
                this.accountManager, this.loginView, this.executorProvider, this.timelineState, this.activityHelper,
                this.activityResultRegistry, this.personalPlacesStore, this.placePresenter, this.placeReference);
        ResultCallback<Place> currentPlace = this.placeReference;
        // Optional button: a null result from the provider adds nothing.
        ActionButtonModel menuButton = this.placeMenuProvider.createButton(currentPlace);
        if (menuButton != null) {
            builder.actionButtons.add(menuButton);
        }
        ResultCallback<Place> placeForDetails = this.placeReference;
        // Reads the RouteDetails entry from the place's details, passing
        // RouteDetails.DEFAULT_INSTANCE as the default, and adds a PlaceActionsClickListener
        // button only when hasRoadWork is true; the null check keeps get from being called with no
        // place.
        if (placeForDetails != null && placeForDetails.get().details.get(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasRoadWork) {
            ActionButtonBuilder offlineButtonBuilder = new ActionButtonBuilder();
            offlineButtonBuilder.text = this.activity.getString(R.string.OFFLINE_CACHE_START_SELECTION_BUTTON_IN_MENU);
            offlineButtonBuilder.clickListener = new PlaceActionsClickListener(this);
            ActionButtonModel offlineButton = new ActionButtonModel(offlineButtonBuilder);
            builder.actionButtons.add(offlineButton);
        }
        ResultCallback<Place> placeForTitle = this.placeReference;
        if (placeForTitle != null) {
            // The place name becomes the toolbar title and also the format argument of the
            // overflow description; event items are added here only once a place exists.
            String title = (String) (builder.title = placeForTitle.get().getName());
            builder.overflowDescription = this.activity.getString(R.string.OVERFLOW_CONTENT_DESCRIPTION, title);
            PlaceMenuItems.addEventItems(builder, this.activity, this.eventLogger, this.eventsNetworkParams,
                    this.eventsNavigator, this.placeReference);
        }
        if (this.placeReference != null) {
            VisitedPlacesController controller = this.visitedPlacesController;
            // Added only with a place set, a non-null controller and isVisited true; the button is
            // disabled unless the controller also reports the place hidden.
            if (controller != null && controller.isVisited()) {
                ActionButtonBuilder visitedButtonBuilder = new ActionButtonBuilder();
                visitedButtonBuilder.text = this.visitedPlacesController.activity
                        .getString(R.string.ADD_TO_VISITED_PLACES);
                visitedButtonBuilder.clickListener = new VisitedPlacesClickListener2(this);
                if (!this.visitedPlacesController.isHidden()) {
                    visitedButtonBuilder.enabled = false;
                }
                ActionButtonModel visitedButton = new ActionButtonModel(visitedButtonBuilder);
                builder.actionButtons.add(visitedButton);
            }
        }
        this.toolbarConfig = new ToolbarConfig(builder);
    }

    @Override
    public final Boolean shouldShow() {
        return true;
    }

    /**
     * Static so BackButtonListener can call it with only the activity in hand.
     */
    static final void onBackClicked(BaseFragmentActivity activity) {
        activity.navigateBack();
    }

    @Override
    public final void onDismissed() {
    }
}
