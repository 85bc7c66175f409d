/*
 * Base for the sign-in calls here. It ties each subclass to a_2.a and the given client through cr,
 * typed for result R and client type f_2.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.internal.cr;
import com.google.android.gms.common.api.z;

abstract class SignInApiCall<R extends z> extends cr<R, f_2> {
    public SignInApiCall(com.google.android.gms.common.api.p client) {
        super(com.google.android.gms.auth.api.a_2.a, client);
    }
}
