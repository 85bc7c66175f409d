/*
 * Gathers the parts of an AppModule through chained setters and checks them all at once in build.
 * Each required object setter rejects null at once with a NullPointerException that names the
 * property; build then reports every required part never set, in one IllegalStateException. The
 * optional parts begin absent. loggingParams has no setter here: AppModule.fromFeedbackOption, in
 * the same package, assigns it directly.
 */
package com.google.android.apps.gmm.notification.api;

import android.content.Intent;
import android.support.v4.app.cx;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.common.base.Optional;
import com.google.common.logging.aq;
import com.google.common.logging.v;

/**
 * Builder of {@link AppModule}. Icon, title, intent, component type, auto-cancel and VE type are
 * required; the logging ved, VE, params and the remote input are absent unless set.
 */
public abstract class AppModuleBuilder {
  /**
   * Boxed so that null can mean never set: build can tell an unset icon from icon 0, and an unset
   * autoCancel from false.
   */
  private Integer icon;
  private CharSequence title;
  private Intent intent;
  private ComponentType componentType;
  private Boolean autoCancel;
  private aq veType;
  /**
   * Each optional part starts absent, so an AppModule built without setting it holds absent rather
   * than null; the casts only fit the generic type.
   */
  private Optional<String> loggingVed = (Optional<String>) (Optional) Optional.absent();
  private Optional<v> loggingVe = (Optional<v>) (Optional) Optional.absent();
  Optional<Ue3LoggingParams> loggingParams = (Optional<Ue3LoggingParams>) (Optional) Optional.absent();
  private Optional<cx> remoteInput = (Optional<cx>) (Optional) Optional.absent();

  public final AppModuleBuilder setIcon(int icon) {
    this.icon = icon;
    return this;
  }

  public final AppModuleBuilder setTitle(CharSequence title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  public final AppModuleBuilder setIntent(Intent intent) {
    if (intent == null) {
      throw new NullPointerException("Null intent");
    }
    this.intent = intent;
    return this;
  }

  public final AppModuleBuilder setComponentType(ComponentType componentType) {
    if (componentType == null) {
      throw new NullPointerException("Null componentType");
    }
    this.componentType = componentType;
    return this;
  }

  public final AppModuleBuilder setAutoCancel(boolean autoCancel) {
    this.autoCancel = autoCancel;
    return this;
  }

  public final AppModuleBuilder setVeType(aq veType) {
    if (veType == null) {
      throw new NullPointerException("Null veType");
    }
    this.veType = veType;
    return this;
  }

  /**
   * Takes the Optional itself: passing absent clears a value set earlier, while null is rejected.
   */
  public final AppModuleBuilder setLoggingVed(Optional<String> loggingVed) {
    if (loggingVed == null) {
      throw new NullPointerException("Null loggingVed");
    }
    this.loggingVed = loggingVed;
    return this;
  }

  public final AppModuleBuilder setLoggingVe(Optional<v> loggingVe) {
    if (loggingVe == null) {
      throw new NullPointerException("Null loggingVe");
    }
    this.loggingVe = loggingVe;
    return this;
  }

  public final AppModuleBuilder setRemoteInput(Optional<cx> remoteInput) {
    if (remoteInput == null) {
      throw new NullPointerException("Null remoteInput");
    }
    this.remoteInput = remoteInput;
    return this;
  }

  public final AppModule build() {
    // Names are appended in a fixed order, each after a space; with title and veType unset the
    // message is "Missing required properties: title veType".
    String missing = "";
    if (icon == null) {
      missing = missing.concat(" icon");
    }
    if (title == null) {
      missing = missing.concat(" title");
    }
    if (intent == null) {
      missing = missing.concat(" intent");
    }
    if (componentType == null) {
      missing = missing.concat(" componentType");
    }
    if (autoCancel == null) {
      missing = missing.concat(" autoCancel");
    }
    if (veType == null) {
      missing = missing.concat(" veType");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // icon and autoCancel are unboxed here, after the checks above have shown both are non-null.
    return new AppModule(icon, title, intent, componentType, autoCancel, veType, loggingVed,
        loggingVe, loggingParams, remoteInput);
  }
}
