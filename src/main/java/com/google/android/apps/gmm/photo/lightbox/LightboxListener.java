/*
 * Fragment component hook that receives a LightboxFragment during its member injection.
 */
package com.google.android.apps.gmm.photo.lightbox;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LightboxListener extends FragmentComponent {
    void attachLightbox(LightboxFragment lightboxFragment);
}
