package com.google.android.libraries.gcoreclient.common.api;

/** A services API that clients connect to; O is the type of the options it takes. */
public interface Api<O> {
}
