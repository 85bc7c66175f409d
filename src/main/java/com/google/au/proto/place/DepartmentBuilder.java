package com.google.au.proto.place;

/**
 * Its package-private constructor passes Department.DEFAULT_INSTANCE to com.google.ag.bl.
 */
public final class DepartmentBuilder extends com.google.ag.bl<Department, DepartmentBuilder> implements com.google.ag.dh {
    DepartmentBuilder() {
        super(Department.DEFAULT_INSTANCE);
    }
}
