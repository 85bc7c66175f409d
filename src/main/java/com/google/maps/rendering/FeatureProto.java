/*
 * Defines the FeatureProto message, a bo-based type with a bn-based builder. Its message-typed
 * fields, such as text, secondaryText, line, position, callout and extensions, start null. Its int
 * and long fields start at 0, and key starts empty. a(int, Object) answers numbered requests with
 * blank instances, builders, the shared default or a lazily built parser, and the static block
 * creates and registers the default.
 */
package com.google.maps.rendering;

public final class FeatureProto extends com.google.ag.bo<FeatureProto, FeatureProtoBuilder> implements com.google.ag.dh {
    public static final FeatureProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureProto> PARSER;
    public int anchor;
    public int bitField;
    public int bitField0;
    public int bitField0_;
    public int bitField1;
    public int bitField1_;
    public int bits;
    public com.google.maps.rendering.proto.CalloutOptions callout;
    /**
     * Uses the CalloutStyleProto type from the style subpackage, not the enum of the same simple
     * name in com.google.maps.rendering.
     */
    public com.google.maps.rendering.style.CalloutStyleProto calloutStyle;
    public int detail;
    public int diffValue;
    public int displayMode;
    public int displayPriority;
    public com.google.ag.bd extensions;
    public int featureKind;
    public int featureLayout;
    public int featureType;
    public int fieldBits;
    public int flags;
    public int flags2;
    public int group;
    /**
     * Six fields use FeatureLayout: iconLayout, labelLayout, layout, primaryLayout,
     * secondaryLayout and textLayout. All of them start null on a fresh instance.
     */
    public com.google.maps.rendering.FeatureLayout iconLayout;
    /**
     * id, placement and stepDetail all share the StepDetail type, and mode holds a RouteInfo; each
     * starts null.
     */
    public com.google.maps.rendering.StepDetail id;
    public int index;
    public String key = "";
    public int kind;
    public com.google.maps.rendering.FeatureLayout labelLayout;
    public int labelPosition;
    public int labelType;
    public com.google.maps.gmm.scene.Layer layer;
    public com.google.maps.rendering.FeatureLayout layout;
    public int layoutAnchor;
    public int level;
    public com.google.maps.model.label.LineProto line;
    public int maxZoomOffset;
    public int minZoomOffset;
    public com.google.maps.rendering.RouteInfo mode;
    public long namespaceId;
    public int offsetX;
    public int offsetY;
    public com.google.maps.rendering.StepDetail placement;
    public com.google.maps.entity.LatLngPoint position;
    public int presence;
    public int presenceBits;
    public com.google.maps.rendering.FeatureLayout primaryLayout;
    public int priority;
    public int rank;
    public int renderMode;
    public com.google.maps.rendering.RouteOptions routeOptions;
    public com.google.maps.rendering.FeatureLayout secondaryLayout;
    public com.google.maps.model.label.TextProto secondaryText;
    public int size;
    public com.google.maps.rendering.StepDetail stepDetail;
    public int styleId;
    /**
     * styleRoot and namespaceId are the only long fields here; every other numeric field is an
     * int.
     */
    public long styleRoot;
    public com.google.maps.model.label.TextProto text;
    public com.google.maps.rendering.FeatureLayout textLayout;
    public int type;
    public int zIndex;
    public int zOrder;
    public int zoom;
    public int zoomGrade;
    public int zoomLevel;

    private FeatureProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null. For request 5, the switch
        // reaches case 4 and returns a new FeatureProtoBuilder.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new FeatureProto();
                break;
            case 4:
                result = new FeatureProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is read once without the lock and again inside it, so racing threads
                // store one parser, and later calls that see it skip the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Negative requests, and requests above 7, arrive here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        FeatureProto instance = new FeatureProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureProto.class, instance);
    }
}
