/*
 * Relays autocomplete events to a SendKitView. Focus and dismissal fade the footer in or out.
 * Loaded items trigger the SMS charge check and the items-loaded callback. Added or removed
 * entries go to the view's selection listener. On removal, when one-step send is on by option or
 * by flag and the view is collapsed, the matching suggestion row is set back to unselected, and
 * the picker helper is reset once nothing is selected.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.peoplekit.avatars.AvatarRenderer;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.core.VisibilityEndListener;
import com.google.android.libraries.social.sendkit.core.VisibilitySetListener;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteListener;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

import java.util.List;

final class AutocompleteListenerAdapter implements AutocompleteListener
{
  private final SendKitView sendKitView;
  private final SendRequest sendRequest;
  private final SelectionState selectionModel;
  
  AutocompleteListenerAdapter(SendKitView sendKitView, SendRequest sendRequest, SelectionState selectionModel)
  {
    this.sendKitView = sendKitView;
    this.sendRequest = sendRequest;
    this.selectionModel = selectionModel;
  }
  
  @Override
  public final void onFocused()
  {
    View footerView = this.sendKitView.footerView;
    // The fade runs only when the footer is attached to a window and not already visible (0 is
    // View.VISIBLE). Otherwise it is shown at full opacity at once.
    if ((footerView.getWindowToken() != null) && (footerView.getVisibility() != 0))
    {
      footerView.setAlpha(0.0F);
      footerView.setVisibility(0);
      // Alpha starts at 0 and animates to 1 over 100 ms with no delay.
      footerView.animate().alpha(1.0F).setDuration(100L).setStartDelay(0L).setListener(new VisibilityEndListener(footerView, null)).start();
    }
    else
    {
      footerView.setVisibility(0);
      footerView.setAlpha(1.0F);
    }
  }
  
  @Override
  public final void onDismissed()
  {
    View footerView = this.sendKitView.footerView;
    // 8 is View.GONE. An attached, not-gone footer fades from 1 to 0 over 100 ms with GONE handed
    // to the listener; a detached or already gone footer is hidden directly.
    if ((footerView.getWindowToken() != null) && (footerView.getVisibility() != 8))
    {
      footerView.setAlpha(1.0F);
      footerView.animate().alpha(0.0F).setDuration(100L).setStartDelay(0L).setListener(new VisibilitySetListener(footerView, 8, null)).start();
    }
    else
    {
      footerView.setVisibility(8);
    }
  }
  
  @Override
  public final void onItemsLoaded(List<RecipientEntry> contacts)
  {
    // SMS charges are checked only for forwarded requests. The items-loaded callback fires only
    // for a non-null list.
    if (this.sendRequest.forwarded) {
      this.sendKitView.checkSmsCharges(contacts);
    }
    if ((this.sendKitView.itemsLoadedCallback != null) && (contacts != null)) {
      this.sendKitView.itemsLoadedCallback.onAction();
    }
  }
  
  @Override
  public final void onItemSelected(RecipientEntry contact)
  {
    if (this.sendKitView.selectionListener != null) {
      this.sendKitView.selectionListener.onEntryAdded(contact);
    }
  }
  
  @Override
  public final void onItemRemoved(RecipientEntry contact)
  {
    if (this.sendKitView.selectionListener != null) {
      this.sendKitView.selectionListener.onEntryRemoved(contact);
    }
    if ((this.sendRequest.options.oneStepSendEnabled) || (PeopleKitFlags.oneStepSendFlag.get().booleanValue())) {
      if (!this.sendKitView.expanded)
      {
        ShareTarget chip = contact.getChip(this.sendKitView.getContext());
        int i = 0;
        // Linear search for the suggestion whose chip equals the removed contact's chip. For
        // suggestions A, B, C, removing B gives i = 1; if nothing matches, i falls back to 0 and
        // the first row is updated.
        while (true) {
          if (i >= this.sendKitView.suggestionList.size()) {
            // No matching suggestion; fall back to the first row.
            i = 0;
            break;
          }
          if (chip.equals(this.sendKitView.suggestionList.get(i).getChip(this.sendKitView.getContext()))) {
            break;
          }
          i++;
        }
        if (this.sendKitView.useNewAvatars)
        {
          // New avatars: the renderer at the found index is marked unselected, and its controller,
          // when present, gets selection state 1.
          AvatarRenderer renderer = this.sendKitView.avatarControllers.get(i);
          renderer.selected = false;
          AvatarViewController viewController = renderer.viewController;
          if (viewController != null) {
            viewController.setSelectionState(1);
          }
        }
        else
        {
          // Older layout: the row's avatar views are looked up and passed to
          // FaceRowBinder.updateRowVisibility with 0.
          View avatarContainer = this.sendKitView.rowContainers.get(i).findViewById(R.id.sendkit_avatar_view);
          RelativeLayout selectedAvatar = (RelativeLayout)avatarContainer.findViewById(R.id.selected_avatar);
          ImageView selectedAvatarImage = (ImageView)avatarContainer.findViewById(R.id.selected_avatar_image);
          AvatarView avatarView = (AvatarView)avatarContainer.findViewById(R.id.avatar);
          FaceRowBinder.updateRowVisibility(this.sendRequest, selectedAvatar, selectedAvatarImage, 0, avatarView);
        }
        // The reset happens only after the last selected entry is gone.
        if (this.selectionModel.selected.isEmpty()) {
          this.sendKitView.pickerHelper.onReset();
        }
      }
    }
  }
}
