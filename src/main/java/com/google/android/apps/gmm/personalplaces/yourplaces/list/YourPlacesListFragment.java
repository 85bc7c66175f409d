/*
 * Shows a Your Places list page whose data, title and subtitle come from a bundle. onCreate
 * restores a ref to a YourPlacesListStateHolder, plus the title and subtitle, and fails if any is
 * missing; it then points the inherited placemarkAdapter at the holder's state.
 * onSaveInstanceState writes the same three values back under the same YourPlacesItems keys, so a
 * later onCreate can restore them. getHeaderView and getPlacemarkAdapter read this state, so
 * onCreate must run before them.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.ad;
import android.support.v4.app.s;
import android.support.v4.app.z;
import android.view.View;

import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.placemarks.PlacemarkListProvider;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.SerializableProtoHolder;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.state.YourPlacesListStateHolder;
import com.google.android.apps.gmm.place.BasePlacePageFragment;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Displays a list of the user's Your Places items.
 */
public class YourPlacesListFragment extends BasePlacePageFragment {

  /**
   * Ref to the fragment's data source.
   */
  private ResultCallback<YourPlacesListStateHolder> itemListRef;

  /**
   * Title and subtitle shown in the header.
   */
  private String title;
  private String subtitle;

  /**
   * Used in onCreate to restore itemListRef from a bundle; saving instead goes through
   * clientExperiments in onSaveInstanceState.
   */
  @Inject
  public ClockProvider refStore;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // With no saved state, values are read from k instead, so the same keys must be present there
    // on first creation.
    if (savedInstanceState == null) {
      savedInstanceState = k;
    }

    try {
      itemListRef = refStore.restoreRef(
          PlacemarkListProvider.class, savedInstanceState, YourPlacesItems.ITEM_LIST_REF_KEY);

      // The ref, title and subtitle are each required; a missing one throws NullPointerException
      // and creation fails.
      if (itemListRef == null) {
        throw new NullPointerException(String.valueOf("placeItemListProviderRef was null."));
      }

      title = savedInstanceState.getString(YourPlacesItems.TITLE_KEY);
      if (title == null) {
        throw new NullPointerException(String.valueOf("title was null."));
      }
      subtitle = savedInstanceState.getString(YourPlacesItems.SUBTITLE_KEY);
      if (subtitle == null) {
        throw new NullPointerException(String.valueOf("subtitle was null."));
      }
    } catch (IOException e) {
      // An IOException from restoring the ref is rethrown unchecked, so creation fails rather than
      // continuing without a list.
      throw new RuntimeException(e);
    }

    YourPlacesListStateHolder placeItemList = itemListRef.get();
    if (placeItemList == null) {
      throw new NullPointerException(String.valueOf("placeItemList was null."));
    }
    // The inherited adapter and the holder share this state object, so rebindPageViews works on
    // the same list the holder serializes.
    placemarkAdapter = placeItemList.state;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putString(YourPlacesItems.TITLE_KEY, title);
    outState.putString(YourPlacesItems.SUBTITLE_KEY, subtitle);

    // Throws NullPointerException if the ref holds nothing; the held list is set back on the ref
    // before the ref is saved under ITEM_LIST_REF_KEY, the key onCreate restores from.
    ResultCallback<YourPlacesListStateHolder> itemListRefCopy = itemListRef;
    YourPlacesListStateHolder yourPlacesItems = itemListRefCopy.get();
    if (yourPlacesItems == null) {
      throw new NullPointerException();
    }
    itemListRefCopy.set(yourPlacesItems);
    clientExperiments.saveRef(outState, YourPlacesItems.ITEM_LIST_REF_KEY, itemListRef);
  }

  @Override
  protected void rebindPageViews() {
    super.rebindPageViews();

    PlacemarkList placemarkAdapter = this.placemarkAdapter;
    // The selection is restored only when one exists, by reapplying the selected ref and index to
    // the page.
    if (placemarkAdapter.getSelected() != null) {
      setSelectedPlacemark(
          placemarkAdapter.getSelectedRef(), placemarkAdapter.getSelectedIndex(), true, false, true);
    }
  }

  @Override
  protected void prepareCardContent() {}

  @Override
  protected MapViewOptions buildCardOptions() {
    // Starts from the defaults, turns off indoor, compass and buildings, and keeps the map
    // animated and interactive.
    MapViewOptions ret = MapViewOptions.createDefault();
    ret.showIndoor = false;
    ret.showCompass = false;
    ret.showBuildings = false;
    ret.animating = true;
    ret.interactive = true;
    return ret;
  }

  @Override
  protected void refreshContent() {}

  @Override
  protected List<Place> getPlacemarkList() {
    // Returns a new empty list on each call; the shown placemarks come through getPlacemarkAdapter
    // instead.
    return new ArrayList<>();
  }

  @Override
  @SuppressLint("AlwaysShowAction")
  protected View getHeaderView() {
    ModGmmToolbarView view =
        new ModGmmToolbarView(this.z_3 != null ? (s) this.z_3.a : null, null);

    // Set the title in the header.
    ToolbarConfig allProperties =
        ToolbarConfig.create(this.z_3 != null ? (s) this.z_3.a : null, title);
    // Title and subtitle are the values restored in onCreate.
    allProperties.subtitle = subtitle;
    view.setProperties(allProperties);
    return view;
  }

  @Override
  protected PlacemarkListProvider getPlacemarkAdapter() {
    YourPlacesListStateHolder yourPlacesItems = itemListRef.get();
    if (yourPlacesItems == null) {
      throw new NullPointerException();
    }
    return yourPlacesItems;
  }

  @Nullable
  @Override
  protected String getPageTitle() {
    return null;
  }

  @Nullable
  @Override
  protected SerializableProtoHolder getPageCenter() {
    return null;
  }

  @Override
  public boolean onBackPressed() {
    ad manager = this.u_3;
    if (manager == null) {
      throw new NullPointerException();
    }
    // Pop the current fragment off the nav stack.
    ((z) manager).d();
    return true;
  }
}
