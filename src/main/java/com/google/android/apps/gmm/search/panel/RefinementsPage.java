/*
 * Supplies the header rows and state for a refinements page and implements RefinementsPageModel.
 * The constructor forwards shared services to BaseHeaderViewModel and keeps the refinements
 * controller, the back-button presenter and the optional map/list toggle row. It also builds a
 * VoiceSearchItem from the voice recognizer. The row getters return these fields directly: the
 * presenter as image row, the toggle row as action row and the voice item as details row.
 * isVisible, isActive and getPadding depend on the mutable enabled and active flags. isVisible and
 * getPadding also read the mod experiments flag, which is looked up through the global component
 * factory on every call.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.defaults.BaseHeaderViewModel;
import com.google.android.apps.gmm.base.defaults.MapListToggleItem;
import com.google.android.apps.gmm.base.defaults.VoiceSearchItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperimentsProvider;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.base.viewmodels.ActionRow;
import com.google.android.apps.gmm.base.viewmodels.ColorItem;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.promo.api.SideMenuPromo;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.model.RefinementsPageModel;
import com.google.android.apps.gmm.search.refinements.RefinementsController;
import com.google.android.apps.gmm.search.refinements.RefinementsModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.threading.BackgroundExecutor;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.a.cu;
import com.google.common.a.cy;
import dagger.Lazy;

public final class RefinementsPage extends BaseHeaderViewModel implements RefinementsPageModel {

    /**
     * Set by the constructor; isActive requires it to be true, but isVisible ignores it.
     */
    public boolean enabled;

    private final ImageRow header;
    @f.a.a_2
    private final MapListToggleItem mapListToggleItem;

    /**
     * Starts true; while it stays true, isVisible returns false whenever a refinements model is
     * present, whatever the experiment flag says.
     */
    public boolean active;

    /**
     * Holds the RefinementsController passed in; when it is null, isVisible always returns true.
     */
    public final RefinementsModel refinements;

    /**
     * The VoiceSearchItem built in the constructor, returned by getDetailsRow.
     */
    private final VoiceSearchItem cardState;

    public RefinementsPage(BaseFragmentActivity activity, AccountManager2 accountManager, EventBus eventBus,
                           ServerParameters serverParameters, EventLogger eventLogger, Lazy<VoiceRecognizer> voiceRecognizer,
                           f.b.b_2<LayersController> layersController, f.b.b_2<PersonalPlacesStore4> placesController,
                           f.b.b_2<SearchService> searchService, f.b.b_2<PlaceHistoryCache> placeHistoryCache,
                           f.b.b_2<SideMenuPromo> sideMenuPromo, f.b.b_2<LayerPanel> layerPanel, RefinementsController refinements,
                           Lazy<PersonalPlacesStore2> personalPlacesStoreShim, @f.a.a_2 MapListToggleItem mapListToggleItem,
                           Lazy<ConversationStateListener> conversationStateListenerLazy, Lazy<BackgroundExecutor> backgroundExecutorLazy,
                           SearchBackButtonPresenter header, boolean enabled) {
        // Fifteen of the nineteen parameters go to the base class; the other four are kept in this
        // class's fields.
        super(activity, accountManager, eventBus, serverParameters, eventLogger, voiceRecognizer,
                layersController, placesController, searchService, placeHistoryCache,
                sideMenuPromo, layerPanel, personalPlacesStoreShim, conversationStateListenerLazy,
                backgroundExecutorLazy);
        this.refinements = refinements;
        // The back-button presenter is stored as the image row, which compiles only because
        // SearchBackButtonPresenter is an ImageRow.
        this.header = header;
        this.mapListToggleItem = mapListToggleItem;
        this.enabled = enabled;
        this.active = true;

        // voiceRecognizer.get() is called here, during construction, rather than deferred until
        // the voice item needs it.
        LazySingleton recognizer = new LazySingleton<>((cu) new cy<>(voiceRecognizer.get()));
        // The lambda captures the constructor's mapListToggleItem and returns true when there is
        // no toggle row; the field is final, so the answer stays fixed for this page.
        this.cardState = new VoiceSearchItem(recognizer, (cu) () -> mapListToggleItem == null);
    }

    @Override
    public final ImageRow getImageRow() {
        return this.header;
    }

    @Override
    @f.a.a_2
    public final ActionRow getActionRow() {
        // Null when the page was built without a toggle row.
        return this.mapListToggleItem;
    }

    @Override
    public final ColorItem getDetailsRow() {
        return this.cardState;
    }

    @Override
    public final Boolean isVisible() {
        // Example: with a refinements model, experiments enabled and active cleared to false, the
        // result is true; with active still true, it is false.
        if (this.refinements == null)
            return true;
        return ComponentFactoryHolder.componentFactory
                .getComponent(ModExperimentsProvider.class)
                .getModExperiments().enabled && !this.active;
    }

    @Override
    public final ColorValue2 getPadding() {
        // Returns a cached color, not a size: blue 600 when mod experiments are off, white when
        // they are on.
        return !ComponentFactoryHolder.componentFactory
                .getComponent(ModExperimentsProvider.class)
                .getModExperiments().enabled ?
                AndroidResource.cachedColor(R.color.qu_google_blue_600) :
                AndroidResource.cachedColor(R.color.google_white);
    }

    @Override
    public final RefinementsModel getRefinements() {
        return this.refinements;
    }

    @Override
    public final Boolean isActive() {
        // Example: enabled false and active true gives false; only both true gives true.
        return this.enabled && this.active;
    }
}
