/*
 * Handles a tap on a suggested contact row. It toggles that contact in the send-kit view's
 * selection and updates the row's selected look. It then logs the tap twice and flags the contact
 * list for a pending scroll. When send is enabled by config or by the one-step-send flag, and the
 * config is not full, it tracks whether the selection went from empty to non-empty or back and
 * asks the actions listener to close or reset. Otherwise it only toggles the selection and asks
 * the listener to open.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.analytics.LoggingService;
import com.google.android.libraries.social.analytics.events.LogEvent;
import com.google.android.libraries.social.analytics.visual.LoggingContext;
import com.google.android.libraries.social.analytics.visual.VisualElements;
import com.google.android.libraries.social.elements.tags.VisualElementEvent;
import com.google.android.libraries.social.peoplekit.avatars.AvatarRenderer;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.stitch.injection.ObjectBinder;
import com.google.logging.proto.ve.VisualElementIds;

final class ContactClickListener implements View.OnClickListener {
    private final AvatarRenderer avatarController;
    /**
     * Context for the second log event, separate from the one built from the clicked view.
     */
    private final LoggingContext loggingContext;
    private final Person selection;
    /**
     * Row searched for the selected-avatar container, its image and the avatar when the older
     * avatar style is in use.
     */
    private final View selectedAvatarRow;
    /**
     * Only its context is used here, to look up the logging service for the second log event.
     */
    private final View selectedChip;
    /**
     * Entry whose chip is looked up in the selection model after toggling.
     */
    private final RecipientEntry suggestions;
    private final SendKitView sendKitView;

    ContactClickListener(SendKitView sendKitView2, RecipientEntry recipientEntry, Person person, View view, AvatarRenderer avatarRenderer, View view2, LoggingContext loggingContext2) {
        this.sendKitView = sendKitView2;
        this.suggestions = recipientEntry;
        this.selection = person;
        this.selectedAvatarRow = view;
        this.avatarController = avatarRenderer;
        this.selectedChip = view2;
        this.loggingContext = loggingContext2;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        boolean z2;
        // Copies every field into a local; the rest of the method reads only these.
        SendKitView sendKitView2 = this.sendKitView;
        RecipientEntry recipientEntry = this.suggestions;
        Person person = this.selection;
        View view2 = this.selectedAvatarRow;
        AvatarRenderer avatarRenderer = this.avatarController;
        View view3 = this.selectedChip;
        LoggingContext loggingContext2 = this.loggingContext;
        // Example: send disabled, one-step flag on and config not full takes this branch; with
        // both switches off, or with a full config, the else branch runs.
        if ((sendKitView2.config.sendConfig.enabled.booleanValue() || PeopleKitFlags.oneStepSendFlag.get().booleanValue()) && !sendKitView2.config.full) {
            // z records whether the selection was empty before the tap, so it must be read before
            // toggleSelection changes the model.
            if (!sendKitView2.selectionModel.selectedItems.isEmpty()) {
                z = false;
            } else {
                z = true;
            }
            sendKitView2.contactAdapter.toggleSelection(recipientEntry, person);
            RelativeLayout relativeLayout = (RelativeLayout) view2.findViewById(R.id.selected_avatar);
            ImageView imageView = (ImageView) view2.findViewById(R.id.selected_avatar_image);
            AvatarView avatarView = (AvatarView) view2.findViewById(R.id.avatar);
            // Membership of this chip is checked after toggling, so contains tells whether the tap
            // selected or deselected the contact.
            ShareTarget chip = recipientEntry.getChip(sendKitView2.getContext());
            if (sendKitView2.useNewAvatars) {
                if (!sendKitView2.selectionModel.selectedItems.contains(chip)) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                // New avatars: the selected state is stored on the renderer and pushed to its view
                // controller as 2 when selected and 1 when not.
                avatarRenderer.selected = z2;
                com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController avatarViewController = avatarRenderer.viewController;
                if (avatarViewController != null) {
                    avatarViewController.setSelectionState(!z2 ? 1 : 2);
                }
            } else if (sendKitView2.selectionModel.selectedItems.contains(chip)) {
                VisualElements.log(view, new VisualElementEvent(VisualElementIds.SELECT_CONTACT));
                // Old avatars: the row gets 1 after a select and 0 after a deselect, each paired
                // with the matching visual-element log.
                FaceRowBinder.updateRowVisibility(sendKitView2.config, relativeLayout, imageView, 1, avatarView);
            } else {
                VisualElements.log(view, new VisualElementEvent(VisualElementIds.DESELECT_CONTACT));
                FaceRowBinder.updateRowVisibility(sendKitView2.config, relativeLayout, imageView, 0, avatarView);
            }
            // Example: an empty selection gains one contact, so z is true and onClose runs. A
            // single selected contact is removed, so z is false, the set is now empty and onReset
            // runs. A tap that starts and ends non-empty calls neither.
            if (z) {
                ViewActionsListener viewActionsListener = sendKitView2.actionsListener;
                if (viewActionsListener != null) {
                    viewActionsListener.onClose();
                }
            } else if (sendKitView2.selectionModel.selectedItems.isEmpty()) {
                ViewActionsListener viewActionsListener2 = sendKitView2.actionsListener;
                if (viewActionsListener2 != null) {
                    viewActionsListener2.onReset();
                }
            }
        } else {
            // This branch logs SELECT_CONTACT whether the toggle selects or deselects.
            VisualElements.log(view, new VisualElementEvent(VisualElementIds.SELECT_CONTACT));
            sendKitView2.contactAdapter.toggleSelection(recipientEntry, person);
            ViewActionsListener viewActionsListener3 = sendKitView2.actionsListener;
            if (viewActionsListener3 != null) {
                viewActionsListener3.onOpen();
            }
        }
        // Both log events use type 4. The first carries the clicked view and the second carries
        // the stored loggingContext.
        LoggingContext viewLoggingContext = new LoggingContext().withView(view);
        Context context = view.getContext();
        LogEvent logEvent = new LogEvent(4, viewLoggingContext);
        logEvent.logSource = BackendRegistry.INSTANCE.logSource;
        ObjectBinder.get(context, LoggingService.class).log(logEvent);
        Context chipContext = view3.getContext();
        LogEvent chipLogEvent = new LogEvent(4, loggingContext2);
        chipLogEvent.logSource = BackendRegistry.INSTANCE.logSource;
        ObjectBinder.get(chipContext, LoggingService.class).log(chipLogEvent);
        ContactListView contactListView = sendKitView2.contactListView;
        // pendingScroll is set only when a contact list exists.
        if (contactListView != null) {
            contactListView.pendingScroll = true;
        }
    }
}
