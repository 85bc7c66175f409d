/*
 * Enumerates five element kinds with assigned numbers 1 to 5 and converts those numbers back to
 * constants.
 */
package com.google.maps.render.config;

import com.google.ag.bv;

public enum ElementType2 implements bv {
    ELEMENT_COPYRIGHTS(1),
    ELEMENT_FRAME(2),
    ELEMENT_GOOGLE_LOGO(3),
    ELEMENT_GOOGLE_TEXT_ATTRIBUTION(4),
    ELEMENT_DEVELOPMENT_ONLY_WATERMARK(5);
    
    private final int number;

    private ElementType2(int i) {
        this.number = i;
    }

    /**
     * Returns null, not a default, for any number outside 1 to 5; ElementConverter substitutes
     * ELEMENT_COPYRIGHTS in that case.
     */
    public static ElementType2 forNumber(int i) {
        switch (i) {
            case 1:
                return ELEMENT_COPYRIGHTS;
            case 2:
                return ELEMENT_FRAME;
            case 3:
                return ELEMENT_GOOGLE_LOGO;
            case 4:
                return ELEMENT_GOOGLE_TEXT_ATTRIBUTION;
            case 5:
                return ELEMENT_DEVELOPMENT_ONLY_WATERMARK;
            default:
                return null;
        }
    }

    @Override // com.google.ag.bv
    public final int a() {
        return this.number;
    }
}
