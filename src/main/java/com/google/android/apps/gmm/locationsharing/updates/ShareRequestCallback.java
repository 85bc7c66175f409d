/*
 * RPC callback for a single share request that restores local share state and then finishes the
 * completer. Both outcomes unhide the share if its cached copy is hidden, or otherwise invalidate
 * all shares for the account. Both then call requestRefresh with true and pass a result to the
 * completer: the returned place on success, null on failure. Success also calls setLocationVisible
 * with false for the returned place before any of this.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.UserAccount;
import com.google.android.apps.gmm.shared.net.NetErrorCode;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.cx;
import com.google.maps.fuel.PlaceDetails3;
import com.google.maps.offering.detail.StorageEntry;

public final class ShareRequestCallback
  implements RpcCallback
{
  private final UserAccount account;
  private final cx completer;
  private final SharingContext context;
  private final LocationSharer share;

  public ShareRequestCallback(SharingContext context, UserAccount account, LocationSharer share, cx completer)
  {
    this.context = context;
    this.account = account;
    this.share = share;
    this.completer = completer;
  }

  @Override
  public final void onFailure(NetRequest req, RequestError error)
  {
    NetErrorCode errorCode = error.errorCode;
    // The cached share is looked up by the sent share's legacy status. A missing or visible cached
    // share takes the invalidate branch instead of the unhide.
    LocationSharer current = this.context.sharesManager.getShare(this.account, this.share.getLegacyStatus());
    if ((current != null) && (current.isHidden()))
    {
      this.context.sharesManager.unhideShare(this.account, this.share.getLegacyStatus());
    }
    else
    {
      this.context.sharesManager.invalidateShares(this.account);
    }
    LocationShareRefresher shareStore = this.context.shareStore;
    UserAccount account = this.account;
    ThreadType.UI_THREAD.verify(true);
    // requestRefresh must return non-null; otherwise NullPointerException is thrown and the
    // completer never receives a result.
    if (shareStore.requestRefresh(account, true) == null)
      throw new NullPointerException();
    this.completer.b((Object) null);
  }

  @Override
  public final void onSuccess(NetRequest req, Object response)
  {
    StorageEntry place = ((PlaceDetails3) response).place;
    // A response without a place is treated as the default entry, so on success setLocationVisible
    // and the completer never receive null.
    if (place == null)
      place = StorageEntry.defaultInstance;
    this.context.sharesManager.setLocationVisible(place, this.account, false);
    LocationSharer current = this.context.sharesManager.getShare(this.account, this.share.getLegacyStatus());
    if ((current != null) && (current.isHidden()))
    {
      this.context.sharesManager.unhideShare(this.account, this.share.getLegacyStatus());
    }
    else
    {
      this.context.sharesManager.invalidateShares(this.account);
    }
    LocationShareRefresher shareStore = this.context.shareStore;
    UserAccount account = this.account;
    ThreadType.UI_THREAD.verify(true);
    if (shareStore.requestRefresh(account, true) == null)
      throw new NullPointerException();
    this.completer.b(place);
  }
}
