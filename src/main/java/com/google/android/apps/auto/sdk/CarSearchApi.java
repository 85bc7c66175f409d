package com.google.android.apps.auto.sdk;

import android.os.RemoteException;

/** The car host's day and night styling, driven by {@link DayNightController}. */
public interface CarSearchApi {
    void setDayNightStyle(int style) throws RemoteException;

    void enableNightMode() throws RemoteException;

    void enableDayMode() throws RemoteException;

    void enableAutoMode() throws RemoteException;

    void disableNightMode() throws RemoteException;

    void disableDayMode() throws RemoteException;

    void disableAutoMode() throws RemoteException;
}
