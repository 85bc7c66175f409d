/*
 * Declares two callbacks, one of which builds an InputConnection from an EditorInfo.
 */
package com.google.android.gms.car.a;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface a_2 {
    void a();

    InputConnection a(EditorInfo editorInfo);
}
