/*
 * Loads account avatars for an account switcher view. It prefers an avatar URL from
 * LocalGuideService, fetched through the ResourceStore, and falls back to the inherited loader.
 * Each ImageView's tag under local_guide_owners_avatar_manager_tag records the ResourceResult of
 * its latest request. That tag decides whether the default loader's bitmap is applied and whether
 * a late store result still belongs to the view, and clearing a view resets it.
 */
package com.google.android.apps.gmm.ugc.localguide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideService;
import com.google.android.apps.gmm.util.webimageview.WebImageLoader;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.ae.flags.FlagFormatter;

import java.util.concurrent.Executor;

/**
 * Avatar loader that takes avatars from the {@link ResourceStore} when an avatar URL is known and
 * otherwise falls back to the default loading.
 */
public class OwnerAvatarAdapter extends com.google.android.gms.people.accountswitcherview.d_2 {

  private final LocalGuideService localGuideService;
  private final ResourceStore resourceStore;
  public final Executor executor;

  /**
   * @param activity Activity context to use for accessing resources.
   * @param googlePlayServicesClient Client for Google Play Services.
   * @param localGuideService Used to fetch avatar URL.
   */
  public OwnerAvatarAdapter(
      Activity activity,
      com.google.android.gms.common.api.p googlePlayServicesClient,
      LocalGuideService localGuideService,
      ResourceStore resourceStore,
      Executor executor) {
    super(activity, googlePlayServicesClient);
    this.localGuideService = localGuideService;
    this.resourceStore = resourceStore;
    this.executor = executor;
  }

  @Override
  public void a(final ImageView imageView, com.google.android.gms.people.model.a_2 avatar,
      int avatarSize) {

    avatar.b();

    String avatarUrl = localGuideService.getAvatarUrl( avatar.b() );
    ResourceResult resourceResult = null;
    Bitmap avatarBitmap = null;
    
    if (avatarUrl != null) {
      // Maps the size code to a pixel width. Codes 0, 1 and 3 scale 32, 48 and 120 dp by screen
      // density, code 4 is a fixed 96 pixels, and 2 or any other code means 64 dp; at density 2.0,
      // code 1 gives 96 pixels.
      int width;
      switch (avatarSize) {
        case 0:
          width = Math.round(c.getResources().getDisplayMetrics().density * 32.0F); break;
        case 1:
          width = Math.round(c.getResources().getDisplayMetrics().density * 48.0F); break;
        case 3:
          width = Math.round(c.getResources().getDisplayMetrics().density * 120.0F); break;
        case 4:
          width = 96; break;
        case 2:
        default:
          width = Math.round(c.getResources().getDisplayMetrics().density * 64.0F); break;
      }
              
      FlagFormatter r = WebImageLoader.createOptionsForUrl(avatarUrl);
      // Requests the image at that width without cropping.
      r.options.size = Optional.of(width);
      r.options.crop = Optional.of(false);
              
      String resolvedUrl = WebImageLoader.resolveUrl(r, avatarUrl);
      if ( resolvedUrl.startsWith("//") ) {
          resolvedUrl = "https:" + resolvedUrl;
      }
      // The request returns a result at once; when its bitmap is still null, the default path
      // below runs.
      resourceResult = resourceStore.requestResource(
        resolvedUrl, 
        "LocalGuideOwnersAvatarManager", new OwnerAvatarCallback(this, imageView));
      avatarBitmap = resourceResult.getBitmap();
    }

    if (avatarBitmap == null) {
      // No bitmap is available from the ResourceStore yet, so let the default avatar loader
      // handle it.
      avatar.b();
      super.a(imageView, avatar, avatarSize);
    } else {
      // We loaded the avatar immediately from the ResourceStore.
      imageView.setImageBitmap(avatarBitmap);
    }

    // Whether or not this worked, update the tag.
    imageView.setTag(R.id.local_guide_owners_avatar_manager_tag, resourceResult);
  }

  @Override
  protected void a(com.google.android.gms.people.accountswitcherview.k_2 holder, Bitmap bitmap) {
    Object tag = holder.e.getTag(R.id.local_guide_owners_avatar_manager_tag);
    ResourceResult resourceResult = (tag instanceof ResourceResult) ? (ResourceResult) tag : null;
    // The default loader's bitmap is applied only when the view has no store result with a bitmap,
    // so it cannot overwrite an avatar already set from the ResourceStore.
    if (resourceResult == null || resourceResult.getBitmap() == null) {
      super.a(holder, bitmap);
    }
  }

  @Override
  public void a(ImageView imageView) {
    // Clearing the tag detaches any pending store result, so applyLoadedAvatar will ignore it.
    imageView.setTag(R.id.local_guide_owners_avatar_manager_tag, null);
    super.a(imageView);
  }

  static final void applyLoadedAvatar(ResourceResult resourceResult, ImageView imageView) {
    Object tag = imageView.getTag(R.id.local_guide_owners_avatar_manager_tag);
    // Compares by identity with the view's tag, so only the result of the view's most recent
    // request is applied; a result that was replaced or cleared in the meantime is dropped.
    if (resourceResult == (tag instanceof ResourceResult ? ((ResourceResult) tag) : null)) {
      Bitmap bitmap = resourceResult.getBitmap();
      if (bitmap != null) {
        imageView.setImageBitmap(bitmap);
      }
    }
  }
}
