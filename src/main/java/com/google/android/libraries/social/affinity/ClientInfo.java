/*
 * Holds a client's name, version and platform as an immutable value whose equality, hash and
 * printed form cover all three.
 */
package com.google.android.libraries.social.affinity;

import java.util.Objects;

/**
 * Who calls the affinity library: the client's name, its version and its platform. Two infos
 * are equal when all three are.
 */
public final class ClientInfo {
    private final String name;
    private final String version;
    private final ClientPlatform platform;

    public ClientInfo(String name, String version, ClientPlatform platform) {
        this.name = name;
        this.version = version;
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClientInfo)) {
            return false;
        }
        ClientInfo other = (ClientInfo) o;
        // Objects.equals lets name or version be null on either side without throwing, e.g. two
        // infos with null versions and equal names and platforms are equal. The platform enum is
        // compared by identity.
        return Objects.equals(name, other.name) && Objects.equals(version, other.version)
                && platform == other.platform;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version, platform);
    }

    @Override
    public String toString() {
        return "ClientInfo{name=" + name + ", version=" + version + ", platform=" + platform + "}";
    }
}
