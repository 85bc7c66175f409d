package com.google.android.libraries.gcoreclient.common.api;

/** The outcome of a call that returns nothing. */
public interface EmptyResultHolder {
}
