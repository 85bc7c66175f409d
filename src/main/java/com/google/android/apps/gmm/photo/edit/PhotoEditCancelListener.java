/*
 * Handles the cancel tap on the photo edit toolbar. Only while the owning fragment is resumed, it
 * takes the fragment's u_3, throws NullPointerException if that is null, and calls c() on it as a
 * z.
 */
package com.google.android.apps.gmm.photo.edit;

import android.support.v4.app.ad;
import android.support.v4.app.z;
import android.view.View;

final class PhotoEditCancelListener implements View.OnClickListener {
  private final PhotoEditFragment fragment;

  PhotoEditCancelListener(PhotoEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PhotoEditFragment fragment = this.fragment;
    if (fragment.resumed) {
      ad fragmentManager = fragment.u_3;
      if (fragmentManager == null) {
        throw new NullPointerException();
      }
      ((z) fragmentManager).c();
    }
  }
}
