/*
 * Tracks the registered media app controllers and which one is current, and keeps the remote
 * control button consistent with that choice. ActiveAppListener, exposed as activeAppListener,
 * feeds view-model callbacks into setCurrentApp. setCurrentApp flips the active flags, fires the
 * select and deselect hooks when attached, and then updates the remote control's selected app,
 * visibility, icon and expanded state.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.navigation.media.model.MediaCard;
import com.google.android.apps.gmm.navigation.media.model.MediaState;
import com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.ba;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class MediaAppManager implements MediaState {
    public final List<MediaAppController> apps = new ArrayList<MediaAppController>();
    public final RemoteControlItem remoteControl;
    public final ViewModelViewCallback<NavigationMediaPanel> activeAppListener = new ActiveAppListener(this);
    @Nullable
    public MediaAppController currentApp;
    /**
     * Starts false. While it is false, setCurrentApp still updates the active flags and the remote
     * control, but skips onAppSelected and onAppDeselected.
     */
    public boolean attached;

    @Inject
    public MediaAppManager(DefaultBase base, RemoteControlItem remoteControl) {
        this.remoteControl = remoteControl;
        attached = false;
    }

    public final void setCurrentApp(@Nullable MediaAppController appController) {
        // Selecting the app that is already current, or null when none is current, changes
        // nothing.
        if (currentApp != appController) {
            // The old app is deselected before the new one is selected, so this method never
            // leaves two controllers marked active.
            if (currentApp != null) {
                currentApp.active = false;
                CurvularViews.unbind(currentApp);
                if (attached) {
                    currentApp.onAppDeselected();
                }
            }
            if (appController != null) {
                appController.active = true;
                CurvularViews.unbind(appController);
                if (attached) {
                    appController.onAppSelected();
                }
            }

            // remoteControl.selectedApp must be set before updateVisibility, which reads it to
            // decide the selected state.
            currentApp = appController;
            remoteControl.selectedApp = currentApp;
            remoteControl.updateVisibility();

            // Example: a null selection, or a controller whose package lookup found no icon, falls
            // back to RemoteControlItem's default music-note icon.
            DrawableValue icon = appController != null && appController.appProperties.getAppIcon() != null
                    ? appController.appProperties.getAppIcon()
                    : RemoteControlItem.defaultIcon();
            if (!ba.a(remoteControl.icon, icon)) {
                remoteControl.icon = icon;
                remoteControl.updateIcon();
            }

            remoteControl.updateExpandedState();
            CurvularViews.unbind(remoteControl);
            CurvularViews.unbind(this);
        }
    }

    @Override
    @Nullable
    public final NavigationMediaPanel getPrimaryItem() {
        return currentApp;
    }

    @Override
    @Nullable
    public final MediaCard getCard() {
        return currentApp;
    }

    @Override
    public final List<NavigationMediaPanel> getItems() {
        // Returns a copy, so callers cannot change apps through the returned list.
        return new ArrayList<>(apps);
    }

    @Override
    public final Boolean isActive() {
        // True only with two or more registered apps. One or none gives false.
        return apps.size() > 1;
    }

    @Override
    public final ItemStyle getStyle() {
        return remoteControl;
    }
}
