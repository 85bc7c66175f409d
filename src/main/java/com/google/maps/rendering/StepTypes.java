/*
 * Holds stepTypes, a com.google.ag.bz value, and steps, a com.google.ag.ce field of RouteItem.
 * ENUM_CONVERTER, a ModeConverter, turns an Integer into a StepType through StepType.forNumber and
 * substitutes StepType.UNKNOWN when that call returns null. The static block creates and registers
 * DEFAULT_INSTANCE for StepTypesBuilder. a(int, Object) caches memoizedIsInitialized and creates
 * PARSER once.
 */
package com.google.maps.rendering;

import com.google.maps.proto.RouteItem;
import com.google.maps.render.config.StepType;

public final class StepTypes extends com.google.ag.bk<StepTypes, StepTypesBuilder> implements com.google.ag.dh {
    /**
     * This converter is shared by all callers. ModeConverter.a casts its argument to Integer, so a
     * non-Integer argument throws ClassCastException and a null one throws NullPointerException.
     */
    public static final com.google.ag.cb<Integer, StepType> ENUM_CONVERTER = new ModeConverter();
    public static final StepTypes DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StepTypes> PARSER;
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared com.google.ag.bs.b value, which is the same object for every new
     * instance.
     */
    public com.google.ag.bz stepTypes = com.google.ag.bs.b;
    public com.google.ag.ce<RouteItem> steps = (com.google.ag.ce<RouteItem>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        StepTypes stepTypes = new StepTypes();
        DEFAULT_INSTANCE = stepTypes;
        com.google.ag.bk.ag_2.put(StepTypes.class, stepTypes);
    }

    private StepTypes() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        if (method != 0) {
            switch (index) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                    return null;
                case 2:
                    // Passes StepType.internalValueMap() and RouteItem.class in the object array
                    // alongside DEFAULT_INSTANCE.
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", StepType.internalValueMap(), "", RouteItem.class});
                case 3:
                    return new StepTypes();
                case 4:
                    return new StepTypesBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (StepTypes.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
