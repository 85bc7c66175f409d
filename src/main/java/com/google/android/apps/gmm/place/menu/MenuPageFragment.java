/*
 * Shows the restaurant menu as a standalone sub-page of a place. buildContentView inflates or
 * reuses a RestaurantMenuTabsLayout and binds the model from MenuModelFactory. createHeaderModel
 * builds a toolbar config whose title is formatted from the place title, and both methods read the
 * place through the inherited placemark callback.
 */
package com.google.android.apps.gmm.place.menu;

import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.restaurantmenu.layout.RestaurantMenuTabsLayout;
import com.google.android.apps.gmm.place.subpage.PlaceSubPageFragment;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

public class MenuPageFragment extends PlaceSubPageFragment {

    @f.b.a_2
    public MenuModelFactory menuModelFactory;

    @f.b.a_2
    public Binder2 viewFactory;

    @Override
    protected final View buildContentView(Place place) {
        Binder2 binder = this.viewFactory;
        RestaurantMenuTabsLayout layout = new RestaurantMenuTabsLayout();
        ViewModelHolder holder = binder.registry.find(layout);
        if (holder != null) {
            // Unlike MenuFragment, the reused view is attached with no parent and true, and a
            // fresh inflation likewise gets a null parent.
            binder.viewFactory.attach(null, holder.properties.view, true);
        }
        if (holder == null) {
            ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(holder);
        }
        MenuModelFactory menuModelFactory = this.menuModelFactory;
        ResultCallback<Place> resultCallback = this.placemark;
        // The inherited placemark callback must be set before the content view is built. A null
        // one throws here instead of producing the fallback model that MenuFragment allows.
        if (resultCallback == null) {
            throw new NullPointerException();
        }
        holder.setViewModel(menuModelFactory.buildModel(this, resultCallback, false));
        return holder.properties.view;
    }

    @Override
    protected final ToolbarConfig createHeaderModel() {
        String string;
        ResultCallback<Place> resultCallback = this.placemark;
        // The header tolerates a missing callback or place by formatting the title resource with
        // an empty argument instead of the place title.
        Place place = resultCallback != null ? resultCallback.get() : null;
        if (place == null) {
            string = "";
        } else {
            string = place.getTitle();
        }
        Object[] objArr = {string};
        String title = i().getString(R.string.MENU_PAGE_TITLE, objArr);
        y yVar = this.z_3;
        ToolbarBuilder builder = new ToolbarBuilder(ToolbarConfig.createLegacy(yVar != null ? (s) yVar.a : null, title));
        // The visible flag is cleared on the builder before the final ToolbarConfig is made from
        // it.
        builder.visible = false;
        return new ToolbarConfig(builder);
    }

    @Override
    public final EventCode getEventCode() {
        return EventCode.Yh;
    }

    @Override
    public final UiElementValue getUiElementValue() {
        return getEventCode();
    }
}
