/*
 * Empty class whose only member is a no-argument constructor annotated with f.b.a_2.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

public final class DishSectionFactory {
    @f.b.a_2
    public DishSectionFactory() {
    }
}
