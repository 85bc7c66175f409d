/*
 * Package-private constructor passes Finding.DEFAULT_INSTANCE to bl; created by case 4 of
 * Finding.a.
 */
package com.google.diagnostics.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FindingBuilder extends bl<Finding, FindingBuilder> implements dh {
    FindingBuilder() {
        super(Finding.DEFAULT_INSTANCE);
    }
}
