/*
 * Declares four singular protobuf extensions of FeatureProto, each identified by its own extension
 * field number: three message-valued ones carrying LabelPlacement, LabelStyle and LabelFormatList,
 * and one int32 priority. Reading an extension that a FeatureProto does not carry yields the
 * default value passed here.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.FeatureProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * Extensions of {@link FeatureProto} for labels.
 */
public final class LabelExtensions {
    /**
     * For a message-typed extension the default value and the message prototype are both the
     * target's DEFAULT_INSTANCE; the null argument means no enum value map is needed.
     */
    public static final GeneratedMessageLite.GeneratedExtension<FeatureProto,
            LabelPlacement> PLACEMENT_EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    FeatureProto.DEFAULT_INSTANCE,
                    LabelPlacement.DEFAULT_INSTANCE,
                    LabelPlacement.DEFAULT_INSTANCE,
                    null,
                    145326399,
                    WireFormat.FieldType.MESSAGE);

    public static final GeneratedMessageLite.GeneratedExtension<FeatureProto,
            LabelStyle> STYLE_EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    FeatureProto.DEFAULT_INSTANCE,
                    LabelStyle.DEFAULT_INSTANCE,
                    LabelStyle.DEFAULT_INSTANCE,
                    null,
                    151451480,
                    WireFormat.FieldType.MESSAGE);

    public static final GeneratedMessageLite.GeneratedExtension<FeatureProto,
            LabelFormatList> FORMAT_LIST_EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    FeatureProto.DEFAULT_INSTANCE,
                    LabelFormatList.DEFAULT_INSTANCE,
                    LabelFormatList.DEFAULT_INSTANCE,
                    null,
                    183295015,
                    WireFormat.FieldType.MESSAGE);

    /**
     * Scalar int32 extension: its default is 0 and it has no message prototype, so both the
     * prototype and the enum map are null.
     */
    public static final GeneratedMessageLite.GeneratedExtension<FeatureProto,
            Integer> PRIORITY_EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    FeatureProto.DEFAULT_INSTANCE,
                    Integer.valueOf(0),
                    null,
                    null,
                    194311787,
                    WireFormat.FieldType.INT32);
}
