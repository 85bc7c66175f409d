/*
 * Builder for CounterSetting, package-private, starting from CounterSetting.defaultInstance and so
 * from limit 5.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CounterSettingBuilder extends bl<CounterSetting, CounterSettingBuilder> implements dh {
    CounterSettingBuilder() {
        super(CounterSetting.defaultInstance);
    }
}
