/*
 * Handles the result of a transit line RPC on the UI thread and hands the outcome to resultFuture.
 * A non-cancelled failure passes a Throwable to resultFuture.a. On success, the first section's
 * kind and position bit decide between passing its CategoricalList to resultFuture.a_ or passing
 * TransitLineException or a plain Throwable to resultFuture.a. Both paths clear the requester's
 * pendingRequest in a finally block, including when handling throws.
 */
package com.google.android.apps.gmm.directions.transitline.network;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bj;
import com.google.maps.fuel.CategoricalKind;
import com.google.maps.fuel.CategoricalList;
import com.google.maps.fuel.CategoricalListEntry;
import com.google.maps.fuel.CategoricalListSection;

/** Processor for the transit line server's response. */
public final class TransitLineCallback implements RpcCallback {


  private final TransitLineRequester request;
  private final bj resultFuture;

  public TransitLineCallback(
      TransitLineRequester request, bj resultFuture) {
    this.request = request;
    this.resultFuture = resultFuture;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError e) {
    ThreadType.UI_THREAD.enforce(true);
    try {
      // A canceled request leaves resultFuture untouched; only the finally block runs.
      if (!e.equals(RequestError.CANCELED)) {
        NetworkError err = e.errorCode;
        resultFuture.a(new Throwable());
      }
    } finally {
      request.pendingRequest = null;
    }
  }

  @Override
  public final void onSuccess(NetRequest netRequest,
                        Object resultList) {
    CategoricalListSection result = (CategoricalListSection) resultList;
    ThreadType.UI_THREAD.enforce(true);
    try {
      // Only the first section is read; an empty list ends here with a plain Throwable.
      if (result.sections.size() == 0) {
        resultFuture.a(new Throwable());
        return;
      }

      CategoricalListEntry LISTENTRY = result.sections.get(0);
      int kind = CategoricalKind.forNumber(LISTENTRY.type);
      // A kind of 0 is handled like KIND_ONE, so it reaches the position check below.
      if (kind == 0) {
        kind = CategoricalKind.KIND_ONE;
      }
      if (kind == CategoricalKind.KIND_TWO || kind == CategoricalKind.KIND_ONE) {
        // The position must have the 2 bit set. For example, position 3 gives 3 & 2 = 2 and
        // passes, while position 1 gives 0 and leads to TransitLineException.
        if ((LISTENTRY.position & 2) == 2) {
          CategoricalList list = LISTENTRY.categoricalList;
          // A null categoricalList becomes CategoricalList.DEFAULT_INSTANCE, so a_ never receives
          // null.
          resultFuture.a_(list == null ? CategoricalList.DEFAULT_INSTANCE : list);
          return;
        } else {
          resultFuture.a(new TransitLineException());
          return;
        }
      } else if (kind == CategoricalKind.KIND_THREE) {
        // KIND_THREE yields TransitLineException without any position check; any other kind gets a
        // plain Throwable.
        resultFuture.a(new TransitLineException());
      } else {
        resultFuture.a(new Throwable());
      }
    } finally {
      request.pendingRequest = null;
    }
  }

}
