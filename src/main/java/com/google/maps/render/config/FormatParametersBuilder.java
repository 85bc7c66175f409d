package com.google.maps.render.config;

public final class FormatParametersBuilder extends com.google.ag.bl<FormatParameters, FormatParametersBuilder> implements com.google.ag.dh {
    FormatParametersBuilder() {
        super(FormatParameters.DEFAULT_INSTANCE);
    }
}
