/*
 * Checked exception for an unsuccessful Result, with the result's toString() as its message.
 */
package com.google.android.libraries.gcoreclient.futures;

import com.google.android.libraries.gcoreclient.common.api.Result;

public final class ResultException extends Exception {
    public ResultException(Result result) {
        super(result.toString());
    }
}
