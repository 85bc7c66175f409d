/*
 * Guava Function used by InlinePtnPostReceiver to turn each photo Uri into a photo through that
 * receiver's injected photo factory.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;

import com.google.common.base.Function;

final class UriToPhotoFunction implements Function {

  private final InlinePtnPostReceiver receiver;

  UriToPhotoFunction(InlinePtnPostReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public Object apply(Object uri) {
    return receiver.photoStore.createPhoto((Uri) uri);
  }
}
