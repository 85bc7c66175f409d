/*
 * Wraps one photo URL, which may be null, as an ImageProvider; getImage builds a new ImageModel on
 * each call, choosing FIFE or fully qualified mode by a check on the URL.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ImageProvider;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.common.a.bf;

final class ImageProviderImpl implements ImageProvider {
  private final @f.a.a_2 String photoUrl;

  public ImageProviderImpl(@f.a.a_2 String photoUrl) {
    this.photoUrl = photoUrl;
  }
  
  @Override
  public final ImageModel getImage() {
    return new ImageModel(
        photoUrl,
        com.google.ae.a.a_2.b(bf.b(photoUrl))
            ? FifeImageMode.FIFE : FifeImageMode.FULLY_QUALIFIED,
        0);
  }

}
