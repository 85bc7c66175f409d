/*
 * Maps each lightbox layout class to the view-model type it binds. Classes not listed defer to the
 * cg superclass. Several layouts share one type: PhotoPageSpec serves three, while VoteSpec and
 * TextItem serve two each.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.photo.lightbox.spec.AttachableSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.ButtonSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.ControlSpec;
import com.google.android.apps.gmm.photo.lightbox.viewmodel.DetailSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.LightboxSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.ListSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.OverlaySpec;
import com.google.android.apps.gmm.photo.lightbox.viewmodel.PhotoDetailSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.PhotoSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.TagSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.VideoSpec;
import com.google.android.apps.gmm.photo.lightbox.viewmodel.VoteSpec;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg
    implements dx {

  /**
   * Matching uses ==, so a subclass of a listed layout does not match and falls through to the
   * superclass. For example, LightboxPhotoLayout maps to LightboxSpec, which agrees with its
   * generic parameter.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Each of the eighteen classes appears once in the chain, so reordering the branches does not
    // change any result.
    if (layoutClass == LightboxLayout.class) {
      return PhotoPageSpec.class;
    } else if (layoutClass == PanoViewLayout.class) {
      return AttachableSpec.class;
    } else if (layoutClass == WebImageLayout.class) {
      return OverlaySpec.class;
    } else if (layoutClass == LightboxToolbarLayout.class) {
      return TagSpec.class;
    } else if (layoutClass == LightboxVoteLayout.class) {
      return VoteSpec.class;
    } else if (layoutClass == VoteButtonLayout.class) {
      return TextItem.class;
    } else if (layoutClass == LightboxPhotoLayout.class) {
      return LightboxSpec.class;
    } else if (layoutClass == LightboxPhotoLayout2.class) {
      return PhotoSpec.class;
    } else if (layoutClass == LightboxVideoLayout.class) {
      return VideoSpec.class;
    } else if (layoutClass == LightboxFooterLayout.class) {
      return PhotoPageSpec.class;
    } else if (layoutClass == LightboxVoteRowLayout.class) {
      return VoteSpec.class;
    } else if (layoutClass == ThumbsVoteLayout.class) {
      return TextItem.class;
    } else if (layoutClass == LightboxLayout2.class) {
      return PhotoPageSpec.class;
    } else if (layoutClass == LightboxPhotoLayout3.class) {
      return PhotoDetailSpec.class;
    } else if (layoutClass == LightboxToolbarLayout2.class) {
      return ControlSpec.class;
    } else if (layoutClass == LightboxLayout3.class) {
      return DetailSpec.class;
    } else if (layoutClass == LightboxImageLayout.class) {
      return ListSpec.class;
    } else if (layoutClass == LightboxVideoLayout2.class) {
      return ButtonSpec.class;
    }
    // Any unlisted class, including null, which equals no branch, is resolved by cg.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
