/*
 * Hosts the restaurant menu as a tab of a place page. newInstance packs the place callback into a
 * Bundle, a lifecycle override restores it into placemarkRef, and the view-building override
 * inflates or reuses a RestaurantMenuTabsLayout and binds a model that MenuModelFactory builds
 * from that callback. The remaining overrides report the logging codes and the MENU tab to the
 * place page host.
 */
package com.google.android.apps.gmm.place.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.layout.RestaurantMenuTabsLayout;
import com.google.android.apps.gmm.place.api.PlacePageHost;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.ugc.offerings.upload.PlacemarkRefLoader;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

public class MenuFragment extends BaseFragment implements PlacePageHost {

    @f.b.a_2
    public ClockProvider bundleHelper;

    @f.b.a_2
    public MenuModelFactory menuModelFactory;

    @f.b.a_2
    public Binder2 viewFactory;

    private ResultCallback<Place> placemarkRef;

    /**
     * Stores the callback in a fresh Bundle under the key placemark_ref through
     * ClockProvider.save, then hands that Bundle to the new fragment before returning it.
     */
    public static MenuFragment newInstance(ClockProvider clockProvider, ResultCallback<Place> resultCallback) {
        Bundle bundle = new Bundle();
        clockProvider.save(bundle, "placemark_ref", resultCallback);
        MenuFragment menuFragment = new MenuFragment();
        menuFragment.f(bundle);
        return menuFragment;
    }

    @Override
    public final void b(@f.a.a_2 Bundle bundle) {
        super.b(bundle);
        // placemarkRef stays null until this runs. buildModel turns a null callback into a model
        // with the default segment list and no offerings controller.
        this.placemarkRef = PlacemarkRefLoader.load(k, this.bundleHelper);
    }

    @Override
    public final View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Binder2 binder = this.viewFactory;
        RestaurantMenuTabsLayout layout = new RestaurantMenuTabsLayout();
        // A holder already registered for this layout is reattached to the container instead of
        // being inflated again. The second check below then skips inflation.
        ViewModelHolder holder = binder.registry.find(layout);
        if (holder != null) {
            binder.viewFactory.attach(viewGroup, holder.properties.view, false);
        }
        if (holder == null) {
            ViewProperties properties = binder.inflater.inflate(layout, viewGroup, false, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(holder);
        }
        MenuModelFactory menuModelFactory = this.menuModelFactory;
        // The true flag sets this tab apart from MenuPageFragment, which builds the same model
        // with false.
        holder.setViewModel(menuModelFactory.buildModel(this, this.placemarkRef, true));
        return holder.properties.view;
    }

    @Override
    public final EventCode getEventCode() {
        return EventCode.Yh;
    }

    @Override
    public final UiElementValue getUiElementValue() {
        return getEventCode();
    }

    @Override
    public final PlaceTab getTab() {
        return PlaceTab.MENU;
    }
}
