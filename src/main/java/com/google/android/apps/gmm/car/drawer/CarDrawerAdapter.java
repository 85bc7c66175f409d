/*
 * Backs the car drawer list. i and d read from menuItems; c runs the stored action for a tapped
 * index; b runs any action and then yields a nested menu. The satellite and traffic rows are built
 * from satelliteEnabled and trafficEnabled, and refreshSatelliteItem rewrites the satellite row in
 * place when its index is known. toggleLayer is the shared path for a layer switch: it needs the
 * layer controller future to be done, applies the state, logs a tap with toggle details and writes
 * the setting to shared preferences.
 */
package com.google.android.apps.gmm.car.drawer;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.SparseArray;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.auto.sdk.ao;
import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.a.cu;
import com.google.common.logging.directions.bc;
import com.google.common.logging.directions.bd;
import com.google.common.logging.directions.be;
import com.google.common.logging.directions.bw;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

import java.util.ArrayList;

/**
 * Main car drawer. Rows are in menuItems, and the action and nested adapter for a row are kept
 * under the same index.
 */
public class CarDrawerAdapter extends ao {
    /**
     * Settings that the drawer reads and writes.
     */
    public final com.google.android.apps.gmm.shared.prefs.GmmPreferences prefs;
    public final com.google.android.apps.gmm.car.base.CarContext carContext;
    public final com.google.android.apps.gmm.shared.net.status.NetworkStatusMonitor networkStatus;
    /**
     * Future for the layer controller; toggleLayer refuses every toggle until it has completed.
     */
    private final cc<com.google.android.apps.gmm.layers.api.LayerController> satelliteManager;
    /**
     * Also handed to focusListener at construction, so screen launches from menus reach the same
     * controller.
     */
    public final cc<com.google.android.apps.gmm.car.base.api.CarScreenController> drawerFuture;
    public final Resources resources;
    public final com.google.android.apps.gmm.shared.util.threading.TaskScheduler scheduler;
    public final com.google.android.apps.gmm.car.toast.CarToaster toaster;
    public final com.google.android.apps.gmm.ai.api.UeLogger ueLogger;
    public final com.google.android.apps.gmm.car.menu.ScreenLauncher focusListener;
    /**
     * Shown by the satellite row; SatelliteToggleTask flips it, and flips it back when toggleLayer
     * returns false.
     */
    public boolean satelliteEnabled;
    /**
     * Read by createTrafficItem at build time to set the row's d flag.
     */
    public boolean trafficEnabled;
    public final ArrayList<az> menuItems = new ArrayList<>();
    /**
     * Sparse by index: a row with no entry here makes c throw NullPointerException, while b simply
     * skips the action.
     */
    public final SparseArray<Runnable> itemActions = new SparseArray<>();
    /**
     * b calls get(i).a() with no null check, so any index that reaches b must have an entry here.
     */
    public final SparseArray<cu<ao>> itemSubmenus = new SparseArray<>();
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * Index of the satellite item so it can be refreshed when the setting changes.
     */
    public int satelliteItemIndex = -1;
    /**
     * Index of the traffic item so it can be refreshed when the setting changes; -1 while there is
     * none.
     */
    public int trafficItemIndex = -1;
    public int focusedIndex = -1;

    /**
     * Each dependency is checked in turn, so a null argument throws NullPointerException before
     * the later fields are set. preferenceListener is created first, and focusListener is created
     * last around drawerFuture.
     */
    CarDrawerAdapter(com.google.android.apps.gmm.car.base.CarContext carContext,
                     com.google.android.apps.gmm.shared.net.status.NetworkStatusMonitor networkStatus,
                     com.google.android.apps.gmm.shared.prefs.GmmPreferences sharedPrefs,
                     cc<com.google.android.apps.gmm.layers.api.LayerController> satelliteManager,
                     cc<com.google.android.apps.gmm.car.base.api.CarScreenController> drawerFuture,
                     Resources resources, com.google.android.apps.gmm.shared.util.threading.TaskScheduler scheduler,
                     com.google.android.apps.gmm.car.toast.CarToaster toaster,
                     com.google.android.apps.gmm.ai.api.UeLogger ueLogger) {
        this.preferenceListener = new DrawerPreferenceListener(this);
        if (carContext == null) {
            throw new NullPointerException();
        }
        this.carContext = carContext;
        if (networkStatus == null) {
            throw new NullPointerException();
        }
        this.networkStatus = networkStatus;
        if (sharedPrefs == null) {
            throw new NullPointerException();
        }
        this.prefs = sharedPrefs;
        if (satelliteManager == null) {
            throw new NullPointerException();
        }
        this.satelliteManager = satelliteManager;
        if (drawerFuture == null) {
            throw new NullPointerException();
        }
        this.drawerFuture = drawerFuture;
        if (resources == null) {
            throw new NullPointerException();
        }
        this.resources = resources;
        if (scheduler == null) {
            throw new NullPointerException();
        }
        this.scheduler = scheduler;
        if (toaster == null) {
            throw new NullPointerException();
        }
        this.toaster = toaster;
        if (ueLogger == null) {
            throw new NullPointerException();
        }
        this.ueLogger = ueLogger;
        this.focusListener = new CarEventForwarder(drawerFuture);
    }

    @Override
    public final int i() {
        // Only menuItems decides the count; itemActions and itemSubmenus are not consulted.
        return this.menuItems.size();
    }

    @Override
    public final az d(int i) {
        return this.menuItems.get(i);
    }

    @Override
    public final void c(int i) {
        // An index with no stored action throws instead of doing nothing.
        Runnable runnable = this.itemActions.get(i);
        if (runnable == null) {
            throw new NullPointerException();
        }
        runnable.run();
    }

    /**
     * Runs the row's action first when there is one, then returns what the stored object gives
     * from a(). If that object is a CarDrawerComponentFactory, each call returns a new
     * PlacesMenuAdapter.
     */
    @Override
    public final ao b(int i) {
        Runnable runnable = this.itemActions.get(i);
        if (runnable != null) {
            runnable.run();
        }
        return this.itemSubmenus.get(i).a();
    }

    /**
     * Call to build the item for traffic layer.
     */
    final az createTrafficItem() {
        // Builds a new row on every call, with d copied from trafficEnabled at that moment, so the
        // row has to be rebuilt after the flag changes.
        ba baVar = new ba();
        String string = this.resources.getString(R.string.CAR_DRAWER_TRAFFIC);
        az item = baVar.a;
        item.j = string;
        item.k = 1;
        item.d = this.trafficEnabled;
        return baVar.a();
    }

    /**
     * Call to refresh the satellite settings item.
     */
    final void refreshSatelliteItem() {
        // -1 means no satellite row is registered and nothing happens. Otherwise the row at that
        // index is replaced by a new one whose d reflects satelliteEnabled, so the index must
        // still point at the satellite row.
        int index = this.satelliteItemIndex;
        if (index != -1) {
            ArrayList<az> arrayList = this.menuItems;
            ba baVar = new ba();
            String string = this.resources.getString(R.string.CAR_DRAWER_SATELLITE);
            az item = baVar.a;
            item.j = string;
            item.k = 1;
            item.d = this.satelliteEnabled;
            arrayList.set(index, baVar.a());
        }
    }

    /**
     * Applies a toggled layer's state, logs the tap and records the setting in preferences.
     */
    final boolean toggleLayer(com.google.android.apps.gmm.layers.state.LayerType layerType,
                              com.google.android.apps.gmm.shared.settings.SettingKey key,
                              boolean enabled, com.google.common.logging.aq eventType) {
        // While the future is pending the caller gets false, and nothing is logged or persisted.
        if (!this.satelliteManager.isDone()) {
            return false;
        }
        // When the value returned by setLayerEnabled differs from the requested state, the caller
        // gets false and neither logging nor the preference write runs.
        if (bk.a(this.satelliteManager).setLayerEnabled(layerType, enabled) != enabled) {
            return false;
        }
        com.google.android.apps.gmm.ai.api.UeLogger logger = this.ueLogger;
        com.google.android.apps.gmm.ai.params.UeInteraction interaction =
                new com.google.android.apps.gmm.ai.params.UeInteraction(bw.TAP);
        com.google.android.apps.gmm.ai.params.UeParamsBuilder builder = com.google.android.apps.gmm.ai.params.UeParams.builder();
        builder.eventType = eventType;
        bd detailsBuilder = (bd) (bl) bc.a.a(br.e, null);
        int state;
        // enabled selects be.a or be.b. The details field c then stores that value minus one; for
        // example, a state of 2 is stored as 1.
        if (enabled) {
            state = be.a;
        } else {
            state = be.b;
        }
        detailsBuilder.G();
        bc details = (bc) detailsBuilder.b_3;
        if (state == 0) {
            throw new NullPointerException();
        }
        details.b |= 1;
        int stateIndex = state - 1;
        if (state == 0) {
            throw null;
        }
        details.c = stateIndex;
        builder.toggleDetails = (bc) (com.google.ag.bk) detailsBuilder.L();
        com.google.android.apps.gmm.ai.params.UeParams params = builder.build();
        // Params that have no primary id, no secondary id and no element are reported as an error,
        // but they are still logged.
        if (bf.a(params.primaryId) && bf.a(params.secondaryId) && params.element == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        logger.logInteraction(interaction, params);
        com.google.android.apps.gmm.shared.prefs.GmmPreferences preferences = this.prefs;
        // Only persisted keys are written, under key.toString(). apply() queues the write
        // asynchronously, and a key that is not persisted still returns true.
        if (key.isPersisted()) {
            String keyName = key.toString();
            preferences.preferences.edit().putBoolean(keyName, enabled).apply();
        }
        return true;
    }
}
