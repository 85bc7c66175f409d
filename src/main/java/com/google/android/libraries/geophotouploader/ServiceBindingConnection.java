/*
 * Delivers one UploadAction to the bound UploadService. When the binder arrives it is cast to
 * UploadBinder, the action runs with its service, and the connection then unbinds itself, so each
 * bind runs the action once.
 */
package com.google.android.libraries.geophotouploader;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceBindingConnection implements ServiceConnection {
    private final UploadAction callback;
    private final Context context;

    /**
     * Nothing is done on disconnection; the connection has already unbound itself once the action
     * ran.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.callback.apply(((UploadBinder) binder).service);
        this.context.unbindService(this);
    }

    ServiceBindingConnection(UploadAction paramUploadAction, Context paramContext) {
        this.callback = paramUploadAction;
        this.context = paramContext;
    }
}
