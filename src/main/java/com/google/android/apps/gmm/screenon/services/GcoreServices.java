/*
 * Bundles four injected dependencies, three gcoreclient objects and the Application, into public
 * final fields that consumers read directly; the constructor only stores them.
 */
package com.google.android.apps.gmm.screenon.services;

import android.app.Application;

public final class GcoreServices {
    public final com.google.android.libraries.gcoreclient.h.a_2 dynamicLinks;
    public final com.google.android.libraries.gcoreclient.f.a_2 clientRegistry;
    public final com.google.android.libraries.gcoreclient.f.b_2 clientBuilder;
    public final Application application;

    @f.b.a_2
    public GcoreServices(com.google.android.libraries.gcoreclient.h.a_2 dynamicLinks, com.google.android.libraries.gcoreclient.f.a_2 clientRegistry, com.google.android.libraries.gcoreclient.f.b_2 clientBuilder, Application application) {
        this.dynamicLinks = dynamicLinks;
        this.clientRegistry = clientRegistry;
        this.clientBuilder = clientBuilder;
        this.application = application;
    }
}
