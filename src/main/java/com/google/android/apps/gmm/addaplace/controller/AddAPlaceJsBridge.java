/*
 * Exposes a web view bridge action that opens the map point picker. Its function hands the page's
 * parameter map to JsBridgeCallback, which schedules JsBridgeRunnable on the UI thread. The three
 * public fields are read later by that runnable, so they must be set before asFunction is used.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.common.a.ao;
import com.google.common.util.a.cc;
import com.google.maps.proto.EntryPoint;

import java.util.Map;

/**
 * Web view bridge action that opens the map point picker, optionally at the coordinates passed
 * by the page.
 */
public final class AddAPlaceJsBridge implements Action {

    public final BaseFragmentActivity activity;
    public final EntryPoint entryPoint;
    public final PickerArgs pickerArgs;

    public AddAPlaceJsBridge(Activity activity, EntryPoint entryPoint, PickerArgs pickerArgs) {
        // Wraps the given activity with BaseFragmentActivity.from so the runnable can later look
        // up and show fragments on it.
        this.activity = BaseFragmentActivity.from(activity);
        this.entryPoint = entryPoint;
        this.pickerArgs = pickerArgs;
    }

    @Override
    public final String getName() {
        return "rap.lalp";
    }

    @Override
    public final ao<Map<String, Object>, Map<String, Object>> asFunction() {
        return new JsBridgeCallback(this);
    }

    @Override
    public final cc<Map<String, Object>> getFuture(Object param) {
        return null;
    }
}
