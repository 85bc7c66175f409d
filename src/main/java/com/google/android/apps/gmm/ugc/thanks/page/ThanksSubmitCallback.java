/*
 * Applies the outcome of a redeem request to a ThanksPage and then calls CurvularViews.unbind on
 * it. A failure shows a network-connection toast. A success maps the response status and flag bits
 * onto the page's claimCode, perkLink, feedbackUrl, title and image fields. Both paths clear
 * statsRequested before unbinding.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import android.util.Patterns;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.Detail2;
import com.google.maps.entity.Placement;
import com.google.maps.entity.RedeemStatus;

/**
 * Callback which updates a ThanksPage with the result of a network request.
 */
final class ThanksSubmitCallback implements RpcCallback<Detail2> {

  private final ThanksPage page;

  ThanksSubmitCallback(ThanksPage page) {
    this.page = page;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError requestError) {
    page.showToast(R.string.CHECK_NETWORK_CONNECTION);
    page.statsRequested = false;
    CurvularViews.unbind(page);
  }

  @Override
  public final void onSuccess(NetRequest request, Detail2 response) {
    // An unrecognized status number becomes UNKNOWN_STATUS, which takes the non-success branch.
    RedeemStatus status = RedeemStatus.forNumber(response.status);
    if (status == null) {
      status = RedeemStatus.UNKNOWN_STATUS;
    }

    if (status.equals(RedeemStatus.SUCCESS)) {
      page.hasContributionStats = false;
      page.image =  null;
      // Flag bits 8, 4 and 2 gate claimCode, perkLink and statusText. For example, flags 12 copies
      // a claim code to the clipboard and sets a perk link, but uses the account-based message as
      // the feedback text.
      if ((response.flags & 8) == 8) {
        page.claimCode = response.claimCode;
        page.copyToClipboard(page.claimCode);
      }
      if ((response.flags & 4) == 4) {
        Placement perkLink = response.perkLink;
        page.perkLink = perkLink == null ? Placement.DEFAULT_INSTANCE : perkLink;
      }
      if ((response.flags & 2) == 2) {
        page.feedbackUrl = response.statusText;
      } else {
        // The account is named in the message only when its name matches an email pattern;
        // otherwise the generic sent message is used.
        String accountName = AccountId.getAccountName(request.account);
        if (accountName != null && Patterns.EMAIL_ADDRESS.matcher(accountName).matches()) {
          page.feedbackUrl =
              page.resources.getString(R.string.LG_PERK_EMAIL_SENT_TO_ADDRESS, accountName);
        } else {
          page.feedbackUrl = page.resources.getString(R.string.LG_PERK_EMAIL_SENT);
        }
      }
    } else {
      page.feedbackUrl = response.statusText;
    }

    // Runs after both branches, so any non-null feedback text hides the title. A claim code or
    // perk link left on the page by an earlier response also clears the image.
    if (page.feedbackUrl != null) {
      page.title = null;
    }
    if (page.claimCode != null || page.perkLink != null) {
      page.image = null;
    }
    page.statsRequested = false;
    CurvularViews.unbind(page);
  }
}
