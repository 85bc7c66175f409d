/*
 * Fluent builder for the application component: each setter takes one input and returns the
 * builder so calls chain, and build yields an ApplicationComponentExtension.
 */
package com.google.android.apps.gmm.base.appprovider;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.shared.util.platform.PlatformUtil;

public interface ComponentBuilder {

    ComponentBuilder setApplication(Application application);

    ComponentBuilder setContext(Context context);

    ComponentBuilder setVersionName(String versionName);

    ComponentBuilder setPlatformUtil(PlatformUtil platformUtil);

    ApplicationComponentExtension build();
}
