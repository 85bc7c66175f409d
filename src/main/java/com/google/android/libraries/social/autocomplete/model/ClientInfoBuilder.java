/*
 * Collects the three ClientInfo values in any order and then builds. Each setter rejects null at
 * once, so a bad value fails where it is passed in. Build then refuses to run until all three are
 * set.
 */
package com.google.android.libraries.social.autocomplete.model;

import com.google.android.libraries.social.affinity.ClientInfo;
import com.google.android.libraries.social.affinity.ClientPlatform;

/** Collects a client's name, version and platform; a value set twice keeps the last. */
public final class ClientInfoBuilder {
    private String name;
    private String version;
    private ClientPlatform platform;

    public ClientInfoBuilder setName(String name) {
        // Failing at the setter puts the stack trace at the caller that passed null, not at a
        // later build.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        return this;
    }

    public ClientInfoBuilder setVersion(String version) {
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
        return this;
    }

    public ClientInfoBuilder setPlatform(ClientPlatform platform) {
        if (platform == null) {
            throw new NullPointerException("Null platform");
        }
        this.platform = platform;
        return this;
    }

    /** Throws IllegalStateException when the name, version or platform is unset. */
    public ClientInfo build() {
        // Null here can only mean the setter was never called, since every setter refuses null.
        // For example, setting the name and the platform but not the version throws.
        if (name == null || version == null || platform == null) {
            throw new IllegalStateException("Missing required properties of ClientInfo");
        }
        return new ClientInfo(name, version, platform);
    }
}
