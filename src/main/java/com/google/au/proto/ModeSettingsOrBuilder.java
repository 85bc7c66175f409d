package com.google.au.proto;

import com.google.ag.dh;

/**
 * Interface for ModeSettings.
 */
public interface ModeSettingsOrBuilder extends dh {

}
