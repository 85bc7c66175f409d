/*
 * Maps a Section to a copy built from it, in which every style gets styleMode 2 and its presence
 * bit 4. MatchedStepRewriter passes an instance to StyleProvider.recolorStyle.
 */
package com.google.android.apps.gmm.map.render;

import com.google.common.base.Function;
import com.google.maps.rendering.Section;
import com.google.maps.render.feature.SectionBuilder;
import com.google.maps.rendering.StyleInfo;
import com.google.maps.rendering.StyleInfoBuilder;

final class StepListRewriter implements Function<Section, Section> {
    private final MatchedStepRewriter processor;

    StepListRewriter(MatchedStepRewriter processor) {
        this.processor = processor;
    }

    @Override
    public final Section apply(Section section) {
        SectionBuilder newBuilder = (SectionBuilder) section.a(com.google.ag.br.e, null);
        newBuilder.G();
        com.google.ag.ds.a.a(newBuilder.b_3.getClass()).b(newBuilder.b_3, section);
        // Copy every style with its mode set to 2.
        for (int i = 0; i < section.styles.size(); i++) {
            // Each style is read from the input section, then copied into its own builder before
            // the mode is changed.
            StyleInfo styleInfo = (StyleInfo) section.styles.get(i);
            StyleInfoBuilder styleInfoBuilder = (StyleInfoBuilder) styleInfo.a(com.google.ag.br.e, null);
            styleInfoBuilder.G();
            com.google.ag.ds.a.a(styleInfoBuilder.b_3.getClass()).b(styleInfoBuilder.b_3, styleInfo);
            styleInfoBuilder.G();
            StyleInfo styleInfo2 = (StyleInfo) styleInfoBuilder.b_3;
            styleInfo2.bitField0 |= 4;
            styleInfo2.styleMode = 2;
            StyleInfo styleInfo3 = (StyleInfo) styleInfoBuilder.L();
            newBuilder.G();
            Section section2 = (Section) newBuilder.b_3;
            if (styleInfo3 == null) {
                throw new NullPointerException();
            }
            if (!section2.styles.a()) {
                section2.styles = com.google.ag.bk.a(section2.styles);
            }
            // The styles are replaced in place at index i, so the output keeps the input's style
            // count and order. A section with no styles comes back as a plain copy.
            section2.styles.set(i, styleInfo3);
        }
        return (Section) newBuilder.L();
    }
}
