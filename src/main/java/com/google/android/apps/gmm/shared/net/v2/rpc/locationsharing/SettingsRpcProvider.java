package com.google.android.apps.gmm.shared.net.v2.rpc.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.SettingsRequest;
import com.google.maps.fuel.SettingsResponse;

/** Interface providing access to the {@link SettingsRequest} RPC. */
public interface SettingsRpcProvider extends RequestFactory<SettingsRequest, SettingsResponse> {}
