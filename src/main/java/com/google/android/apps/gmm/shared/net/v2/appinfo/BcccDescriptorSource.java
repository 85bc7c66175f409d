/*
 * Pairs one request type, matched by the fully qualified name com.google.au.a.a.bcc, with the
 * descriptor from DirectionsMethods.getGetDirectionsMethod(). supports and getMethodDescriptors
 * both use that same name test, and getSupportedTypes lists the bcc class.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.au.proto.bcc;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class BcccDescriptorSource extends com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider {
    @f.b.a_2
    public BcccDescriptorSource() {}

    @Override // com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider
    public final boolean supports(Class<? extends df> cls) {
        // Compares the name string, not the Class object, so any class with this exact name
        // matches whichever loader defined it; a null cls throws NullPointerException.
        return "com.google.au.a.a.bcc".equals(cls.getName());
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider
    public final Set<bz<? extends df, ? extends df>> getMethodDescriptors(Class<? extends df> cls) {
        // A new set on each call, so a caller can change it without affecting later calls: empty
        // for any other type, otherwise holding the one descriptor.
        HashSet hashSet = new HashSet();
        if ("com.google.au.a.a.bcc".equals(cls.getName())) {
            hashSet.add(com.google.internal.mothership.maps.mobilemaps.directions.v1.DirectionsMethods.getGetDirectionsMethod());
        }
        return hashSet;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider
    public final Set<Class<? extends df>> getSupportedTypes() {
        HashSet hashSet = new HashSet();
        hashSet.add(bcc.class);
        return hashSet;
    }
}
