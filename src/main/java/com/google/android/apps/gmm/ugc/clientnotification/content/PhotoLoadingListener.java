/*
 * Adds nothing to ImageLoadingListener; PhotoBitmapLoader passes a new instance to each load.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

final class PhotoLoadingListener extends com.google.android.apps.gmm.util.webimageview.ImageLoadingListener {

}
