package com.google.au.proto.place;

/**
 * Its package-private constructor forwards DepartmentGroup.DEFAULT_INSTANCE to com.google.ag.bl,
 * initializing DepartmentGroup first if needed.
 */
public final class DepartmentGroupBuilder extends com.google.ag.bl<DepartmentGroup, DepartmentGroupBuilder> implements com.google.ag.dh {
    DepartmentGroupBuilder() {
        super(DepartmentGroup.DEFAULT_INSTANCE);
    }
}
