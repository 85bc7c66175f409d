/*
 * Builds Geo starting from its shared default instance. It can only be created inside this
 * package.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GeoBuilder extends GeneratedMessageLite.Builder<Geo, GeoBuilder> implements MessageLiteOrBuilder {
    GeoBuilder() {
        super(Geo.DEFAULT_INSTANCE);
    }
}
