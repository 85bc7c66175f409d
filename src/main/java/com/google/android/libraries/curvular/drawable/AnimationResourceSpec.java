package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Implementation of {@link AnimationSpec} based on a Android animation resource.
 */
public class AnimationResourceSpec extends AndroidResource implements AnimationSpec {
  public AnimationResourceSpec() {
    super(1);
  }

  @Override
  public final Animation createAnimation(Context context) {
    // Loads a new Animation on every call. A bad id throws Resources.NotFoundException.
    return AnimationUtils.loadAnimation(context, id);
  }
}
