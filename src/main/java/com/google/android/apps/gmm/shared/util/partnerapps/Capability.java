/*
 * Pairs a capability id with the Intent that provides it. Equality and hashing use the Intent's
 * filter identity, meaning action, data, type, class and categories but not extras. Capabilities
 * that differ only in their extras therefore count as equal.
 */
package com.google.android.apps.gmm.shared.util.partnerapps;

import android.content.Intent;

import com.google.common.a.ay;
import com.google.common.a.az;

import javax.annotation.Nullable;

final class Capability {
    public final int capabilityId;
    public final Intent intent;

    public Capability(int capabilityId, Intent intent) {
        this.capabilityId = capabilityId;
        this.intent = intent;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof Capability) {
            Capability capability = (Capability) obj;
            if (this.capabilityId == capability.capabilityId && this.intent.filterEquals(capability.intent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from filterHashCode so it stays consistent with the filterEquals check in equals.
        return (this.intent.filterHashCode() * 37) + this.capabilityId;
    }

    @Override
    public final String toString() {
        // Two labelled entries, capabilityId and then intent, are linked into ayVar before it
        // renders.
        ay ayVar = new ay(getClass().getSimpleName());
        String valueOf = String.valueOf(this.capabilityId);
        az azVar = new az();
        ayVar.a.b = azVar;
        ayVar.a = azVar;
        azVar.c = valueOf;
        azVar.a = "capabilityId";
        Intent intent = this.intent;
        az azVar2 = new az();
        ayVar.a.b = azVar2;
        ayVar.a = azVar2;
        azVar2.c = intent;
        azVar2.a = "intent";
        return ayVar.toString();
    }
}
