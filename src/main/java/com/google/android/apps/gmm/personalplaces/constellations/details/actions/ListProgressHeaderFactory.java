/*
 * Creates ListProgressHeader instances from three injected f.b.b_2 values plus the two callbacks
 * the caller passes in. Each create calls a() again and null-checks all five constructor
 * arguments, throwing NullPointerException with the 1-based argument position. Unlike the
 * presenter factory, this factory requires both callbacks.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceListSyncManager;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.util.help.HelpContext;

public final class ListProgressHeaderFactory {
  private final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  private final f.b.b_2<HelpContext> helpParamsProvider;
  private final f.b.b_2<PlaceListSyncManager> dataModelProvider;

  @f.b.a_2
  public ListProgressHeaderFactory(
      f.b.b_2<BaseFragmentActivity> fragmentProvider,
      f.b.b_2<HelpContext> helpParamsProvider,
      f.b.b_2<PlaceListSyncManager> dataModelProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.helpParamsProvider = checkNotNull(helpParamsProvider, 2);
    this.dataModelProvider = checkNotNull(dataModelProvider, 3);
  }

  /**
   * A null listProvider fails with index 4 and a null metadataProvider fails with index 5, before
   * any header is built.
   */
  public final ListProgressHeader create(
      ResultCallback<PlaceList2> listProvider,
      ResultCallback<PlaceListMetadata> metadataProvider) {
    return new ListProgressHeader(
        checkNotNull(fragmentProvider.a(), 1),
        checkNotNull(helpParamsProvider.a(), 2),
        checkNotNull(dataModelProvider.a(), 3),
        checkNotNull(listProvider, 4),
        checkNotNull(metadataProvider, 5));
  }

  /**
   * Returns its input untouched, so the check can wrap each argument inline.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
