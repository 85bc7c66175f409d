/*
 * Marker implementation of EmptyResultHolder with no state or behavior of its own.
 */
package com.google.android.libraries.gcoreclient.common.result;

import com.google.android.libraries.gcoreclient.common.api.EmptyResultHolder;

public final class EmptyResult implements EmptyResultHolder {
    public EmptyResult() {
    }
}
