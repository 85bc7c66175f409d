/*
 * Holds six injected providers, including one for MutedPlaceItemFactory, and rejects each at
 * construction if it is null. The public fields leave fetching values from the providers to
 * callers.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.az;

public final class PlaceListItemFactory {

  public final f.b.b_2<az> view;
  public final f.b.b_2<PlaceListService> library;
  public final f.b.b_2<MutedPlaceItemFactory> pageBuilder;
  public final f.b.b_2<BaseFragmentActivity> fragment;
  public final f.b.b_2<LocalStreamModel> store;
  public final f.b.b_2<ExecutorProvider> scheduler;

  @f.b.a_2
  public PlaceListItemFactory(
      f.b.b_2<az> view,
      f.b.b_2<PlaceListService> library,
      f.b.b_2<MutedPlaceItemFactory> pageBuilder,
      f.b.b_2<BaseFragmentActivity> fragment,
      f.b.b_2<LocalStreamModel> store,
      f.b.b_2<ExecutorProvider> scheduler) {
    // A null provider throws NullPointerException naming its position; for example, a null
    // pageBuilder reports "Argument index: 3" and a null scheduler reports 6.
    this.view = checkNotNull(view, 1);
    this.library = checkNotNull(library, 2);
    this.pageBuilder = checkNotNull(pageBuilder, 3);
    this.fragment = checkNotNull(fragment, 4);
    this.store = checkNotNull(store, 5);
    this.scheduler = checkNotNull(scheduler, 6);
  }

  /**
   * Public and static, so it can be called without an instance; returns its argument unchanged
   * when it is non-null.
   */
  public static <T> T checkNotNull(T value, int index) {
    if (value == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index).toString());
    }
    return value;
  }
}
