/*
 * When the feature spec has a styles string, turns off the request's two default-style options. It
 * then appends to the request's style configuration a new STYLE_PARAMETERS style set holding one
 * parameter, keyed styles, whose value is that string. Both the options and the style
 * configuration are rebuilt from the current ones, or from their default instances when absent,
 * and written back. Values set by other steps, such as BooleanFlagModifier's flag, therefore
 * survive. A null styles string leaves the request unchanged. Its accept always allows batching.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.maps.render.config.Option;
import com.google.maps.render.config.OptionBuilder;
import com.google.maps.render.config.PaintRequest;
import com.google.maps.render.config.PaintRequestBuilder;
import com.google.maps.render.config.StyleConfig;
import com.google.maps.render.config.StyleConfigBuilder;
import com.google.maps.render.config.StyleParam;
import com.google.maps.render.config.StyleParamBuilder;
import com.google.maps.render.config.StyleSet;
import com.google.maps.render.config.StyleSetBuilder;
import com.google.maps.render.config.StyleSetKind;

import java.util.List;

/**
 * Adds style information.
 */
public final class StylesParamModifier implements PaintStep {
  private final FeatureSpec featureSpec;

  public StylesParamModifier(FeatureSpec featureSpec) {
    this.featureSpec = featureSpec;
  }

  @Override
  public final void applyPaint(@f.a.a_2 IndoorLevelId indoorLevelId, PaintRequestBuilder configBuilder) {
    String styles = featureSpec.getStyles();
    if (styles != null) {
      // Copies the current options into a new builder.
      bk options = ((PaintRequest) configBuilder.b_3).options;
      // A request without options starts from the default instance, so both switches are still
      // turned off.
      if (options == null) {
        options = Option.DEFAULT_INSTANCE;
      }
      bl optionsMessageBuilder = (bl) options.a(br.e, null);
      optionsMessageBuilder.G();
      bk optionsCopy = optionsMessageBuilder.b_3;
      ds.a.a(optionsCopy.getClass()).b(optionsCopy, options);
      OptionBuilder aBuilder = (OptionBuilder) optionsMessageBuilder;
      // Both defaultStylesEnabled and defaultStylesFallbackEnabled become false; each is set
      // through its own bit field.
      aBuilder.G();
      ((Option) aBuilder.b_3).bitField0 |= 256;
      ((Option) aBuilder.b_3).defaultStylesEnabled = false;
      aBuilder.G();
      ((Option) aBuilder.b_3).bitField1 |= 128;
      ((Option) aBuilder.b_3).defaultStylesFallbackEnabled = false;
      // The options are written back before the style configuration is read. The two are separate
      // fields of the request, so this order has no effect on the second update.
      configBuilder.G();
      ((PaintRequest) configBuilder.b_3).options = (Option) aBuilder.L();
      ((PaintRequest) configBuilder.b_3).bitField0 |= 32;

      // Copies the current style configuration into a new builder.
      bk styleConfig = ((PaintRequest) configBuilder.b_3).styleConfig;
      // A request with no style configuration starts from the default instance, so the new set is
      // still added.
      if (styleConfig == null) {
        styleConfig = StyleConfig.DEFAULT_INSTANCE;
      }
      bl styleConfigMessageBuilder = (bl) styleConfig.a(br.e, null);
      styleConfigMessageBuilder.G();
      bk styleConfigCopy = styleConfigMessageBuilder.b_3;
      ds.a.a(styleConfigCopy.getClass()).b(styleConfigCopy, styleConfig);
      StyleConfigBuilder styleSetsBuilder = (StyleConfigBuilder) styleConfigMessageBuilder;
      StyleSetBuilder styleSetBuilder =
          (StyleSetBuilder) (bl) StyleSet.DEFAULT_INSTANCE.a(br.e, null);
      int kind = StyleSetKind.STYLE_PARAMETERS;
      styleSetBuilder.G();
      if (kind == 0) {
        throw new NullPointerException();
      }
      ((StyleSet) styleSetBuilder.b_3).bitField0 |= 1;
      ((StyleSet) styleSetBuilder.b_3).kind = kind;
      // The whole styles string goes in unsplit as the value of a single parameter keyed styles.
      StyleParamBuilder styleSetRuleBuilder =
          (StyleParamBuilder) (bl) StyleParam.DEFAULT_INSTANCE.a(br.e, null);
      styleSetRuleBuilder.G();
      ((StyleParam) styleSetRuleBuilder.b_3).bitField0 |= 1;
      ((StyleParam) styleSetRuleBuilder.b_3).key = "styles";
      styleSetRuleBuilder.G();
      if (styles == null) {
        throw new NullPointerException();
      }
      ((StyleParam) styleSetRuleBuilder.b_3).bitField0 |= 2;
      ((StyleParam) styleSetRuleBuilder.b_3).value = styles;
      styleSetBuilder.G();
      if (!((StyleSet) styleSetBuilder.b_3).params.a()) {
        ((StyleSet) styleSetBuilder.b_3).params = bk.a(((StyleSet) styleSetBuilder.b_3).params);
      }
      ((StyleSet) styleSetBuilder.b_3).params.add((StyleParam) styleSetRuleBuilder.L());
      // The new set is appended, not merged with existing sets. Calling this step twice on one
      // request therefore adds two STYLE_PARAMETERS sets, each with its own styles parameter.
      styleSetsBuilder.G();
      if (!((StyleConfig) styleSetsBuilder.b_3).styleSets.a()) {
        ((StyleConfig) styleSetsBuilder.b_3).styleSets =
            bk.a(((StyleConfig) styleSetsBuilder.b_3).styleSets);
      }
      ((StyleConfig) styleSetsBuilder.b_3).styleSets.add((StyleSet) styleSetBuilder.L());
      // Replacing the style configuration is the last step. Until here the request still holds its
      // old configuration, although its options were already replaced.
      configBuilder.G();
      ((PaintRequest) configBuilder.b_3).styleConfig = (StyleConfig) styleSetsBuilder.L();
      ((PaintRequest) configBuilder.b_3).bitField0 |= 1;
    }
  }

  @Override
  public final boolean accept(
      List<TileRequest2> currentTileRequests,
      TileRequest2 newTileRequest) {
    return true;
  }
}
