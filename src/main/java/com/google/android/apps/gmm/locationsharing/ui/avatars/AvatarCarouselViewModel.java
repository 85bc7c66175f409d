package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * View model that represents a carousel of avatars. Contains a self avatar view model
 * representing the user and a list of avatar view models representing the other people.
 */
public interface AvatarCarouselViewModel extends di {

  /** Returns the view model for the 'self' avatar (i.e. the one representing the user). */
  public AvatarViewModel getSelfAvatar();

  /** Called on tap. */
  public dk onTap();

  /** Returns a list of sharing view models. */
  public List<AvatarViewModel> getAvatars();
}
