/*
 * Place sub-page that lists a place's top lists. buildContentView reuses or inflates a
 * TopListsHeaderLayout view through the injected Binder2, fills a new TopListsListModelImpl with
 * one TopListItemImpl per TopListEntry from the place details, binds the model and returns the
 * view. createToolbarConfig sets the header title from a string resource.
 */
package com.google.android.apps.gmm.toplists.section;

import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.gsashared.module.toplists.impl.TopListItemImpl;
import com.google.android.apps.gmm.gsashared.module.toplists.impl.TopListsListModelImpl;
import com.google.android.apps.gmm.gsashared.module.toplists.layout.TopListsHeaderLayout;
import com.google.android.apps.gmm.place.subpage.PlaceSubPageFragment;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.maps.fuel.TopListEntry;
import com.google.maps.fuel.TopListsResponse;
import com.google.au.proto.RouteDetails;

import javax.inject.Inject;

public class TopListsFragment extends PlaceSubPageFragment {
  /**
   * Must be injected before buildContentView runs; it supplies the registry, view factory and
   * inflater used there.
   */
  @Inject
  public Binder2 binder;

  @Override
  protected final View buildContentView(Place subjectPlace) {
    Binder2 binder = this.binder;
    TopListsHeaderLayout layout = new TopListsHeaderLayout();
    // Reuse a cached holder for this layout, otherwise inflate a new one.
    ViewModelHolder holder = binder.registry.find(layout);
    // A cached view is passed back through recycle before the holder is rebound to the new model
    // below.
    if (holder != null) {
      binder.viewFactory.recycle(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.onHolderAttached(holder);
    }
    y host;
    TopListsListModelImpl model = new TopListsListModelImpl((host = this.z_3)
        != null ? (s) host.a : null);
    TopListsResponse topLists = subjectPlace.details.get(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).departureInfo;
    // Missing lists fall back to the empty default response, so the loop below adds nothing.
    TopListsResponse listsResponse = topLists == null ? TopListsResponse.DEFAULT_INSTANCE : topLists;
    // Cleared before the loop so the model holds exactly one item per entry, in response order.
    model.items.clear();
    for (TopListEntry entry : listsResponse.lists) {
      model.items.add(new TopListItemImpl(model.activity, entry));
    }
    holder.setViewModel(model);
    return holder.properties.view;
  }

  @Override
  protected final ToolbarConfig createToolbarConfig() {
    y host = this.z_3;
    return ToolbarConfig.create(host != null ? (s) host.a : null,
        i().getString(R.string.TOP_LISTS_HEADER_TITLE));
  }
}
