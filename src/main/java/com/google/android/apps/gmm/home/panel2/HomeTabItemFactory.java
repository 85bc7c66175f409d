/*
 * Holds the providers that HomePanelPresenter draws on when it builds each HomeTabItem, plus the
 * null check used on every argument. Each constructor argument is checked, and so is each provided
 * value passed to HomeTabItem. A null one throws a NullPointerException that names its argument
 * index.
 */
package com.google.android.apps.gmm.home.panel2;

import android.app.Activity;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStripController;
import com.google.android.apps.gmm.home.views.SheetSnapController;
import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeTabItemFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<HomeConfig> configProvider;
    public final Provider<SheetSnapController> homeViewProvider;
    public final Provider<ModExperiments> modProvider;
    public final Provider<TabStripController> tabStripProvider;

    @Inject
    public HomeTabItemFactory(Provider<Activity> activity, Provider<TabStripController> controller, Provider<HomeConfig> config, Provider<ModExperiments> mod, Provider<SheetSnapController> view) {
        this.activityProvider = checkNotNull(activity, 1);
        this.tabStripProvider = checkNotNull(controller, 2);
        this.configProvider = checkNotNull(config, 3);
        this.modProvider = checkNotNull(mod, 4);
        this.homeViewProvider = checkNotNull(view, 5);
    }

    /**
     * Returns the reference unchanged, or for null throws with the index in the message. For
     * example, index 3 means the config provider here and the HomeConfig argument in
     * HomePanelPresenter's call.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex);
        throw new NullPointerException(sb.toString());
    }
}
