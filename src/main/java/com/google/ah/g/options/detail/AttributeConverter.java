/*
 * Maps a boxed Integer to its AttributeType through forNumber, returning ATTRIBUTE_UNKNOWN instead
 * of null when no constant has that number.
 */
package com.google.ah.g.options.detail;

import com.google.ag.cb;
import com.google.protos.schema.types.common.enums.AttributeType;

final class AttributeConverter implements cb {
    @Override
    public final Object a(Object value) {
        AttributeType attributeType = AttributeType.forNumber(((Integer) value).intValue());
        if (attributeType == null) {
            attributeType = AttributeType.ATTRIBUTE_UNKNOWN;
        }
        return attributeType;
    }
}
