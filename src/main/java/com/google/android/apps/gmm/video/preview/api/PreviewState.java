/*
 * Declares an interface with no members, so implementing it adds no required methods.
 */
package com.google.android.apps.gmm.video.preview.api;

public interface PreviewState {
}
