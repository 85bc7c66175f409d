/*
 * Defines the large lite protobuf message that configures a place editor: many boolean toggles,
 * int limits and counters, nested BackoffPolicy, NetworkTimeoutConfig, AddressFormConfig, display
 * and upload configs, repeated SavedPlaceCandidate and AddressSuggestion lists, and two strings.
 * The protobuf runtime works it through dynamicMethod. That method returns the shared default
 * built in the static block, fresh instances, builders and a lazily created parser. It also
 * returns schema info whose array mixes field entries with element classes for both lists and with
 * enum verifiers. DEFAULT_INSTANCE aliases the same default for callers.
 */
package com.google.au.proto;

public final class PlaceEditorConfig extends com.google.protobuf.GeneratedMessageLite<PlaceEditorConfig, PlaceEditorConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
  private PlaceEditorConfig() {
  }
  public boolean backToPlexHome;
  public boolean allowCategoryCreation;
  public boolean allowDuplicatePlaces;
  public boolean useLegacyPhotoEndpoint;
  public boolean showTemplateSubtitles;
  public boolean showSignedInAccount;
  public boolean useAlternateUploadEndpoint;
  public boolean allowPhotoUploads;
  public boolean enablePhoneVerification;
  public boolean allowVideoUploads;
  public boolean requirePhoneVerification;
  public boolean showHourPicker;
  public boolean alwaysMobileSize;
  public boolean showEditNotes;
  public boolean reloadOnNavigateAway;
  public boolean skipPhoneVerificationForValidNumber;
  public boolean enableCandidateOnlyFlow;
  public boolean showProminentNameField;
  public boolean showDownloadQrCode;
  public boolean enableSpecialRole;
  public boolean autoRetryEnabled;
  public boolean assumeSignedIn;
  public boolean disableLocationPrompt;
  public boolean disableMapPan;
  public boolean enableBackoffAlgorithm;
  public boolean enableEventLogging;
  public boolean enableForceRefreshPhotos;
  /**
   * The nested message fields here and below start null on every new instance, the shared default
   * included.
   */
  public BackoffPolicy backoffPolicy;
  public NetworkTimeoutConfig networkTimeoutConfig;
  public boolean enableHapticFeedback;
  public int logLevel;
  public AddressFormConfig addressFormConfig;
  public int autoSuggestResults;
  public EditorDisplayConfig displayConfig;
  public EditorUploadConfig uploadConfig;
  public int backoffFactor;
  public boolean enableImprovedSearch;
  public boolean enableMultiStepInput;
  public boolean enableOfflineEdits;
  public boolean enablePreSuggestions;
  public int bitField0;
  public int bitField1;
  public int bitField2;
  public int baseRetryMs;
  public int maxRetryCount;
  public boolean enableReverseGeocode;
  public boolean enableUnifiedAddressForm;
  public boolean isSuggestEditForm;
  public boolean isUnverifiedDatabase;
  public boolean isVerificationSkippable;
  public boolean isWriteAccessRequired;
  public boolean showPlaceHours;
  public boolean showPhoneField;
  public boolean showWebsiteField;
  public boolean showCategoryPicker;
  public boolean showMapPreview;
  public boolean showPhotoPicker;
  public boolean showAttributionFooter;
  public boolean showSuccessDialog;
  public boolean showCancelConfirmation;
  public boolean showProgressIndicator;
  public boolean enableDraftSaving;
  public boolean enableFieldValidation;
  /**
   * These ints start at nonzero defaults rather than the Java zero, for example
   * maxDescriptionLength 4096, maxSuggestionCount 25 and maxPhotoCount 3.
   */
  public int maxDescriptionLength = 4096;
  public int networkTimeoutMillis = 1000;
  public int maxSuggestionCount = 25;
  public int retryDelayMillis = 1000;
  public int maxPhotoCount = 3;
  public int minQueryLength = 1;
  public int autocompleteDelayMillis = 300;
  public int maxPhotoDimension = 1200;
  public int draftSaveIntervalSeconds = 60;
  /**
   * 604800 seconds is 7 days, at 86400 seconds per day.
   */
  public int cacheTtlSeconds = 604800;
  public int formVersion = 1;
  /**
   * Begins as the library's shared immutable empty list, so replace it with a mutable list before
   * adding candidates.
   */
  public com.google.protobuf.Internal.ProtobufList<SavedPlaceCandidate> savedPlaceCandidates = (com.google.protobuf.Internal.ProtobufList<SavedPlaceCandidate>) (com.google.protobuf.Internal.ProtobufList) com.google.protobuf.ProtobufArrayList.EMPTY_LIST;
  public int addressFormType = 2;
  /**
   * Unlike every other boolean here, these two default to true.
   */
  public boolean createAuthorizedAccount = true;
  public boolean showUpdateDetailsCheckbox = true;
  /**
   * Also starts as the shared immutable empty list.
   */
  public com.google.protobuf.Internal.ProtobufList<AddressSuggestion> addressSuggestions = (com.google.protobuf.Internal.ProtobufList<AddressSuggestion>) (com.google.protobuf.Internal.ProtobufList) com.google.protobuf.ProtobufArrayList.EMPTY_LIST;
  /**
   * Both strings carry non-empty defaults, so an unset message already returns these values.
   */
  public String addAddressUrl = "https://www.google.com/local/place/rap/addanaddress?isEmbedded=true";
  public String addPlaceUrl = "https://www.google.com/local/place/rap/addaplace?isEmbedded=true";

  public static final PlaceEditorConfig defaultInstance;
  static {
    // Static initializers run in textual order, so this block finishes before DEFAULT_INSTANCE
    // below is assigned; moving that alias above this block would leave it null.
    PlaceEditorConfig instance = new PlaceEditorConfig();
    defaultInstance = instance;
    defaultInstanceMap.put(PlaceEditorConfig.class, instance);
  }

  private static volatile com.google.protobuf.Parser<PlaceEditorConfig> parser;

  // Operations requested by the protobuf runtime, selected by index.
  @Override
  protected final Object dynamicMethod(int which, Object arg) {
    // Values of which outside 1 to 7 land in default and throw UnsupportedOperationException.
    switch (which - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Each class entry names the element type of a repeated field and each verifier checks an
        // enum field; ReviewStage.verifier() yields ReviewStageChecker, which accepts exactly the
        // numbers 0 through 3.
        Object[] raw_fields = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                EditorMode.internalGetVerifier(), "", "", "", "", "", "", "", "", "", "", "", "", "", SavedPlaceCandidate.class,
                "", "", "", ReviewStage.verifier(), "", "", "", "", AddressSuggestion.class, "", ReviewPageLayoutStyle.internalGetVerifier(), "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "aa", "", "", "", ToggleMode.internalGetVerifier(), "", "", "", ""};
        java.lang.Object defaultImpl = defaultInstance;
        return new com.google.protobuf.RawMessageInfo((PlaceEditorConfig) defaultImpl, "", raw_fields);
      case 3:
        return new PlaceEditorConfig();
      case 4:
        return new PlaceEditorConfigBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // The volatile read plus the second read inside the lock give one parser shared by all
        // callers, created at most once.
        com.google.protobuf.Parser<PlaceEditorConfig> p = parser;
        if (p == null) {
          synchronized (PlaceEditorConfig.class) {
            p = parser;
            if (p == null) {
              p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
              parser = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
  }

    /** The default instance under the other name that callers use. */
    public static final PlaceEditorConfig DEFAULT_INSTANCE = defaultInstance;
}
