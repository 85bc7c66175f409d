/*
 * A single subscriber class whose constructor-supplied eventType picks one of six handlers for
 * each incoming event. Every handler casts page to LayersPageHost. Cases 0, 2 and 5 also cast the
 * event, so each eventType must be registered with the matching eventClass, or a
 * ClassCastException follows. The handlers cover account-switcher refresh, drawer toggling, sheet
 * position updates, menu refresh, account sync, and layer-off handling.
 */
package com.google.android.apps.gmm.layers;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.google.android.apps.gmm.base.animation.SheetPosition;
import com.google.android.apps.gmm.layers.state.LayerConstants;
import com.google.android.apps.gmm.layers.state.LayerTag;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.Preferences;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.localguide.OwnerAvatarAdapter;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideStatusEvent;

public final class LayersEventSubscriber<T> extends TypedEvent<T> {
    /**
     * Chooses the branch in handleEvent. Only 0 to 5 are handled; any other value throws on the
     * first event rather than at construction.
     */
    private final int eventType;

    LayersEventSubscriber(int eventType, Class<?> eventClass, T page) {
        super(eventClass, page);
        this.eventType = eventType;
    }

    LayersEventSubscriber(int eventType, Class<?> eventClass, T page, ThreadType threadType) {
        super(eventClass, page, threadType);
        this.eventType = eventType;
    }

    @Override
    public final void handleEvent(Object event) {
        switch (this.eventType) {
            case 0: {
                LayersPageHost layer = (LayersPageHost) this.page;
                LocalGuideStatusEvent statusEvent = (LocalGuideStatusEvent) event;
                AccountSwitcherController accountSwitcherController = layer.accountSwitcher;
                // Refreshes only when the switcher exists, its adapter is an OwnerAvatarAdapter,
                // the user is not enrolled, and the navigation view is built. The refresh runs on
                // the switcher's executor.
                if (accountSwitcherController != null && accountSwitcherController.accountAdapter instanceof OwnerAvatarAdapter && !statusEvent.isEnrolled()
                        && accountSwitcherController.accountNavigationView != null) {
                    accountSwitcherController.executor.execute(new RefreshSelectedAccountRunnable(accountSwitcherController));
                }
                break;
            }
            case 1: {
                LayersPageHost layer2 = (LayersPageHost) this.page;
                // Toggle events are ignored until DrawerUnlockTimer has set drawerUnlocked.
                if (layer2.drawerUnlocked) {
                    // 8388611 is Gravity.START: close the start drawer if it is open, otherwise open it
                    View drawerView = layer2.drawerLayout.a(8388611);
                    if (drawerView != null && DrawerLayout.d(drawerView)) {
                        DrawerLayout drawerLayout = layer2.drawerLayout;
                        View startDrawer = drawerLayout.a(8388611);
                        if (startDrawer == null) {
                            throw new IllegalArgumentException(new StringBuilder()
                                    .append("No drawer view found with gravity ").append("LEFT").toString());
                        }
                        drawerLayout.c(startDrawer, true);
                        break;
                    }
                    // Reached both when no start drawer view was found and when the check above
                    // fails.
                    layer2.openDrawer();
                }
                break;
            }
            case 2: {
                LayersPageHost layer3 = (LayersPageHost) this.page;
                SheetPosition sheetPosition = (SheetPosition) event;
                // The sheet and its height are forwarded to the host unchanged.
                layer3.updateSheetPosition(sheetPosition.sheet, sheetPosition.height);
                break;
            }
            case 3: {
                LayersMenuPresenter layersMenuPresenter = ((LayersPageHost) this.page).menuPresenter;
                // menuPresenter can be null, and then the event is dropped.
                if (layersMenuPresenter != null) {
                    layersMenuPresenter.refreshAdapter();
                }
                break;
            }
            case 4: {
                LayersPageHost layer4 = (LayersPageHost) this.page;
                layer4.accountSwitcherProvider.a().setAccount(layer4.accountProvider.a());
                break;
            }
            case 5: {
                LayersPageHost layer5 = (LayersPageHost) this.page;
                // Only STATE_OFF runs the off handler, but every LayerTag handled here sets the
                // drawer-opened preference. DrawerAccessibilityListener posts STATE_OFF from its
                // view callback.
                if (((LayerTag) event).layerIndex == LayerConstants.STATE_OFF) {
                    layer5.layerOffHandler.handle();
                }
                Preferences preferences = layer5.preferences;
                SettingKey drawerOpened = SettingKey.layersDrawerOpened;
                // The write is skipped when the key is not available. apply() stores the value
                // asynchronously.
                if (drawerOpened.isAvailable()) {
                    String key = drawerOpened.toString();
                    preferences.sharedPreferences.edit().putBoolean(key, true).apply();
                }
                break;
            }
            default:
                // Reached only for an eventType outside 0 to 5.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
