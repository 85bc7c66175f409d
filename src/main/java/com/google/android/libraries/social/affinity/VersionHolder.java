/*
 * Built from an int version, but declares no fields or other members.
 */
package com.google.android.libraries.social.affinity;

public final class VersionHolder {
    public VersionHolder(int version) {
        super();
    }
}
