/*
 * When built with true, sets flagEnabled to true in the paint request's options and keeps every
 * other option value already there; when built with false, it leaves the request unchanged. Its
 * accept returns true for any request, so this step never splits a batch.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.maps.render.config.Option;
import com.google.maps.render.config.OptionBuilder;
import com.google.maps.render.config.PaintRequest;
import com.google.maps.render.config.PaintRequestBuilder;

import java.util.List;

/**
 * Sets a boolean flag on the paint options.
 */
public final class BooleanFlagModifier implements PaintStep {
  private final boolean booleanFlag;

  public BooleanFlagModifier(boolean booleanFlag) {
    this.booleanFlag = booleanFlag;
  }

  @Override
  public final void applyPaint(@f.a.a_2 IndoorLevelId indoorLevelId, PaintRequestBuilder configBuilder) {
    if (booleanFlag) {
      // Copies the current options into a new builder.
      bk options = ((PaintRequest) configBuilder.b_3).options;
      // A request that has no options yet starts from the default instance, so the flag is still
      // set.
      if (options == null) {
        options = Option.DEFAULT_INSTANCE;
      }
      bl optionsMessageBuilder = (bl) options.a(br.e, null);
      optionsMessageBuilder.G();
      bk optionsCopy = optionsMessageBuilder.b_3;
      // Option values written by earlier steps, such as the style switches from
      // StylesParamModifier, are carried into the builder here, so they survive this rewrite.
      ds.a.a(optionsCopy.getClass()).b(optionsCopy, options);
      OptionBuilder aBuilder = (OptionBuilder) optionsMessageBuilder;
      aBuilder.G();
      ((Option) aBuilder.b_3).bitField0 |= 0x10000000;
      ((Option) aBuilder.b_3).flagEnabled = true;
      // The rebuilt options replace the request's old options as a whole.
      configBuilder.G();
      ((PaintRequest) configBuilder.b_3).options = (Option) aBuilder.L();
      ((PaintRequest) configBuilder.b_3).bitField0 |= 32;
    }
  }

  @Override
  public final boolean accept(
      List<TileRequest2> currentTileRequests,
      TileRequest2 newTileRequest) {
    return true;
  }
}
