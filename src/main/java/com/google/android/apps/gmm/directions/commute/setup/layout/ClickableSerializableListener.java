package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.view.View;

import java.io.Serializable;

/** Interface for a click listener that is both a {@link View.OnClickListener} and {@link Serializable}. */
public interface ClickableSerializableListener extends View.OnClickListener, Serializable {}
