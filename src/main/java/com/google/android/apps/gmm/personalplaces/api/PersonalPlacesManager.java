package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.util.a.cc;
import com.google.maps.proto.ListType;

import java.util.List;

/**
 * The user's saved place lists: whether saving is on and lists are loaded, the lists themselves,
 * and the edits that go to the server.
 */
public interface PersonalPlacesManager {
  /** True when saved lists are enabled and loaded. */
  boolean hasPlaces();

  boolean isSavingEnabled();

  boolean isFollowingEnabled();

  boolean isSyncing();

  /** True when no list is stored. */
  boolean isEmpty();

  @f.a.a_2
  ListItem getHomePlace();

  @f.a.a_2
  PlaceList2 getList(ListType type);

  List<PlaceList2> getAllPlaces();

  /** Stores the edited list and returns it as stored. */
  PlaceList2 updatePlace(PlaceList2 list);

  cc<?> deletePlace(PlaceList2 list);

  /** Shares the list, letting the activity show what the sharing needs. */
  cc<?> addPlaceWithFragment(PlaceList2 list, BaseFragmentActivity activity);
}
