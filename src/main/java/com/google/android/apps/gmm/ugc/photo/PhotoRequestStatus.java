/*
 * The two states a photo request model can take: requesting or failed.
 */
package com.google.android.apps.gmm.ugc.photo;

enum PhotoRequestStatus {
  REQUESTING,
  ERROR
}
