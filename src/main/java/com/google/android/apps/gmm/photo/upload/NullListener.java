/*
 * Memberless PhotoItemVariant; PhotoUploadManager keeps one static instance as noOpListener.
 */
package com.google.android.apps.gmm.photo.upload;

final class NullListener
    implements PhotoItemVariant {
}
