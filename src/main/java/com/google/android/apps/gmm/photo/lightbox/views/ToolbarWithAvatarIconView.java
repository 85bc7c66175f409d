/*
 * Toolbar view that hands GmmToolbarView an AvatarWebImageSpec and one static AvatarViewModelImpl.
 * It also offers static helpers that build its layout node and an avatar-image binding. The
 * binding goes through a single shared AvatarIconBinder, which writes into that same static model.
 * As a result, every instance of this view shows whichever avatar was bound last.
 */
package com.google.android.apps.gmm.photo.lightbox.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

/**
 * Toolbar view that shows an avatar icon.
 */
public class ToolbarWithAvatarIconView extends GmmToolbarView {

  private static final ec avatarBinder = new AvatarIconBinder();

  public static final AvatarViewModelImpl avatarViewModel = new AvatarViewModelImpl();

  public static h_2 createSpec(m... layoutHandlers) {
    return new f_2(ToolbarWithAvatarIconView.class, layoutHandlers);
  }

  /**
   * Pairs the avatar property key and image with avatarBinder. The image reaches avatarViewModel
   * only when the binding is applied to an instance of this view.
   */
  public static <T extends di> ac<T> bindAvatarImage(ImageModel imageModel) {
    return cm.a(
        ViewPropertyKey.AVATAR_WEB_IMAGE_VIEW_PROPERTIES, imageModel, avatarBinder);
  }

  @f.b.a_2
  public az presenter;

  public ToolbarWithAvatarIconView(
      Context context, @f.a.a_2 AttributeSet attrs) {
    // Injection runs after super returns, so presenter is still null while the superclass
    // constructor runs.
    super(context, attrs, new AvatarWebImageSpec(), avatarViewModel);
    ((ToolbarAvatarComponent) ComponentFinder.findComponent(ToolbarAvatarComponent.class, getContext()))
        .inject(this);
  }
}
