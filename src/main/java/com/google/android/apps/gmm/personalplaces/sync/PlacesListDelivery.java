/*
 * Runnable that, when run, passes the list it was built with to the owning FetchListsTask's
 * callback through onListsFetched.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import java.util.List;

final class PlacesListDelivery
    implements Runnable {

  PlacesListDelivery(FetchListsTask fetchliststask, List list)
  {
    owner = fetchliststask;
    results = list;
  }

  private final FetchListsTask owner;
  private final List results;

  @Override
  public final void run()
  {
    owner.callback.onListsFetched(results);
  }
}
