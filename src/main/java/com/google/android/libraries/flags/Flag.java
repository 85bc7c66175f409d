/*
 * Typed, lazily cached settings read from either a SharedPreferences file or a content provider,
 * with GServices as the other source. init must run first to set the shared application context.
 * get then resolves each flag once per generation, trying the two sources in the order the config
 * picks and falling back to the default. init, the store listeners and the GServices observer all
 * bump the shared generation counter, which invalidates every flag's cache at its next get.
 * Subclasses only supply parse, and a null result from it means the value is unusable.
 */
package com.google.android.libraries.flags;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.c.f_2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Flag<T>
{
  @SuppressLint({"StaticFieldLeak"})
  public static Context appContext = null;
  /**
   * Starts at 0 while each flag's cachedGeneration starts at -1, so the first get on every flag
   * always loads.
   */
  public static final AtomicInteger generation = new AtomicInteger();
  private static final Object LOCK = new Object();
  private final T defaultValue;
  private final String flagName;
  private volatile int cachedGeneration = -1;
  public final FlagConfig config;
  private volatile T cachedValue;
  
  public static void init(Context context)
  {
    synchronized (LOCK)
    {
      Context applicationContext = context.getApplicationContext();
      if (applicationContext != null) {
        context = applicationContext;
      }
      // Only a different context resets the stores; calling init again with the same application
      // context keeps every cached store and value.
      if (appContext != context)
      {
        synchronized (ProviderFlagStore.class)
        {
          ProviderFlagStore.INSTANCES.clear();
        }
        synchronized (PreferencesFlagStore.class)
        {
          PreferencesFlagStore.INSTANCES.clear();
        }
        synchronized (GservicesFlagStore.class)
        {
          GservicesFlagStore.instance = null;
        }
        generation.incrementAndGet();
        appContext = context;
      }
      return;
    }
  }
  
  Flag(FlagConfig config, String flagName, T defaultValue)
  {
    // Exactly one of the preferences name and the content URI must be set, because it decides
    // which store readFromProvider opens.
    if ((config.preferencesName == null) && (config.contentUri == null)) {
      throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
    }
    if ((config.preferencesName != null) && (config.contentUri != null)) {
      throw new IllegalArgumentException("Must pass one of SharedPreferences file name or ContentProvider URI");
    }
    this.config = config;
    this.flagName = flagName;
    this.defaultValue = defaultValue;
  }
  
  /**
   * Example: prefix "p." and flag name "x" give "p.x"; an empty prefix returns the flag name
   * unchanged.
   */
  final String buildKey(String prefix)
  {
    if ((prefix != null) && (prefix.isEmpty())) {
      return this.flagName;
    }
    String name = this.flagName;
    prefix = String.valueOf(prefix);
    name = String.valueOf(name);
    if (name.length() != 0) {
      return prefix.concat(name);
    }
    return new String(prefix);
  }
  
  public final T get()
  {
    int currentGeneration = generation.get();
    // Double-checked: the unlocked test keeps the common path lock-free, and the second test
    // inside the lock stops two threads from both reloading.
    if (this.cachedGeneration < currentGeneration) {
      synchronized (this)
      {
        if (this.cachedGeneration < currentGeneration)
        {
          if (appContext == null) {
            throw new IllegalStateException("Must call PhenotypeFlag.init() first");
          }
          T value;
          if (this.config.gservicesFirst)
          {
            value = readFromGservices();
            if (value == null)
            {
              value = readFromProvider();
              if (value == null) {
                value = this.defaultValue;
              }
            }
          }
          else
          {
            value = readFromProvider();
            if (value == null)
            {
              value = readFromGservices();
              if (value == null) {
                value = this.defaultValue;
              }
            }
          }
          // The value is written before the generation, so a thread that sees the new generation
          // on the unlocked path also sees the matching value.
          this.cachedValue = value;
          this.cachedGeneration = currentGeneration;
        }
      }
    }
    return this.cachedValue;
  }
  
  @f.a.a_2
  private final T readFromProvider()
  {
    String bypass;
    // Unless the config ignores it, a GServices debug setting that matches the first pattern skips
    // the preference or provider store and returns null.
    if (!this.config.ignoreDebugBypass
        && (bypass = (String)GservicesFlagStore.getInstance(appContext).getValue("gms:phenotype:phenotype_flag:debug_bypass_phenotype")) != null
        && f_2.c.matcher(bypass).matches())
    {
      if (String.valueOf(buildKey(this.config.flagName)).length() == 0) {
        new String("Bypass reading Phenotype values for flag: ");
      }
    }
    else
    {
      FlagValueSource source;
      if (this.config.contentUri != null) {
        source = ProviderFlagStore.getInstance(appContext.getContentResolver(), this.config.contentUri);
      } else {
        source = PreferencesFlagStore.getInstance(appContext, this.config.preferencesName);
      }
      // The store can be null while the preferences are still locked or when the provider observer
      // could not be registered; the flag then reads as absent.
      if (source != null)
      {
        // The config's flagName acts as a prefix here, so config "app." with flag name "x" looks
        // up "app.x".
        Object rawValue = source.getValue(buildKey(this.config.flagName));
        if (rawValue != null) {
          return parse(rawValue);
        }
      }
    }
    return null;
  }
  
  @f.a.a_2
  private final T readFromGservices()
  {
    T result = null;
    if (!this.config.skipGservices)
    {
      FlagValueSource source = GservicesFlagStore.getInstance(appContext);
      FlagConfig flagConfig = this.config;
      // GServices keys use the config's gservicesPrefix instead of its flagName.
      Object rawValue = source.getValue(!flagConfig.skipGservices ? buildKey(flagConfig.gservicesPrefix) : null);
      if (rawValue != null) {
        result = parse(rawValue);
      }
    }
    return result;
  }
  
  abstract T parse(Object value);
  
  public static Flag<Long> ofLong(FlagConfig config, String name, long defaultValue)
  {
    return new LongFlag(config, name, Long.valueOf(defaultValue));
  }
  
  public static Flag<Integer> ofInteger(FlagConfig config, String name, int defaultValue)
  {
    return new IntegerFlag(config, name, Integer.valueOf(defaultValue));
  }
  
  public static Flag<Boolean> ofBoolean(FlagConfig config, String name, boolean defaultValue)
  {
    return new BooleanFlag(config, name, Boolean.valueOf(defaultValue));
  }
  
  public static Flag<String> ofString(FlagConfig config, String name, String defaultValue)
  {
    return new StringFlag(config, name, defaultValue);
  }
}
