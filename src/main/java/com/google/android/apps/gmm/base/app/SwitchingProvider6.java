/*
 * Serves the five bindings of ConstellationEditSubcomponentImpl through a single provider class.
 * Each call to a() constructs a new object. Indices 0, 2 and 4 assemble theirs from providers and
 * instances reached through the subcomponent's activity and app components, while 1 and 3 delegate
 * to getManager and getDetailsPresenter. The subcomponent stores one instance of this class per
 * index, so it caches the providers but not the objects they return.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.api.LocationController;
import com.google.android.apps.gmm.personalplaces.api.PlaceListEditor;
import com.google.android.apps.gmm.personalplaces.api.PlaceListService;
import com.google.android.apps.gmm.personalplaces.constellations.common.ConstellationCard;
import com.google.android.apps.gmm.personalplaces.constellations.common.ConstellationManager;
import com.google.android.apps.gmm.personalplaces.constellations.details.presenter.ConstellationDetailsPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditItemFactory;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditManager;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditState;
import com.google.android.apps.gmm.ugc.hashtags.api.HashtagsService;

final class SwitchingProvider6<T>
    implements f.b.b_2<T>
{

    /**
     * Through its component field this leads to the activity component and, one step further, to
     * the app component, whose shared provider fields are filled here when still null.
     */
    private final ConstellationEditSubcomponentImpl component;
    /**
     * Fixed at construction. Only 0 to 4 are handled, and the subcomponent assigns them in the
     * order of its provider fields.
     */
    private final int index;

    @Override
    public final T a()
    {
        // The index selects which binding of the subcomponent is created.
        int i = index;
        // Typed as Object so each case can assign a different class before the single cast at the
        // end.
        Object obj;
        switch(i)
        {
        // Index 0 builds a ConstellationEditManager from eight providers. Two are activity-level
        // (activity, defaultBase), five are app-level (location, formatter, event logger, account,
        // hashtags), and one is the subcomponent's fragment provider.
        case 0:
        {
            ConstellationEditSubcomponentImpl subcomponent = component;
            ActivityComponentImpl activityComponent = subcomponent.component;
            f.b.b_2 activityProvider = activityComponent.baseFragmentActivityProvider;
            if(activityProvider == null)
            {
                activityProvider = new SwitchingProvider<>(activityComponent, 21);
                activityComponent.baseFragmentActivityProvider = activityProvider;
            }
            f.b.b_2 fragmentProvider = subcomponent.instanceProvider;
            AppComponentImpl appComponent = subcomponent.component.component;
            f.b.b_2 locationControllerProvider = appComponent.locationControllerProvider;
            if(locationControllerProvider == null)
            {
                locationControllerProvider = new AppSwitchingProvider<>(appComponent, 3);
                appComponent.locationControllerProvider = locationControllerProvider;
            }
            activityComponent = subcomponent.component;
            f.b.b_2 defaultBaseProvider = activityComponent.defaultBaseProvider;
            if(defaultBaseProvider == null)
            {
                defaultBaseProvider = new SwitchingProvider<>(activityComponent, 22);
                activityComponent.defaultBaseProvider = defaultBaseProvider;
            }
            appComponent = subcomponent.component.component;
            f.b.b_2 formatterProvider = appComponent.formatterProvider;
            if(formatterProvider == null)
            {
                formatterProvider = new AppSwitchingProvider<>(appComponent, 332);
                appComponent.formatterProvider = formatterProvider;
            }
            appComponent = subcomponent.component.component;
            f.b.b_2 eventLoggerProvider = appComponent.eventLoggerProvider;
            if(eventLoggerProvider == null)
            {
                eventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
                appComponent.eventLoggerProvider = eventLoggerProvider;
            }
            appComponent = subcomponent.component.component;
            f.b.b_2 accountControllerProvider = appComponent.accountControllerProvider;
            if(accountControllerProvider == null)
            {
                accountControllerProvider = new AppSwitchingProvider<>(appComponent, 101);
                appComponent.accountControllerProvider = accountControllerProvider;
            }
            appComponent = subcomponent.component.component;
            f.b.b_2 hashtagsServiceProvider = appComponent.hashtagsServiceProvider;
            if(hashtagsServiceProvider == null)
            {
                hashtagsServiceProvider = new AppSwitchingProvider<>(appComponent, 274);
                appComponent.hashtagsServiceProvider = hashtagsServiceProvider;
            }
            obj = new ConstellationEditManager(activityProvider, fragmentProvider, locationControllerProvider, defaultBaseProvider, formatterProvider,
                    eventLoggerProvider, accountControllerProvider, hashtagsServiceProvider);
            break;
        }
        // Indices 1 and 3 reuse the subcomponent's own factory methods, so each call yields a new
        // ConstellationManager or ConstellationDetailsPresenter.
        case 1:
            obj = component.getManager();
            break;
        // Index 2 casts the activity component's activity to BaseFragmentActivity, which throws
        // ClassCastException for another type, and checks it for null. It then passes the app
        // component's location controller as an instance rather than a provider.
        case 2:
        {
            ConstellationEditSubcomponentImpl subcomponent = component;
            BaseFragmentActivity activity = (BaseFragmentActivity)subcomponent.component.activity;
            if(activity == null)
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            LocationController locationController = subcomponent.component.component.getLocationController();
            obj = new ConstellationCard(activity, locationController);
            break;
        }
        case 3:
            obj = component.getDetailsPresenter();
            break;
        // Index 4 builds its manager, card and details presenter directly, so they are separate
        // objects from anything the index 1, 2 and 3 providers return. The item factory and
        // default base are also new on each call.
        case 4:
        {
            ConstellationEditSubcomponentImpl subcomponent = component;
            ActivityComponentImpl activityComponent = subcomponent.component;
            f.b.b_2 personalPlacesServiceProvider = activityComponent.personalPlacesServiceProvider;
            if(personalPlacesServiceProvider == null)
            {
                personalPlacesServiceProvider = new SwitchingProvider<>(activityComponent, 48);
                activityComponent.personalPlacesServiceProvider = personalPlacesServiceProvider;
            }
            // The activity is read twice, here and for the card below, and each read goes through
            // the same cast and null check.
            BaseFragmentActivity activity = (BaseFragmentActivity)subcomponent.component.activity;
            if(activity == null)
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            PlaceListService placeListService = subcomponent.component.component.getPlaceListService();
            PlaceListEditor placeListEditor = subcomponent.component.component.getPlaceListEditor();
            activityComponent = subcomponent.component;
            f.b.b_2 activityProvider = activityComponent.baseFragmentActivityProvider;
            if(activityProvider == null)
            {
                activityProvider = new SwitchingProvider<>(activityComponent, 21);
                activityComponent.baseFragmentActivityProvider = activityProvider;
            }
            AppComponentImpl appComponent = subcomponent.component.component;
            f.b.b_2 locationControllerProvider = appComponent.locationControllerProvider;
            if(locationControllerProvider == null)
            {
                locationControllerProvider = new AppSwitchingProvider<>(appComponent, 3);
                appComponent.locationControllerProvider = locationControllerProvider;
            }
            appComponent = subcomponent.component.component;
            f.b.b_2 formatterProvider = appComponent.formatterProvider;
            if(formatterProvider == null)
            {
                formatterProvider = new AppSwitchingProvider<>(appComponent, 332);
                appComponent.formatterProvider = formatterProvider;
            }
            appComponent = subcomponent.component.component;
            f.b.b_2 hashtagsServiceProvider = appComponent.hashtagsServiceProvider;
            if(hashtagsServiceProvider == null)
            {
                hashtagsServiceProvider = new AppSwitchingProvider<>(appComponent, 274);
                appComponent.hashtagsServiceProvider = hashtagsServiceProvider;
            }
            // The item factory receives providers while the state receives instances. As a result
            // the state gets a hashtags service instance directly and a hashtags provider through
            // the factory.
            ConstellationEditItemFactory itemFactory = new ConstellationEditItemFactory(activityProvider, locationControllerProvider, formatterProvider,
                    hashtagsServiceProvider);
            ConstellationManager manager = subcomponent.getManager();
            BaseFragmentActivity cardActivity = (BaseFragmentActivity)subcomponent.component.activity;
            if(cardActivity == null)
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            LocationController locationController = subcomponent.component.component.getLocationController();
            ConstellationCard card = new ConstellationCard(cardActivity, locationController);
            ConstellationDetailsPresenter detailsPresenter = subcomponent.getDetailsPresenter();
            com.google.android.libraries.curvular.az defaultBase = new com.google.android.libraries.curvular.az();
            HashtagsService hashtagsService = subcomponent.component.component.getHashtagsService();
            obj = new ConstellationEditState(personalPlacesServiceProvider, activity, placeListService, placeListEditor, itemFactory, manager,
                    card, detailsPresenter, defaultBase, hashtagsService);
            break;
        }
        // Any other index, for example 5, throws an AssertionError carrying that index.
        default:
            throw new AssertionError(i);
        }
        // This cast is unchecked because T is erased. A provider declared with the wrong T for its
        // index fails only where the caller uses the result, with a ClassCastException.
        return (T)obj;
    }

    /**
     * Only stores its arguments. Nothing is built until a() is called.
     */
    SwitchingProvider6(ConstellationEditSubcomponentImpl constellationeditsubcomponentimpl, int i)
    {
        component = constellationeditsubcomponentimpl;
        index = i;
    }
}
