/*
 * Declares the PeopleKit boolean flags, all defaulting to false, read through the
 * "phenotype_shared_prefs" config under two name prefixes: one for V2 flags and one for the rest.
 * AutocompleteSessionImpl.buildConfig reads five of them into its experiment config, and
 * initialize passes a context to Flag.init.
 */
package com.google.android.libraries.social.sendkit.core;

import android.content.Context;

import com.google.android.libraries.phenotype.flags.Flag;
import com.google.android.libraries.flags.FlagConfig;

public final class PeopleKitFlags {
  /**
   * Java runs static field initializers and static blocks in textual order, so both configs must
   * stay declared above the first static block that uses them, or they would still be null there.
   */
  private static final FlagConfig v2FlagsConfig =
      new FlagConfig("phenotype_shared_prefs").withFlagName("PeopleKitV2Flags__");
  private static final FlagConfig flagsConfig =
      new FlagConfig("phenotype_shared_prefs").withFlagName("PeopleKitFlags__");

  static {
    // Creates this flag without keeping it in a field; the same applies to the flag created in the
    // second static block.
    Flag.ofBoolean(v2FlagsConfig, "test_flag", false);
  }

  public static final Flag<Boolean> populousTopnIndexFlag =
      Flag.ofBoolean(v2FlagsConfig, "use_populous_topn_index", false);

  public static final Flag<Boolean> avatarsV2Flag =
      Flag.ofBoolean(flagsConfig, "avatars_v2_flag", false);
  public static final Flag<Boolean> deviceContactNameFilteringFlag =
      Flag.ofBoolean(flagsConfig, "device_contact_name_filtering_flag", false);
  public static final Flag<Boolean> populousEmptyQueryCacheFlag =
      Flag.ofBoolean(flagsConfig, "use_populous_empty_query_cache_flag", false);
  public static final Flag<Boolean> populousExtendedDeviceDataFlag =
      Flag.ofBoolean(flagsConfig, "use_populous_extended_device_data_flag", false);
  public static final Flag<Boolean> disablePopulousTopnThresholdingFlag =
      Flag.ofBoolean(flagsConfig, "disable_populous_topn_thresholding_flag", false);

  static {
    Flag.ofBoolean(flagsConfig, "use_third_party_component_flag", false);
  }

  public static final Flag<Boolean> oneStepSendFlag =
      Flag.ofBoolean(flagsConfig, "one_step_send_flag", false);
  public static final Flag<Boolean> useNormalizedNumberFlag =
      Flag.ofBoolean(flagsConfig, "use_normalized_number_from_cp2_flag", false);
  public static final Flag<Boolean> correctionStatusLoggingFlag =
      Flag.ofBoolean(flagsConfig, "correction_status_logging_flag", false);
  public static final Flag<Boolean> returnNonProfileNameGaiasFlag =
      Flag.ofBoolean(flagsConfig, "return_non_profile_name_gaias_flag", false);
  public static final Flag<Boolean> googleMaterialFlag =
      Flag.ofBoolean(flagsConfig, "google_material_flag", false);

  public static void initialize(Context context) {
    Flag.init(context);
  }
}
