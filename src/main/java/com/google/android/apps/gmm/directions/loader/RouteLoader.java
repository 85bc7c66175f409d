package com.google.android.apps.gmm.directions.loader;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.ShareableUrlRpc;

import java.util.concurrent.Executor;

/**
 * Holds the activity, the network service, the executors, the current request and the progress
 * dialog used to load a route.
 */
public final class RouteLoader {

    /**
     * Starts null. The constructor sets only the final fields, so callers assign the dialog when
     * one is shown.
     */
    @f.a.a_2 public ProgressDialog progressDialog;

    public final Activity activity;
    public final ShareableUrlRpc networkService;
    /**
     * Starts null. It holds at most one call at a time, and assigning a new call replaces the old
     * reference.
     */
    @f.a.a_2 public RpcCall request;
    public final Executor backgroundExecutor;
    public final Executor mainExecutor;

    /**
     * Both executors are injected rather than created, so this holder never decides which thread
     * runs the work.
     */
    @f.b.a_2
    public RouteLoader(
            Activity activity,
            ShareableUrlRpc networkService,
            Executor backgroundExecutor,
            Executor mainExecutor) {
        this.activity = activity;
        this.networkService = networkService;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
    }
}
