/*
 * Receives the outcome of a flow as an Intent, an AuthResult or a list of strings. The static type
 * of the argument chooses the overload.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.content.Intent;

import com.google.android.libraries.deepauth.AuthResult;

import java.util.List;

public interface ResultListener {
    void onResult(Intent intent);

    void onResult(AuthResult authResult);

    void onResult(List<String> list);
}
