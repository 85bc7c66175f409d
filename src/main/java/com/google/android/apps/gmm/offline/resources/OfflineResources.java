package com.google.android.apps.gmm.offline.resources;

import com.google.android.apps.maps.R;

/** Drawables that offline states show; callers tint them. */
public final class OfflineResources {
    /** The offline (cloud off) icon. */
    public static final int OFFLINE_ICON = R.drawable.quantum_ic_cloud_off_black_24;

    /** The offline icon, as the place, banner and layer callers name it. */
    public static final int offlineIcon = OFFLINE_ICON;
    public static final int icon = OFFLINE_ICON;
    public static final int offlineDrawable = OFFLINE_ICON;

    /** The retry icon of an offline retry card. */
    public static final int RETRY_ICON = R.drawable.quantum_ic_refresh_black_24;

    /** Shown when offline data has nothing for the request. */
    public static final int NO_DATA_ICON = R.drawable.ic_qu_offline_error_nopadding;

    private OfflineResources() {}
}
