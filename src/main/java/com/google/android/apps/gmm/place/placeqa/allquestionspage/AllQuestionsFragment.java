/*
 * Hosts the all-questions page. After injection it builds an AllQuestionsViewModelImpl from the
 * component factory's providers, binds it with AllQuestionsLayout, and registers the view model on
 * the event bus so that events reach its onEvent. Each resume asks the view model to refresh its
 * loaded question items, and destroy posts the same listener holder to the bus before the base
 * class tears down.
 */
package com.google.android.apps.gmm.place.placeqa.allquestionspage;

import android.os.Bundle;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.events.EventListener;
import com.google.android.apps.gmm.place.placeqa.events.EventSubscriber;
import com.google.android.apps.gmm.place.placeqa.events.ListenerHolder;
import com.google.android.apps.gmm.place.placeqa.page.PlaceQaFragment;
import com.google.android.apps.gmm.place.placeqa.ui.PlaceQaView;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import f.meta.Nullable;
import f.provide.Inject;

public final class AllQuestionsFragment extends PlaceQaFragment {
    @Inject
    public AllQuestionsComponentFactory componentFactory;
    @Inject
    public PlaceTypeChecker pageDataManager;
    private ListenerHolder listener;
    @Inject
    public EventBus eventBus;

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The view model is an AllQuestionsViewModel, which extends EventListener. Wrapping it in
        // a single holder kept in a field lets onDestroy pass that same object to the bus.
        this.listener = new ListenerHolder((EventListener) this.viewModel);
        EventSubscriber.register(this.eventBus, this.listener);
    }

    @Override
    public final void inject() {
        ((AllQuestionsComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    /**
     * After the base resume, every loaded row in every category group is refreshed, not only the
     * rows of the selected category.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((AllQuestionsViewModel) this.viewModel).refresh();
    }

    @Override
    protected final ViewModelBinder<AllQuestionsViewModel> createBinder() {
        return new AllQuestionsLayout();
    }

    /**
     * Returns aq.NZ for every place; getVisualElement reuses this value.
     */
    @Override
    public final aq getEventCode() {
        PlaceTypeChecker.isCityPlace(this.place);
        return aq.NZ;
    }

    @Override
    public final dk getVisualElement() {
        return getEventCode();
    }

    @Override
    protected final PlaceQaView createPlaceQaView(Place place) {
        // Each provider result is checked with its factory argument index, 1 to 9, and the place
        // is wrapped in a ResultCallback passed as argument 10. A null from any provider throws
        // with that provider's index.
        AllQuestionsComponentFactory factory = this.componentFactory;
        ResultCallback<Place> placeRef = new ResultCallback<>(null, place, true, true);
        return new AllQuestionsViewModelImpl(AllQuestionsComponentFactory.checkNotNull(factory.fragmentProvider.get(), 1),
                AllQuestionsComponentFactory.checkNotNull(factory.presenterProvider.get(), 2),
                AllQuestionsComponentFactory.checkNotNull(factory.layoutProvider.get(), 3),
                AllQuestionsComponentFactory.checkNotNull(factory.dataProvider.get(), 4),
                AllQuestionsComponentFactory.checkNotNull(factory.stateProvider.get(), 5),
                AllQuestionsComponentFactory.checkNotNull(factory.loaderProvider.get(), 6),
                AllQuestionsComponentFactory.checkNotNull(factory.viewModelProvider.get(), 7),
                AllQuestionsComponentFactory.checkNotNull(factory.modelProvider.get(), 8),
                AllQuestionsComponentFactory.checkNotNull(factory.dataManagerProvider.get(), 9),
                AllQuestionsComponentFactory.checkNotNull(placeRef, 10));
    }

    @Override
    public final void onDestroy() {
        this.eventBus.postQuietly(this.listener);
        super.onDestroy();
    }
}
