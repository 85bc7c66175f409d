/*
 * Turns footer page selections into FooterEventListener calls, using the owning
 * FooterViewModelImpl's position-to-person map to choose the call.
 */
package com.google.android.apps.gmm.locationsharing.ui.footers;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;

final class FooterPageListener implements PageSelectionListener {
  private final FooterViewModelImpl viewModel;

  FooterPageListener(FooterViewModelImpl viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onPageSelected(int position, boolean byEvent) {
    // Selections reported with byEvent false produce no call.
    if (byEvent) {
      PersonId shareId = viewModel.shareByIndex.get(position);
      // Positions with no person in shareByIndex, such as the leading card at 0, report setAvatar
      // instead of a tap.
      if (shareId == null) {
        viewModel.eventListener.setAvatar(SharingSource.SWIPING_BETWEEN_CARDS);
      } else {
        viewModel.eventListener.onAvatarTap(shareId, SharingSource.SWIPING_BETWEEN_CARDS);
      }
    }
  }

  @Override
  public void onPageChanged(int position) {
  }
}
