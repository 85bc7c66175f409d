package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpression;

/** Abstract base for {@link SqlExpression} implementations. */
public abstract class PhotoTakenSelection implements SqlExpression {}
