/*
 * Keeps the shared CarConnectionState in step with a client built through CarApiFactory. The
 * constructor gives the factory three callback objects that all point back to this controller.
 * CarConnectionCallbacks reaches both onConnected and onDisconnected, while ConnectionCallbacks
 * and ConnectionFailedListener reach only onDisconnected. onConnected fills the state with car
 * session, notifier activation, sensor registration and projection client, then sets connected.
 * onDisconnected undoes those steps only when connected is set.
 */
package com.google.android.apps.gmm.car.connection;

import android.content.Context;

import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.car.connection.sensor.SensorEventDispatcher;
import com.google.android.apps.gmm.car.connection.sensor.SensorEventHandler;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.car.CarInfo;
import com.google.android.gms.car.CarUiInfo;
import com.google.android.gms.car.ae;
import com.google.android.gms.car.ah;
import com.google.android.gms.car.ai;
import com.google.android.gms.car.ap;
import com.google.android.gms.common.api.p;

import e.a.a.a.f.cx;

import java.util.Iterator;

public class CarConnectionController {
    public final p client;
    /**
     * Set only as the last step of onConnected and cleared first in onDisconnected; it gates the
     * whole teardown.
     */
    public boolean connected;
    public final CarConnectionState state;

    public CarConnectionController(Context context, CarApiFactory carApiFactory, CarConnectionState carConnectionState) {
        this.state = carConnectionState;
        // The callbacks capture this before createClient returns, so a callback firing during that
        // call would see client still unassigned.
        this.client = carApiFactory.createClient(context, new ConnectionCallbacks(this), new ConnectionFailedListener(this), new CarConnectionCallbacks(this));
    }

    final void onConnected() {
        // Stays 0 in the event when fetching the session throws ai.
        int version = 0;
        CarConnectionState carConnectionState = this.state;
        p apiClient = this.client;
        ThreadType.UI_THREAD.checkThread(true);
        if (apiClient == null) {
            throw new NullPointerException();
        }
        // The client is recorded before j() is checked, so the IllegalStateException below still
        // leaves it stored.
        carConnectionState.apiClient = apiClient;
        if (!apiClient.j()) {
            throw new IllegalStateException();
        }
        try {
            com.google.android.gms.car.c_2 carApi = carConnectionState.carApiFactory.getCarApi();
            // A null CarInfo throws NullPointerException, which none of the ah handlers catch, so
            // onConnected exits before connected is set.
            CarInfo carInfo = carApi.b(apiClient);
            if (carInfo == null) {
                throw new NullPointerException();
            }
            try {
                if (false) {
                    throw (ai) null;
                }
                ap carSession = carApi.d(apiClient);
                if (carSession == null) {
                    throw new NullPointerException();
                }
                carConnectionState.carSession = carSession;
                version = carConnectionState.carSession.a();
            } catch (ai e) {
                Logger.logException(e);
            }
            CarUiInfo carUiInfo;
            try {
                if (false) {
                    throw (ah) null;
                }
                carUiInfo = carApi.c(apiClient);
                if (carUiInfo == null) {
                    throw new NullPointerException();
                }
            } catch (ah e) {
                Logger.logException(e);
                carUiInfo = null;
            }
            carConnectionState.carUiProvider.a().setActive(true);
            GmmCarProjectionStateEvent gmmCarProjectionStateEvent = new GmmCarProjectionStateEvent(true, carInfo.h, carInfo.i, carInfo.j, carInfo.a, carInfo.b, carInfo.d, carInfo.c, version, carUiInfo == null ? null : CarUiConfig.create(carUiInfo.b, carUiInfo.a, carUiInfo.e, carUiInfo.d, carUiInfo.c));
            carConnectionState.eventBus.unregister(gmmCarProjectionStateEvent);
        } catch (ah e) {
            Logger.logException(e);
        }
        ThreadType.UI_THREAD.checkThread(true);
        ap sensorService = carConnectionState.carSession;
        if (sensorService != null) {
            SensorEventDispatcher sensorRegistry = carConnectionState.sessionRegistry;
            synchronized (sensorRegistry.lock) {
                if (sensorService == null) {
                    throw new IllegalArgumentException();
                }
                // The registry must be unattached and empty; onDisconnected restores both, so
                // connecting twice without a disconnect in between throws here.
                if (sensorRegistry.sensorService != null) {
                    throw new IllegalStateException();
                }
                if (!sensorRegistry.registeredSensors.isEmpty()) {
                    throw new IllegalStateException();
                }
                sensorRegistry.sensorService = sensorService;
                Iterator iterator = ((cx) sensorRegistry.handlers.values()).a();
                while (iterator.hasNext()) {
                    SensorEventHandler sensorEventHandler = (SensorEventHandler) iterator.next();
                    // A sensor that fails to enable is skipped, so the remaining handlers are
                    // still enabled.
                    try {
                        sensorRegistry.enableSensor(sensorEventHandler);
                    } catch (ah e) {
                        sensorEventHandler.getSensorType();
                    }
                }
            }
        }
        try {
            if (false) {
                throw (ah) null;
            }
            ae carClient = carConnectionState.carApiFactory.getCarSessionApi().a(carConnectionState.apiClient);
            if (carClient == null) {
                throw new NullPointerException();
            }
            carConnectionState.carClient = carClient;
            CarConnectionController2 carConnectionController2 = carConnectionState.projectionController;
            ae carConnection = carConnectionState.carClient;
            ThreadType.UI_THREAD.checkThread(true);
            if (carConnection == null) {
                throw new NullPointerException();
            }
            // A projection client left from an earlier connection makes this throw; onDisconnected
            // nulls it.
            if (carConnectionController2.carClient != null) {
                throw new IllegalStateException();
            }
            carConnectionController2.carClient = carConnection;
            carConnection.a(carConnectionController2.carListener);
            // A pending stop recorded before a client existed is handled now. The flag is cleared
            // and set again only if the state is not STATE_CONNECTED and tryConnect(true) returns
            // false.
            if (carConnectionController2.pendingStop) {
                carConnectionController2.pendingStop = false;
                ThreadType.UI_THREAD.checkThread(true);
                if (carConnectionController2.state != CarConnectionState2.STATE_CONNECTED && !carConnectionController2.tryConnect(true)) {
                    carConnectionController2.pendingStop = true;
                }
            }
        } catch (ah e) {
        }
        this.connected = true;
    }

    final void onDisconnected() {
        // Clearing connected first makes a second callback, such as ConnectionFailedListener after
        // ConnectionCallbacks, return immediately.
        if (this.connected) {
            this.connected = false;
            ThreadType threadType = ThreadType.UI_THREAD;
            CarConnectionState carConnectionState = this.state;
            threadType.checkThread(true);
            carConnectionState.carUiProvider.a().setActive(false);
            carConnectionState.eventBus.post(new GmmCarProjectionStateEvent(false));
            // Projection teardown runs only if onConnected got as far as storing a car client.
            if (carConnectionState.carClient != null) {
                CarConnectionController2 carConnectionController2 = carConnectionState.projectionController;
                ThreadType.UI_THREAD.checkThread(true);
                ae carConnection = carConnectionController2.carClient;
                if (carConnection == null) {
                    throw new IllegalStateException();
                }
                carConnection.c();
                carConnectionController2.projectionStarted = false;
                carConnectionController2.carClient.a();
                carConnectionController2.carClient = null;
                carConnectionController2.pendingStop = false;
                carConnectionController2.setState(CarConnectionState2.STATE_IDLE);
                carConnectionState.carClient = null;
            }
            ThreadType.UI_THREAD.checkThread(true);
            SensorEventDispatcher sensorRegistry = carConnectionState.sessionRegistry;
            synchronized (sensorRegistry.lock) {
                // Each registered sensor id is passed to b() before the set is cleared and the
                // service nulled. This satisfies the checks the next onConnected makes.
                if (sensorRegistry.sensorService != null) {
                    for (Integer num : sensorRegistry.registeredSensors) {
                        sensorRegistry.sensorService.b(sensorRegistry, num.intValue());
                    }
                    sensorRegistry.registeredSensors.clear();
                    sensorRegistry.sensorService = null;
                }
            }
            carConnectionState.carSession = null;
        }
    }
}
