/*
 * Component interface from which NetworkUrlLoader gets the CronetRequestFactory.
 */
package com.google.android.apps.gmm.map.internal.store.resource;

import com.google.android.apps.gmm.shared.inject.components.ApplicationComponent;

public interface CronetRequestFactoryProvider extends ApplicationComponent {
   CronetRequestFactory getRequestFactory();
}
