package com.google.android.libraries.deepauth;

import android.os.Parcelable;

/** A completion state that can be written to a parcel. */
public interface CompletionStateParcelable extends Parcelable {}
