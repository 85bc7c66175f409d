/*
 * Converts boxed wire numbers to ResultCode values for use as an Internal list-adapter converter,
 * so a converted element is never null.
 */
package com.google.au.proto;

import com.google.app.proto.model.common.ResultCode;
import com.google.protobuf.Internal;

final class EnumConverter implements Internal.ListAdapter.Converter {
    // Unknown numbers map to UNKNOWN instead of null.
    @Override
    public final Object convert(final Object o) {
        ResultCode code;
        ResultCode converted;
        // The argument must be an Integer: another type fails the cast, and null fails at
        // intValue.
        code = ResultCode.forNumber(((Integer) o).intValue());
        if (code == null) {
            converted = ResultCode.UNKNOWN;
        } else {
            converted = code;
        }
        return converted;
    }
}
