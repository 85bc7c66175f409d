package com.google.android.libraries.gcoreclient.common;

import com.google.android.libraries.gcoreclient.auth.GcoreException;

/** Play services are missing or disabled on the device and cannot be repaired from the app. */
public class ServicesNotAvailableException extends GcoreException {
    public ServicesNotAvailableException(Throwable cause) {
        super(cause);
    }
}
