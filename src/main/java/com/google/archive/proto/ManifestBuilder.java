/*
 * Manifest.a code 5 returns this; its constructor passes Manifest.DEFAULT_INSTANCE to bl.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ManifestBuilder extends bl<Manifest, ManifestBuilder> implements dh {
    ManifestBuilder() {
        super(Manifest.DEFAULT_INSTANCE);
    } }
