/*
 * Holds image options: mode starts at 1, and width and height start at 0. The operation switch in
 * a works the same way as in the other classes here, and its case 2 also puts the verifiers of
 * NotificationImageMode and ImageModeFallbackVerifier into the array it passes to du.
 * PlaceRequest3 holds one of these in imageOptions.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ImageOptions3 extends bk<ImageOptions3, ImageOptionsBuilder2> implements dh {
    public static final ImageOptions3 defaultInstance = new ImageOptions3();
    public int mode;
    public int width;
    public int height;
    private static volatile dp<ImageOptions3> PARSER;

    private ImageOptions3() {
        // Set in the constructor, so defaultInstance and every fresh instance from case 3 both
        // start with mode 1.
        this.mode = 1;
    }

    // Generated-message operations, selected by operation code.
    @Override
    protected final Object a(int method, Object arg) {
        // Code 1 lands in case 0 and code 7 in case 6; any other code reaches the exception.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Three string entries, matching the three instance fields in count, with a
                // verifier object after the second and after the third.
                return new du(defaultInstance, "", new Object[]{"", "", NotificationImageMode.verifier(), "", ImageModeFallbackVerifier.verifier()});
            }
            case 3: {
                return new ImageOptions3();
            }
            case 4: {
                return new ImageOptionsBuilder2();
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // PARSER is read once into a local; the recheck under the class lock ensures that
                // only one bm is created.
                dp<ImageOptions3> parser = PARSER;
                if (parser != null) return parser;
                Class<ImageOptions3> lock = ImageOptions3.class;
                synchronized (lock) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new bm<>(defaultInstance);
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(ImageOptions3.class, defaultInstance);
    }
}
