package com.google.android.apps.gmm.localstream.model;

/** Factory for toggle controllers. */
public interface LocalStreamControllerFactory {

    LocalStreamToggle createController(LocalStreamListener listener);
}
