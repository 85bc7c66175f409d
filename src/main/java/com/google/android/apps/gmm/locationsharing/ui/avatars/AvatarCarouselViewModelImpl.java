package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.ui.sharing.SharingSnapshot;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.nw;

import java.util.List;

/** Implementation of {@link AvatarCarouselViewModel}. */
public final class AvatarCarouselViewModelImpl implements AvatarCarouselViewModel {

  private final SelfAvatarViewModel selfViewModel;
  /**
   * Starts empty so the first updateFromModel treats every share as new.
   */
  private en<AvatarViewModel> viewModels = en.c();
  private ev<PersonId, ShareAvatarViewModel> viewModelCache =
      (ev<PersonId, ShareAvatarViewModel>) (ev) nw.b;
  private final AvatarViewModelFactory deps;

  /** Listener notified when the carousel is tapped. */
  private final AvatarModelListener listener;

  public AvatarCarouselViewModelImpl(
      AvatarModelListener listener,
      AvatarParams provider,
      AvatarViewModelFactory deps,
      SharingSnapshot snapshot) {
    this.listener = listener;
    this.deps = deps;
    // The self avatar starts selected when no person is selected; a null client leaves the photo
    // URL null.
    selfViewModel =
        new SelfAvatarViewModel(
            provider.resources,
            provider.controller,
            provider.provider,
            snapshot.client != null ? snapshot.client.displayName : null,
            /* selected= */ snapshot.selectedId == null);
    updateFromModel(snapshot);
  }

  @Override
  public AvatarViewModel getSelfAvatar() {
    return selfViewModel;
  }

  @Override
  public List<AvatarViewModel> getAvatars() {
    return viewModels;
  }

  @Override
  public dk onTap() {
    // Forwards the share button tap to the listener.
    listener.onModelChanged();
    return dk.a;
  }

  /** Updates the ViewModels in this carousel to reflect the given model state. */
  public final void updateFromModel(SharingSnapshot snapshot) {
    // Update the self-share state.
    String selfAvatar = null;
    if (snapshot.client != null) {
      selfAvatar = snapshot.client.displayName;
    }
    // The self avatar is selected exactly when no share is selected.
    selfViewModel.updateState(selfAvatar, snapshot.findSelectedShare() == null);

    PersonId selectedId = snapshot.selectedId;
    // Update the live-shares and invitations.
    Iterable<LocationSharer> shares = snapshot.shares;

    en<AvatarViewModel> prev = viewModels;
    eh<AvatarViewModel> liveBuilder = en.g();
    ev<PersonId, ShareAvatarViewModel> prevCache = viewModelCache;
    // Rebuilt from scratch on every pass, so people missing from the snapshot are not kept.
    ex<PersonId, ShareAvatarViewModel> newCacheBuilder = new ex<>();

    boolean didChange = false;
    int i = 0;
    for (LocationSharer share : shares) {
      PersonId id = share.getLegacyStatus();
      boolean isSelected = id.equals(selectedId);
      // Reusing the cached view model keeps its current icon unless the share itself changed.
      ShareAvatarViewModel viewModel = prevCache.get(id);
      if (viewModel == null) {
        viewModel =
            new ShareAvatarViewModel(
                deps.resources,
                deps.imageCache,
                deps.tapListener,
                deps.iconProvider,
                share,
                isSelected);
        liveBuilder.b(viewModel);
        newCacheBuilder.a(id, viewModel);
        didChange = true;
      } else {
        // Computed before the condition so updateShare always runs, even when updateSelected
        // returns true.
        boolean shareChanged = viewModel.updateShare(share);
        if (viewModel.updateSelected(isSelected) || shareChanged) {
          ed.a(viewModel);
        }
        liveBuilder.b(viewModel);
        newCacheBuilder.a(id, viewModel);

        // Only change the did-change field if we did not previously set it.
        if (!didChange) {
          // Order matters: [A, B] followed by [B, A] differs at index 0 and counts as a change.
          if (i < prev.size()) {
            // Find out whether or not the previously cached viewmodel is the same or not. If
            // these are the same we don't need to update the didChange flag. If not, the flag
            // needs to be updated.
            didChange = prev.get(i) != viewModel;
          } else {
            didChange = true;
          }
        }
      }
      i++;
    }
    viewModels = (en<AvatarViewModel>) liveBuilder.a();

    // If the size of the new live-share view models is different then we know that something
    // changed.
    if (viewModels.size() != prev.size()) {
      // Catches removals from the end, such as [A, B, C] becoming [A, B], which the per-index
      // check never sees.
      didChange = true;
    }

    viewModelCache = newCacheBuilder.a();

    // Per-avatar state changes are handled on each view model above; this refresh covers only
    // changes to membership or order.
    if (didChange) {
      // Refresh the bindings of the carousel.
      ed.a(this);
    }
  }
}
