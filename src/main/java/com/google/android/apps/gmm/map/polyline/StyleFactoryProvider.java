/*
 * Given a StyleFactory, yields a StyleTableResult; OverlayFactoryCallback supplies
 * DefaultStyleFactory.
 */
package com.google.android.apps.gmm.map.polyline;

public interface StyleFactoryProvider {
   StyleTableResult provideStyle(StyleFactory style);
}
