/*
 * Injectable component exposing one callback, onStartPage, which receives a StartPageHost.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.di.component.InjectableComponent;

public abstract interface StartPageListener extends InjectableComponent {
    public abstract void onStartPage(StartPageHost startPageHost);
}
