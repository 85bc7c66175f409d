/*
 * Wraps an offline region list built by OfflineSearchControllerFactory. It hands the factory a
 * callback tied to this card and to the thread type running the constructor, so each completed
 * load later refreshes this card on that thread. getPairModel returns null.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.offline.api.OfflineRegionList;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.viewmodel.PairModel;
import com.google.android.apps.gmm.startpage.viewmodel.WrapperModel;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;

public class OfflineRegionListCard implements WrapperModel {
  public static final String TAG = OfflineRegionListCard.class.getSimpleName();
  private final OfflineRegionList offlineRegionList;

  @Inject
  public OfflineRegionListCard(
      ExecutorProvider runner,
      DefaultBase view,
      OfflineSearchControllerFactory offlineSearchControllerFactory) {
    // Captured during construction, so the thread that builds the card is the one that later
    // refreshes are posted to.
    ThreadType uiThread = ThreadType.current();
    // This passes this out of the constructor, so the callback can refer to the card before
    // offlineRegionList has been assigned. The final field is set only after create returns.
    OfflineRegionListCallback ackWith = new OfflineRegionListCallback(this, uiThread, runner, view);
    this.offlineRegionList = offlineSearchControllerFactory.create(null, ackWith);
  }

  @Override
  public final PairModel getPairModel() {
    return null;
  }
}
