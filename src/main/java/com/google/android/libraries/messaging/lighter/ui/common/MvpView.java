/*
 * View contract whose only call receives the presenter that drives it.
 */
package com.google.android.libraries.messaging.lighter.ui.common;

public interface MvpView<T> {
   void setPresenter(T presenter);
}
