/*
 * Maps a label string to an ImageInfo whose label is that string and whose height field holds the
 * number of PrecheckStatus.PRECHECK_ACCEPTED. The single instance is shared through INSTANCE, and
 * the constructor is private.
 */
package com.google.android.libraries.geophotouploader;

import com.google.ag.br;
import com.google.android.libraries.geophotouploader.proto.ImageInfo;
import com.google.android.libraries.geophotouploader.proto.ImageInfoBuilder;
import com.google.common.a.ao;

final class PrecheckRequestFactory
implements ao {
  public static final ao INSTANCE = new PrecheckRequestFactory();

    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        ImageInfoBuilder build = (ImageInfoBuilder) ImageInfo.defaultInstance.a(br.e, null);
        build.G();
        ImageInfo imageInfo = (ImageInfo) build.b_3;
        // A null input throws NullPointerException before label or height is set.
        if (str == null) {
            throw new NullPointerException();
        }
        // Bit 1 of width is set together with label, and bit 2 together with height, so every
        // result carries both bits.
        imageInfo.width |= 1;
        imageInfo.label = str;
        PrecheckStatus precheckStatus = PrecheckStatus.PRECHECK_ACCEPTED;
        build.G();
        imageInfo = (ImageInfo) build.b_3;
        if (precheckStatus == null) {
            throw new NullPointerException();
        }
        imageInfo.width |= 2;
        imageInfo.height = precheckStatus.number;

        return (ImageInfo) build.L();
    }

    private PrecheckRequestFactory() {
    }

}
