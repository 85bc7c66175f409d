/*
 * View model for the suggestion list. It combines the config, the current items and source,
 * personal-place state and an offline promo. When personal places are enabled, it registers for
 * updates and refreshes the title at once. The server suggest provider is created lazily on the
 * first getItemListHolder() call. Most getters recompute from config flags and public fields on
 * every call, so changes to items, source, selectedItem or showOfflinePromo appear on the next
 * bind.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.base.defaults.TextHolder;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.config.SuggestConfig;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.session.SuggestSession;
import com.google.android.apps.gmm.suggest.model2.EditableSuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestGroup;
import com.google.android.apps.gmm.suggest.model2.SuggestHeader;
import com.google.android.apps.gmm.suggest.model2.SuggestIconInfo;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestItemListHolder;
import com.google.android.apps.gmm.suggest.model2.SuggestSource;
import com.google.android.apps.gmm.suggest.model2.SuggestViewModel;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.StateListener;
import com.google.android.apps.gmm.transit.go.screenstate.StateObservers;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.collect.ImmutableList;
import com.google.serverapi.proto.client.OfflineConnectivityMode;
import com.google.serverapi.proto.client.OfflineMapsParameters;
import com.google.serverapi.proto.client.SuggestionMessage;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.SuggestionSource;

import dagger.Lazy;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * View model for the search suggestion list.
 */
public final class SearchSuggestions implements SuggestViewModel {
    /**
     * Null until getItemListHolder() builds it; it is not rebuilt once set.
     */
    @Nullable
    private ServerSuggestProvider serverSuggestProvider;
    /**
     * A non-null selection makes isLoading() true.
     */
    @Nullable
    public SuggestItem selectedItem;
    @Nullable
    public HelperItem placeTitle;
    /**
     * Returned by getPrimaryItem() only while shouldShowPlaceholder() is true.
     */
    @Nullable
    public SuggestItem primaryItem;
    public ExtendedItem cardInfo;
    /**
     * Starts as an empty list, not null.
     */
    public ImmutableList<SuggestItem> items = ImmutableList.of();
    public final SizeBoundedCache<Long, AliasSuggestion> suggestionCache = new SizeBoundedCache<>(30);
    private final StateListener personalPlacesListener = this::refreshPersonalPlaces;
    /**
     * Holds the personal-place registration made in the constructor.
     */
    private final CancelableList subscriptions = new CancelableList();
    /**
     * Starts at PersonalPlace.DEFAULT, so the first refresh changes the title only if the service
     * reports a different instance.
     */
    public PersonalPlace personalPlace = PersonalPlace.DEFAULT;
    public final BaseFragmentActivity activity;
    public final SuggestSession session;
    @Nullable
    public final SuggestEventHandler suggestEventHandler;
    public final SuggestConfig config;
    @Nullable
    public final EditableSuggestItem editableItem;
    @Nullable
    public final QueryListener queryListener;
    public final SuggestItemFactory itemFactory;
    public SuggestSource source;
    private final ServerSuggestProviderFactory serverSuggestProviderFactory;
    public final SuggestionGroup group;
    private final Lazy<OfflinePromoModel> offlinePromoModel;
    public final Lazy<OfflinePromoCard> offlinePromoCard;
    public boolean showOfflinePromo;
    private final ServerParameters serverParameters;
    public final SuggestHistoryProvider historyProvider;
    private final Provider<PersonalPlacesService> personalPlacesServiceProvider;
    public final ConnectivityState connectivity;
    private final AbstractRetrySuggestCard retryItem;
    @Nullable
    public final RetryItemGroup retryGroup;

    public SearchSuggestions(BaseFragmentActivity activity, SuggestSession session,
            @Nullable SuggestEventHandler suggestEventHandler,
            @Nullable EditableSuggestItem editableItem, @Nullable QueryListener queryListener,
            SuggestConfig config, ConnectivityState connectivity, SuggestionGroupFactory groupFactory,
            Lazy<OfflinePromoModel> offlinePromoModel,
            Lazy<OfflinePromoCard> offlinePromoCard, SuggestItemFactory itemFactory,
            ServerSuggestProviderFactory serverSuggestProviderFactory, ServerParameters serverParameters,
            Lazy<MyLocationHost> myLocationHost, Lazy<PermissionChecker> permissionChecker,
            SettingsStore settingsStore, SuggestHistoryProvider historyProvider, DefaultBase defaultBase,
            Provider<PersonalPlacesService> personalPlacesServiceProvider, Executor executor) {
        this.activity = activity;
        this.session = session;
        this.suggestEventHandler = suggestEventHandler;
        this.config = config;
        this.editableItem = editableItem;
        this.queryListener = queryListener;
        this.itemFactory = itemFactory;
        this.source = SuggestSource.ONLINE;
        this.serverSuggestProviderFactory = serverSuggestProviderFactory;
        boolean offlinePromoEnabled = config.isOfflinePromoEnabled();
        // The offline promo flag is read once here. The group's two factory outputs are checked
        // non-null with argument indices 2 and 3.
        this.group = new SuggestionGroup(offlinePromoEnabled,
                SuggestionGroupFactory.checkNotNull(groupFactory.itemFactoryProvider.get(), 2),
                SuggestionGroupFactory.checkNotNull(groupFactory.headerModelProvider.get(), 3));
        this.offlinePromoModel = offlinePromoModel;
        this.offlinePromoCard = offlinePromoCard;
        this.showOfflinePromo = false;
        this.serverParameters = serverParameters;
        this.historyProvider = historyProvider;
        this.personalPlacesServiceProvider = personalPlacesServiceProvider;
        this.connectivity = connectivity;
        // The activity serves both as the card's context and as the activity that shows the
        // offline toast.
        this.retryItem = new FetchSuggestionsAction(activity, historyProvider, connectivity, activity,
                suggestEventHandler, config);
        // Built only when the offline promo is enabled; otherwise null.
        this.retryGroup = config.isOfflinePromoEnabled() ? new RetryItemGroup(this.retryItem) : null;
        if (config.isPersonalPlacesEnabled()) {
            // Registration covers later changes; the direct refresh fills the title immediately.
            StateObservers.register(this.personalPlacesListener, personalPlacesServiceProvider.get(),
                    this.subscriptions, executor);
            refreshPersonalPlaces();
        }
    }

    final void refreshPersonalPlaces() {
        PersonalPlace currentPlace = this.personalPlacesServiceProvider.get().getCurrentPlace();
        // Compared by reference, so an equal but distinct place instance still replaces the title
        // and unbinds this model.
        if (currentPlace != this.personalPlace) {
            this.personalPlace = currentPlace;
            this.placeTitle = new TextHolder(this.personalPlace.getName());
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final ViewModelBinder<SuggestItem> getItemBinder() {
        // Casts the configured binder to an item binder without a type check.
        return (ViewModelBinder) this.config.binderProvider.get();
    }

    @Override
    @Nullable
    public final ExtendedItem getCardInfo() {
        return null;
    }

    @Override
    public final List<SuggestItem> getChildren() {
        return this.items;
    }

    @Override
    public final SuggestGroup getGroup() {
        return this.group;
    }

    @Override
    public final SuggestHeader getHeader() {
        return this.offlinePromoModel.get();
    }

    @Override
    @Nullable
    public final EditableSuggestItem getEditableItem() {
        return this.editableItem;
    }

    @Override
    public final Boolean isHighlighted() {
        boolean highlighted = false;
        Boolean bool;
        if (!this.config.isServerSuggestEnabled()) {
            bool = false;
        } else {
            SuggestItemListHolder itemListHolder = getItemListHolder();
            // True only when server suggest is enabled and the holder's item list is non-empty.
            // Calling this may create the provider as a side effect.
            bool = itemListHolder != null && !itemListHolder.getItemList().isEmpty() ? true : highlighted;
        }
        return bool;
    }

    @Override
    @Nullable
    public final SuggestItemListHolder getItemListHolder() {
        // Built once. When server suggest is disabled and no provider exists yet, null is
        // returned. checkNotNull throws NullPointerException if the map position, the event
        // handler or any factory provider output is null.
        if (this.serverSuggestProvider == null && this.config.isServerSuggestEnabled()) {
            ServerSuggestProviderFactory serverSuggestProviderFactory = this.serverSuggestProviderFactory;
            WorldPoint mapPosition = this.config.mapPosition;
            SuggestEventHandler suggestEventHandler = this.suggestEventHandler;
            this.serverSuggestProvider = new ServerSuggestProvider(
                    ServerSuggestProviderFactory.checkNotNull(this, 1),
                    ServerSuggestProviderFactory.checkNotNull(mapPosition, 2),
                    ServerSuggestProviderFactory.checkNotNull(suggestEventHandler, 3),
                    ServerSuggestProviderFactory.checkNotNull(serverSuggestProviderFactory.viewProvider.get(), 4),
                    ServerSuggestProviderFactory.checkNotNull(serverSuggestProviderFactory.requesterProvider.get(), 5),
                    ServerSuggestProviderFactory.checkNotNull(serverSuggestProviderFactory.fragmentProvider.get(), 6),
                    ServerSuggestProviderFactory.checkNotNull(serverSuggestProviderFactory.configProvider.get(), 7));
        }
        return this.serverSuggestProvider;
    }

    @Override
    public final SuggestSource getSource() {
        return this.source;
    }

    @Override
    public final ViewModel getLayout() {
        // Returns a new empty delegate on each call.
        return new EmptyDelegate();
    }

    @Override
    @Nullable
    public final SuggestItem getSelectedItem() {
        return this.selectedItem;
    }

    @Override
    public final Boolean isLoading() {
        return this.selectedItem != null;
    }

    @Override
    public final SuggestItem getSecondaryItem() {
        return this.retryItem;
    }

    @Override
    public final Boolean isDimmed() {
        boolean dimmed = false;
        Boolean headerVisible;
        if (this.config.isOfflinePromoEnabled()) {
            OfflinePromoCard card = this.offlinePromoCard.get();
            // With the offline promo enabled, the header counts as visible only when the card has
            // promo data, is not ready and has no non-recommended entries. Otherwise the promo
            // model decides.
            headerVisible = card.promoData != null ? !card.isReady.booleanValue() ? !card.hasNonRecommended : false : false;
        } else {
            headerVisible = this.offlinePromoModel.get().isHeaderVisible();
        }
        // Dimming needs both a visible header and showOfflinePromo. For example, a visible header
        // with showOfflinePromo false gives false.
        return headerVisible.booleanValue() && this.showOfflinePromo ? true : dimmed;
    }

    @Override
    public final Boolean isSearchable() {
        EditableSuggestItem item = this.editableItem;
        // False when no editable item was supplied.
        return item != null && item.isShown();
    }

    @Override
    public final Boolean isDismissible() {
        return false;
    }

    @Override
    @Nullable
    public final SuggestItem getPrimaryItem() {
        // Hides the primary item whenever the placeholder is not shown.
        return !shouldShowPlaceholder().booleanValue() ? null : this.primaryItem;
    }

    public final Boolean shouldShowPlaceholder() {
        boolean show = true;
        // True only when the list is enabled, the source is not PARTIAL, the trimmed query is
        // non-empty and there are no items. For example, query " cafe " with no items gives true,
        // while query "   " gives false.
        if (this.config.isSuggestionListEnabled()) {
            if (this.source != SuggestSource.PARTIAL) {
                if (!this.config.getQuery().trim().isEmpty()) {
                    ImmutableList<SuggestItem> items = this.items;
                    if (items != null && !items.isEmpty()) {
                        show = false;
                    }
                } else {
                    show = false;
                }
            } else {
                show = false;
            }
        } else {
            show = false;
        }
        return show;
    }

    public static boolean isAddAPlaceSuggestion(AliasSuggestion suggestion) {
        SuggestionMessage suggestionMessage = suggestion.feature;
        // A missing message falls back to its default instance, and an unmapped flags number falls
        // back to SuggestionSource.DEFAULT.
        NearbySearchRequest nearbySearchRequest =
                (suggestionMessage == null ? SuggestionMessage.defaultInstance : suggestionMessage).nearbySearchRequest;
        SuggestionSource suggestionSource = SuggestionSource.forNumber(
                (nearbySearchRequest == null ? NearbySearchRequest.defaultInstance : nearbySearchRequest).flags);
        return (suggestionSource == null ? SuggestionSource.DEFAULT : suggestionSource) == SuggestionSource.ADD_A_PLACE;
    }

    public static boolean isMoreSpecificPlaceSuggestion(AliasSuggestion suggestion) {
        // Same lookup as isAddAPlaceSuggestion, compared against MORE_SPECIFIC_PLACE instead.
        SuggestionMessage suggestionMessage = suggestion.feature;
        NearbySearchRequest nearbySearchRequest =
                (suggestionMessage == null ? SuggestionMessage.defaultInstance : suggestionMessage).nearbySearchRequest;
        SuggestionSource suggestionSource = SuggestionSource.forNumber(
                (nearbySearchRequest == null ? NearbySearchRequest.defaultInstance : nearbySearchRequest).flags);
        return (suggestionSource == null ? SuggestionSource.DEFAULT : suggestionSource) == SuggestionSource.MORE_SPECIFIC_PLACE;
    }

    @Override
    public final SuggestIconInfo getIconInfo() {
        // Returns a new presenter on each call; it reads the priority live from this model.
        return new ConnectionStatusPresenter(this);
    }

    @Override
    public final Boolean isSelected() {
        return this.personalPlace.isSet();
    }

    @Override
    public final CharSequence getTitle() {
        HelperItem placeTitle = this.placeTitle;
        // Empty string until refreshPersonalPlaces sets a title.
        return placeTitle != null ? placeTitle.getHelperText() : "";
    }

    @Override
    public final int getPriority() {
        // Missing offline parameters and a connectivity number that maps to 0 both end as
        // OfflineConnectivityMode.DEFAULT.
        OfflineMapsParameters offlineMapsParameters = this.serverParameters.getOfflineMapsParameters();
        int mode;
        if (offlineMapsParameters != null) {
            mode = OfflineConnectivityMode.fromNumber(offlineMapsParameters.connectivityMode);
            if (mode == 0) {
                mode = OfflineConnectivityMode.DEFAULT;
            }
        } else {
            mode = 0;
        }
        return mode == 0 ? OfflineConnectivityMode.DEFAULT : mode;
    }
}
