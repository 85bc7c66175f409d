/*
 * Made by case 4 of CodedName.a; its package-private constructor passes CodedName.DEFAULT_INSTANCE
 * to bl.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CodedNameBuilder extends bl<CodedName, CodedNameBuilder> implements dh {
    CodedNameBuilder() {
        super(CodedName.DEFAULT_INSTANCE);
    }
}
