/*
 * Handles property bindings for toolbars that show an avatar.
 * ToolbarWithAvatarIconView.bindAvatarImage pairs the avatar key with this binder. When the key's
 * ordinal is 13 and the view is a ToolbarWithAvatarIconView, the image is stored in that class's
 * static view model and ed.a is called on that model.
 */
package com.google.android.apps.gmm.photo.lightbox.views;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.ed;

/**
 * Binds the avatar image property of {@link ToolbarWithAvatarIconView}.
 */
public final class AvatarIconBinder implements ec {
  @f.b.a_2
  public AvatarIconBinder() {}

  @Override
  public final boolean a(dz token, Object value, cy<?> props) {
    // The view is taken from props first and is only used for the instanceof check below.
    View view = props.g;
    if (token instanceof ViewPropertyKey) {
      switch (((ViewPropertyKey) token).ordinal()) {
        case 13:
          // Avatar image property.
          if (view instanceof ToolbarWithAvatarIconView && (value == null || value instanceof ImageModel)) {
            ImageModel imageModel = (ImageModel) value;
            // The image goes into the one static model shared by every ToolbarWithAvatarIconView,
            // not into the view from props. A null value clears it.
            ToolbarWithAvatarIconView.avatarViewModel.avatar = imageModel;
            ed.a(ToolbarWithAvatarIconView.avatarViewModel);
            return true;
          }
          break;
        default:
          break;
      }
    }
    // Any other key, view or value type falls through to false, including a non-ImageModel value
    // on ordinal 13.
    return false;
  }

  @Override
  public final boolean a(dz token, cy<?> props) {
    // This form never claims a key.
    return false;
  }
}
