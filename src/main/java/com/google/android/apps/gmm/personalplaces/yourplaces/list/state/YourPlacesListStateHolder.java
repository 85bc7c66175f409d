/*
 * Holds one YourPlacesListState and serializes it with Java object streams, so the list can be
 * written and read back through the PlacemarkListProvider methods; it offers no filter.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.list.state;

import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.placemarks.PlacemarkListProvider;

import javax.annotation.Nullable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Container class for {@link YourPlacesListState}.
 */
public final class YourPlacesListStateHolder implements PlacemarkListProvider {

  public YourPlacesListState state = new YourPlacesListState();

  @Override
  public void writeState(ObjectOutputStream outputStream) throws IOException {
    outputStream.writeObject(state);
  }

  @Override
  public void readState(ObjectInputStream inputStream) throws IOException {
    try {
      // Any failure, including a ClassCastException when the stream holds another type, is
      // rethrown as an IOException, and state keeps its old value in that case.
      state = (YourPlacesListState) inputStream.readObject();
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

  @Override
  public PlacemarkList getPlacemarkList() {
    return state;
  }

  @Nullable
  @Override
  public PlacemarkFilter getFilter() {
    return null;
  }
}
