/*
 * Wraps one ItemList as a section view model. The title and expandable flag are read from the
 * list, and each entry becomes an EvInfoViewModelImpl in list order. The constructor also builds a
 * lightweight Place from the list's title and footer, so openDetails can open a place page through
 * the presenter. The index offset, title and description parameters are accepted but not stored.
 */
package com.google.android.apps.gmm.place.evinfo.host;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.attribution.view.PlacePageOpener;
import com.google.android.apps.gmm.place.evinfo.parameters.RequestFactoryHolder;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModel;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModelImpl;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.fuel.ItemList;

import java.util.ArrayList;
import java.util.List;

public final class EvHostSectionImpl implements EvHostSection {
  /**
   * The source list, read again on each getTitle and isExpandable call.
   */
  private final ItemList sectionProto;

  private final PlacePresenter navigator;
  /**
   * Built once in the constructor and reused on every openDetails call.
   */
  private final Place place;

  /**
   * The viewmodels of charger list of the charging stations.
   */
  private final List<EvInfoViewModel> items;

  @f.b.a_2
  EvHostSectionImpl(ItemList itemList,
                    PlacePresenter placePresenter,
                    Activity activity,
                    RequestFactoryHolder viewModelProvider,
                    int indexOffset,
                    @f.a.a_2 String title,
                    @f.a.a_2 String description) {
    this.sectionProto = itemList;
    this.navigator = placePresenter;
    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    String label = itemList.title;
    PlaceRequestBuilder request = builder.builder;
    // The list title becomes the place label, and a null footer becomes an empty name.
    request.label = label;
    String footer = itemList.footer;
    request.name = footer == null ? "" : footer;
    // The place is built without requesting full details.
    builder.loadDetails = false;
    this.place = builder.build();

    items = new ArrayList<>();
    // Items keep the order of the list's entries, one view model per entry.
    for (int i = 0; i < itemList.entries.size(); ++i) {
      items.add(
          new EvInfoViewModelImpl(
              itemList.entries.get(i),
              activity,
              viewModelProvider));
    }
  }

  @Override
  public final String getTitle() {
    return this.sectionProto.title;
  }

  @Override
  public final List<EvInfoViewModel> getItems() {
    return items;
  }

  @Override
  public final Boolean isExpandable() {
    // Tests only bit 4 of kind: a kind of 5 (binary 101) is expandable, while 3 (binary 011) is
    // not.
    return (this.sectionProto.kind & 4) ==  4;
  }

  @Override
  public final DefaultInstanceHolder openDetails() {
    // Opens the page for the place built in the constructor, then returns the shared
    // DefaultInstanceHolder instance.
    PlacePageOpener.openPlacePage(this.navigator, this.place);
    return DefaultInstanceHolder.INSTANCE;
  }
}
