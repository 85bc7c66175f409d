/*
 * Builder for LabelFormat whose two setters each reject null, set one flags bit and store a number
 * taken from the argument.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.LabelPositionEnum;
import com.google.maps.rendering.feature.Justify;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelFormatBuilder extends
        com.google.ag.bl<LabelFormat, LabelFormatBuilder>
        implements MessageLiteOrBuilder {
    LabelFormatBuilder() {
            super(LabelFormat.DEFAULT_INSTANCE);
        }

/**
 * Stores newUnits.number into the priority field and sets bit 0x1; copyOnWrite runs before the
 * null check, so a null argument still triggers that call before the NullPointerException.
 */
public final LabelFormatBuilder setUnit(LabelPositionEnum newUnits) {
            copyOnWrite();
            LabelFormat message = (LabelFormat) instance;
            if (newUnits == null) throw new NullPointerException();
            message.flags |= 0x00000001;
            message.priority = newUnits.number;
            return this;
}

public final LabelFormatBuilder setAlignment(Justify alignment) {
            copyOnWrite();
            LabelFormat message = (LabelFormat) instance;
            if (alignment == null) throw new NullPointerException();
            // ORs in its own bit so earlier ones survive: setUnit then setAlignment leaves flags
            // at 0x3.
            message.flags |= 0x00000002;
            message.units = alignment.a();
            return this;
}
}
