/*
 * Merges an injected set of descriptor providers into a single provider. supports asks each member
 * in turn and stops at the first yes. getMethodDescriptors and getSupportedTypes merge every
 * member's results into a new HashSet. With no members it supports nothing and returns empty sets.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;

import d.a.bz;

import java.util.HashSet;
import java.util.Set;

public final class CompositeDescriptorSource extends com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider {
    private final Set<com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider> sources;

    @f.b.a_2
    public CompositeDescriptorSource(Set<com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider> sources) {
        // Stored without copying, so the composite answers from whatever the set holds when each
        // method runs.
        this.sources = sources;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider
    public final boolean supports(Class<? extends df> cls) {
        // The set's iteration order only decides which member answers first; the boolean result is
        // the same either way.
        for (com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider source : this.sources) {
            if (source.supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider
    public final Set<bz<? extends df, ? extends df>> getMethodDescriptors(Class<? extends df> cls) {
        // Every member is asked, including those that do not support cls (the shown ones then
        // return empty sets). Equal descriptors collapse into one entry. With both
        // BcccDescriptorSource and GmmDescriptorSource as members, a bcc type gets the union of
        // both results.
        Set<bz<? extends df, ? extends df>> hashSet = new HashSet();
        for (com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider source : this.sources) {
            // HashSet.addAll throws NullPointerException if a member returns null instead of a
            // set.
            hashSet.addAll(source.getMethodDescriptors(cls));
        }
        return hashSet;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider
    public final Set<Class<? extends df>> getSupportedTypes() {
        // Union of all members' lists; a class listed by two members appears once.
        Set<Class<? extends df>> hashSet = new HashSet();
        for (com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider source : this.sources) {
            hashSet.addAll(source.getSupportedTypes());
        }
        return hashSet;
    }
}
