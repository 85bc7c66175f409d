/*
 * Declares the builder contract for an AppComponent: five setters each take one module dependency
 * and return the builder so calls can chain, and build() then produces the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.tracing.sink.TimingFactory;
import com.google.android.apps.gmm.base.component.api.ApplicationComponent;
import com.google.android.apps.gmm.base.placeholder.Placeholder;
import com.google.android.apps.gmm.location.heatmap.state.HeatmapState;
import javax.annotation.Nullable;

/**
 * Builder for {@link AppComponent}.
 */
public interface ApplicationComponentBuilder {

  ApplicationComponentBuilder setAnalyticsModule(TimingFactory timingFactory);

  ApplicationComponentBuilder setCoreModule(MapAndLocationProviders mapAndLocationProviders);

  ApplicationComponentBuilder setApplicationModule(ApplicationComponent applicationComponent);

  ApplicationComponentBuilder setPlaceholderModule(@Nullable Placeholder placeholder);

  ApplicationComponentBuilder setLocationModule(HeatmapState heatmapState);

  com.google.android.apps.gmm.base.app.AppComponent build();
}
