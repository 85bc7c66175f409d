/*
 * Lifecycle contract for presenters, generic in the view type they drive.
 */
package com.google.android.libraries.messaging.lighter.ui.common;

public interface Presenter<T> {
   void onStart();

   void onStop();
}
