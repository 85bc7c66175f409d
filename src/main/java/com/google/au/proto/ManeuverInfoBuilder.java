/*
 * Builder type for ManeuverInfo, whose package-private constructor hands
 * ManeuverInfo.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class ManeuverInfoBuilder extends bl<ManeuverInfo, ManeuverInfoBuilder> implements MessageLiteOrBuilder {
    ManeuverInfoBuilder() {
        super(ManeuverInfo.DEFAULT_INSTANCE);
    }
}
