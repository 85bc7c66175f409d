/*
 * Presenter actions the block view's controls trigger: block, cancel, and toggling whether to
 * report spam.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

import com.google.android.libraries.messaging.lighter.ui.common.Presenter;

public interface BlockPresenter extends Presenter<BlockView> {
   void onBlockClicked();

   void onCancelClicked();

   void setReportSpam(boolean reportSpam);
}
