/*
 * Nav prompt model adding sharing data: a shareable flag, a share target, the share target item
 * list and a share label.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.sharing;

import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTarget;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ShareTargetItemList;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;

public interface SharePromptModel extends NavPromptModel {

  public Boolean isShareable();

  public ShareTarget getShareTarget();

  public ShareTargetItemList getShareState();

  public CharSequence getShareLabel();
}
