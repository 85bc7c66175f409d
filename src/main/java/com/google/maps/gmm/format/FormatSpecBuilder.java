/*
 * Builder starting from FormatSpec.DEFAULT_INSTANCE; FormatSpec.a creates one when given 5.
 */
package com.google.maps.gmm.format;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FormatSpecBuilder extends bl<FormatSpec, FormatSpecBuilder> implements dh {
    FormatSpecBuilder() {
        super(FormatSpec.DEFAULT_INSTANCE);
    }
}
