/*
 * Runs on the UI thread for a JavaScript photo request and starts the photo picker flow from the
 * current fragment. The flow gets the REPORT_A_PROBLEM entry point, the request's "label" as
 * caption and a copy of reportData's photos. Missing input, a missing "label" or no current
 * fragment throw NullPointerException. A non-String label fails the cast.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.protos.gmm.api.enums.EntryPoint;

import java.util.ArrayList;
import java.util.Map;

final class ShowLabelTask implements Runnable {
  private final PhotoBridgeFunction owner;
  private final Map<String, Object> data;

  ShowLabelTask(PhotoBridgeFunction owner, Map<String, Object> data) {
    this.owner = owner;
    this.data = data;
  }

  @Override
  public void run() {
    PhotoBridgeFunction owner = this.owner;
    Map<String, Object> data = this.data;
    PhotoBridge bridge = owner.owner;
    if (data == null) {
      throw new NullPointerException();
    }
    Object obj = data.get("label");
    if (obj == null) {
      throw new NullPointerException();
    }
    String str = (String) obj;

    k_2 fragment = bridge.fragmentHelper.fragmentStack.current();
    if (fragment == null) {
      throw new NullPointerException();
    }

    // The current fragment must be a BaseFragment, because startPhotoFlow takes one.
    BaseFragment baseFragment = (BaseFragment) fragment;
    PhotoCache photoCache = bridge.photoPicker;
    // The photos are copied into a new list, so when LoadPhotosTask later clears and refills
    // reportData.photos, the list this flow was given stays unchanged.
    photoCache.startPhotoFlow(PhotoFlowOptions.builder().setSettings(EntryPoint.REPORT_A_PROBLEM).setCaption(str).setPhotos(new ArrayList(bridge.reportData.photos)).build(), baseFragment);
  }
}
