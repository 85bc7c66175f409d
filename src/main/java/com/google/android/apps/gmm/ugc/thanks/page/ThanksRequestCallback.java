/*
 * Handles the reply to the preferences write sent from a thanks card click, using the card view
 * model's activity and URL handler. A failed request shows a toast asking the user to check the
 * connection. A reply whose level maps to RedeemStatus.SUCCESS opens the reply's info placement,
 * or an empty Placement when none is set. Any other status, including an unknown number, shows the
 * reply's title as a toast.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import android.widget.Toast;

import com.google.android.apps.gmm.shared.launch.ActivityIntentLauncher;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.maps.R;
import com.google.au.proto.Detail2;
import com.google.maps.entity.Placement;
import com.google.maps.entity.RedeemStatus;

final class ThanksRequestCallback implements RpcCallback<Detail2> {
   private final ThanksCardViewModel2 cardViewModel;

   ThanksRequestCallback(ThanksCardViewModel2 cardViewModel) {
      this.cardViewModel = cardViewModel;
   }

   @Override
   public void onFailure(NetRequest request, RequestError error) {
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.cardViewModel.activity, R.string.CHECK_NETWORK_CONNECTION, 0).show();
   }

   @Override
   public void onSuccess(NetRequest request, Detail2 response) {
      // An unrecognized level number becomes UNKNOWN_STATUS and therefore takes the toast branch.
      RedeemStatus status = RedeemStatus.forNumber(response.level);
      if ((status == null ? RedeemStatus.UNKNOWN_STATUS : status).equals(RedeemStatus.SUCCESS)) {
         ActivityIntentLauncher launcher = this.cardViewModel.urlHandler;
         Placement info = response.info;
         Placement placement = info;
         if (info == null) {
            placement = Placement.DEFAULT_INSTANCE;
         }

         ActivityIntentLauncher.launchIntent(launcher.activity, placement);
      } else {
         Toast.makeText(this.cardViewModel.activity, response.title, 0).show();
      }
   }
}
