/*
 * Keeps the Application passed to its constructor in a public final field for later use.
 */
package com.google.android.apps.gmm.majorevents.util;

import android.app.Application;

public final class ApplicationHolder {
    
    public final Application application;
    
    @f.b.a_2 public ApplicationHolder(Application application) {
        super();
        this.application = application;
    }
}
