package com.google.android.apps.gmm.photo.lightbox.views;

/** The page component's injector for the lightbox toolbar view, as the view looks it up. */
public interface LightboxViewComponent extends ToolbarAvatarComponent {
}
