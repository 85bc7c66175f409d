package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.ContentValuesSource;

/** Abstract base for {@link ContentValuesSource} photo updates. */
public abstract class PhotoUpdateBase implements ContentValuesSource {}
