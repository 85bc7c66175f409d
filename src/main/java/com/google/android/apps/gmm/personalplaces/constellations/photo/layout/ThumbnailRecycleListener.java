/*
 * Clears photo thumbnails when a recycler view recycles a row, so a reused row keeps neither the
 * previous photo nor a pending load for it. Only item views that are a PhotoThumbnailContainerView
 * are touched.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;

final class ThumbnailRecycleListener
  implements RecyclerView.RecyclerListener
{
  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder paramViewHolder)
  {
    View localView = paramViewHolder.itemView;
    if ((localView instanceof PhotoThumbnailRowLayout.PhotoThumbnailContainerView))
    {
      ViewGroup localViewGroup = (ViewGroup)localView;
      // Only direct children are scanned; a WebImageView nested deeper in the row is not reset.
      for (int i = 0; i < localViewGroup.getChildCount(); i++)
      {
        View localView2 = localViewGroup.getChildAt(i);
        if ((localView2 instanceof WebImageView))
        {
          BaseWebImageView localWebImageView = (WebImageView)localView2;
          localWebImageView.resetImage();
          // A pending request is cancelled through the view's image loader; views without a
          // request skip the call.
          if (localWebImageView.getImageRequest() != null) {
            localWebImageView.imageLoader.cancelRequest(localWebImageView);
          }
          // The tag is cleared too, so nothing stored on the view carries over to the next photo
          // bound to it.
          Object localObject = localView2.getTag();
          if (localObject != null)
          {
            localView2.setTag(null);
          }
        }
      }
    }
  }
}
