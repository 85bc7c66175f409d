/*
 * Toggles a face chip between selected and unselected. On each tap it updates the shared selection
 * and tells the controller's callbacks. It may refresh the person before reporting an addition,
 * records the choice with the backend, redraws the chip and logs two analytics events. A new
 * selection is reported either at once or later through ChipStateRunnable, depending on config and
 * the entry's data.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.libraries.social.analytics.EventLogger;
import com.google.android.libraries.social.analytics.events.LoggingEvent;
import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.social.analytics.visualelement.VisualElements;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.SendKitBackend;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientType;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.social.ve.tags.ElementEvent;
import com.google.android.libraries.stitch.lookup.Binder;
import com.google.flags.Flags;

/** An {@link OnClickListener} that responds to taps on a face chip. */
final class ContactChipClickListener implements OnClickListener {
  /**
   * The fields hold the chip's views and data so that a click can update state without looking
   * anything up.
   */
  private final ContactFaceRowController controller;
  private final ShareTarget shareTarget;
  private final View chipView;
  private final RecipientEntry recipientEntry;
  private final RelativeLayout chipLayout;
  private final ImageView selectedImage;
  private final AvatarView avatarView;
  private final VisualElement visualElement;

  @Override
  public final void onClick(View view) {
    int visibility;
    ContactFaceRowController contactFaceRowController = this.controller;
    ShareTarget shareTarget = this.shareTarget;
    View view2 = this.chipView;
    RecipientEntry recipientEntry = this.recipientEntry;
    RelativeLayout relativeLayout = this.chipLayout;
    ImageView imageView = this.selectedImage;
    AvatarView avatarView = this.avatarView;
    VisualElement visualElement = this.visualElement;
    // Membership of the captured target in the shared selection decides the branch, so the same
    // listener alternately deselects and selects.
    if (contactFaceRowController.selection.selectedTargets.contains(shareTarget)) {
      VisualElements.tag(view2, new ElementEvent(Flags.CHIP_DESELECTED));
      contactFaceRowController.selection.remove(shareTarget);
      // Computed after the removal, so removing the last selected target sets has-selection to
      // false.
      contactFaceRowController.callbacks.setHasSelection(
          !contactFaceRowController.selection.selectedTargets.isEmpty());
      contactFaceRowController
          .callbacks
          .onRecipientRemoved(
              FaceRowBinder.toSelectedRecipient(contactFaceRowController.context, recipientEntry));
      // 0 is the unselected value passed to updateSelectionState below; the select branch uses 1.
      visibility = 0;
    } else {
      VisualElements.tag(view2, new ElementEvent(Flags.CHIP_SELECTED));
      // A fresh ShareTarget is built from the entry for the selection, while the captured
      // shareTarget is still the one used for membership checks.
      contactFaceRowController.selection.add(
          recipientEntry.toShareTarget(contactFaceRowController.context), true);
      contactFaceRowController.callbacks.setHasSelection(true);
      // The report is deferred only when all three hold: config asks to refresh on select, the
      // person's recipient type is 1, and the entry has no lookup key. For example, with
      // refreshPersonOnSelect false, the recipient is reported at once whatever its type.
      if (!contactFaceRowController.config.refreshPersonOnSelect
          || RecipientType.typeOf(recipientEntry.person) != 1
          || !TextUtils.isEmpty(recipientEntry.lookupKey)) {
        contactFaceRowController
            .callbacks
            .onRecipientAdded(
                FaceRowBinder.toSelectedRecipient(contactFaceRowController.context, recipientEntry));
      } else {
        SendKitBackend backend;
        backend =
            BackendRegistry.get(
                contactFaceRowController.context,
                contactFaceRowController.config.accountName,
                contactFaceRowController.config.accountId,
                contactFaceRowController.config.clientId.intValue(),
                contactFaceRowController.config.appName);
        // A missing person still starts a refresh, with an empty id in place of one.
        Person person = recipientEntry.person;
        // Re-reports the recipient once the person data has been refreshed.
        backend.refreshPerson(person == null ? "" : person.getId().toString())
            .a(new ChipStateRunnable(contactFaceRowController, shareTarget, recipientEntry), Runnable::run);
      }
      // Each selection is recorded with the backend on both paths, whether the addition was
      // reported at once or deferred.
      BackendRegistry.get(
          contactFaceRowController.context,
          contactFaceRowController.config.accountName,
          contactFaceRowController.config.accountId,
          contactFaceRowController.config.clientId.intValue(),
          contactFaceRowController.config.appName).recordSelection(recipientEntry.person);
      visibility = 1;
    }
    // The chip's look is updated on both branches from the visibility value chosen above.
    FaceRowBinder.updateSelectionState(
        contactFaceRowController.config, relativeLayout, imageView, visibility, avatarView);
    // Two events with code 4 and the same log source are logged. The first is for the view that
    // got the click and the second is for the chip's own visual element, each with a logger found
    // through its own view's context.
    VisualElement clickedElement = new VisualElement().withView(view);
    Context context = view.getContext();
    LoggingEvent loggingEvent = new LoggingEvent(4, clickedElement);
    loggingEvent.logSource = BackendRegistry.LogConstants.LOG_SOURCE;
    Binder.get(context, EventLogger.class).log(loggingEvent);
    Context chipContext = view2.getContext();
    LoggingEvent loggingEvent2 = new LoggingEvent(4, visualElement);
    loggingEvent2.logSource = BackendRegistry.LogConstants.LOG_SOURCE;
    Binder.get(chipContext, EventLogger.class).log(loggingEvent2);
  }

  ContactChipClickListener(
      ContactFaceRowController contactFaceRowController,
      ShareTarget shareTarget,
      View view,
      RecipientEntry recipientEntry,
      RelativeLayout relativeLayout,
      ImageView imageView,
      AvatarView avatarView,
      VisualElement visualElement) {
    this.controller = contactFaceRowController;
    this.shareTarget = shareTarget;
    this.chipView = view;
    this.recipientEntry = recipientEntry;
    this.chipLayout = relativeLayout;
    this.selectedImage = imageView;
    this.avatarView = avatarView;
    this.visualElement = visualElement;
  }
}
