/*
 * Receives face-row events for the journey-sharing picker and applies them to a
 * JourneySharingPickerModel. Selection changes are handled inline, while each added or removed
 * recipient is wrapped in a runnable and posted to the model's executor. Those runnables reach the
 * model through this listener's public model field.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsListener;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.social.sendkit.options.e_2;

final class JourneySharingListener
implements FaceRowsListener {
  public final JourneySharingPickerModel model;

  JourneySharingListener(JourneySharingPickerModel journeySharingPickerModel) {
    this.model = journeySharingPickerModel;
  }

  @Override
  public final void onLoadingChanged(boolean selected) {
    // Deselecting always clears both recipient sets and then reaches ed.a. Selecting reaches ed.a
    // only when the flag was false: false to true calls ed.a, while true to true returns early.
    JourneySharingPickerModel journeySharingPickerModel = this.model;
    boolean wasSelected = journeySharingPickerModel.selected;
    journeySharingPickerModel.selected = selected;
    if (!selected) {
      journeySharingPickerModel.activeRecipients.clear();
      this.model.smsRecipients.clear();
    } else if (selected == wasSelected) {
      return;
    }
    JourneySharingPickerModel changedModel = this.model;
    az renderer = changedModel.renderer;
    ed.a(changedModel);
  }

  @Override
  public final void onEntityAdded(e_2 recipientEntry) {
    this.model.executor.execute(new ShareAddedRunnable(this, recipientEntry));
  }

  @Override
  public final void onEntityRemoved(e_2 recipientEntry) {
    this.model.executor.execute(new ShareRemovedRunnable(this, recipientEntry));
  }
}
