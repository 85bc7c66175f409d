/*
 * Turns the callbacks of a ResponseListener request into a single RpcOutcome, handed to the future
 * it was built with. Errors become RPC_FAILED, a response in the first result mode becomes a
 * CorrectionStatus holding the target address, and any other mode becomes RPC_OK_ERROR_STATUS.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ResponseListener;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;
import com.google.common.base.Optional;
import com.google.common.util.a.cx;
import com.google.maps.proto.Address2;
import com.google.maps.proto.ResultMode;

final class SurveyResponseListener
  implements ResponseListener
{
  private final cx future;
  
  SurveyResponseListener(cx paramcx)
  {
    this.future = paramcx;
  }
  
  @Override
  public final void onError(NavigationUpdate paramNavigationUpdate)
  {
    // The NavigationUpdate is ignored; every error maps to the same RPC_FAILED outcome.
    this.future.b(RpcOutcome.forError(RpcErrorKind.RPC_FAILED));
  }
  
  @Override
  public final void onResponse(NavigationUpdate paramNavigationUpdate, LocationQuery2 paramLocationQuery2)
  {
    com.google.common.util.a.d_2 localFuture = this.future;
    int mode = ResultMode.forNumber(paramLocationQuery2.mode);
    // A mode of 0 is treated as LEVEL_ONE before the switch.
    if (mode == 0) {
      mode = ResultMode.LEVEL_ONE;
    }
    // Cases are keyed by mode minus one, so case 0 is mode 1 and modes 2 to 4 land in cases 1 to
    // 3.
    int index = mode - 1;
    if (mode == 0) {
      throw new NullPointerException();
    }
    RpcOutcome localOutcome;
    switch (index)
    {
    case 0: 
      {
        Address2 localAddress = paramLocationQuery2.target;
        if (localAddress == null) {
          // A missing target still yields a CorrectionStatus, which carries
          // Address2.DEFAULT_INSTANCE.
          localAddress = Address2.DEFAULT_INSTANCE;
        }
        com.google.common.base.Optional localAbsent = Optional.absent();
        if (localAddress == null) {
          throw new NullPointerException();
        }
        Optional localPresent = Optional.of(localAddress);
        localOutcome = new CorrectionStatus(localAbsent, localPresent);
        break;
      }
    case 1: 
    case 2: 
    case 3: 
      localOutcome = RpcOutcome.forError(RpcErrorKind.RPC_OK_ERROR_STATUS);
      break;
    default: 
      localOutcome = RpcOutcome.forError(RpcErrorKind.RPC_OK_ERROR_STATUS);
      break;
    }
    localFuture.b(localOutcome);
  }
  
  /**
   * Sync start and end carry no outcome and are ignored.
   */
  @Override
  public final void onSyncEnd(ActivityData paramActivityData) {}
  
  @Override
  public final void onSyncStart(ActivityData paramActivityData) {}
}
