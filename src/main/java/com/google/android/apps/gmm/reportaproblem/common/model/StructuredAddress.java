package com.google.android.apps.gmm.reportaproblem.common.model;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.AddressSource;
import com.google.maps.proto.CustomPlace;
import com.google.maps.proto.SourceType;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The address of a report as the user edits it: the text entered against the text it started
 * with, where a picked suggestion came from, and the validation message shown for it.
 */
public class StructuredAddress implements Serializable {
  /** Whether the address field is shown. */
  public boolean visible;

  /** The address as currently entered. */
  public String enteredValue;

  /** The address the report started with. */
  public final String originalValue;

  /** Whether enteredValue differs from originalValue after the user's edits. */
  public Boolean modified = false;

  public Boolean required = false;

  /** Set once the address was checked against a suggestion; never cleared. */
  public boolean validated;

  public String message = "";

  public boolean messageShown;

  @Nullable public String hint;

  @Nullable public String subHint;

  /** Where the picked suggestion came from; UNSPECIFIED when the text was typed. */
  public AddressSource source = AddressSource.UNSPECIFIED;

  @Nullable public SourceType sourceType;

  @Nullable public String sourceName;

  @Nullable public String sourceId;

  /** The place the suggestion service made up for the address, kept only for its suggestions. */
  @Nullable public SerializableProto<CustomPlace> customPlace;

  /** The address input state the user last chose, as an AddressInputState value. */
  public int selectedComponent;

  /** Whether the report may carry a location for the address. */
  public boolean locationEnabled;

  /** The feature id of the picked suggestion, empty when none was picked. */
  public String featureId = "";

  @Nullable public String placeToken;

  @Nullable public String suggestionId;

  @Nullable public Integer suggestionRank;

  /** Where the picked suggestion puts the address, or null. */
  @Nullable public LatLng2 location;

  public int reason;

  @Nullable public String reasonText;

  @Nullable public Integer detailCode;

  public StructuredAddress(boolean visible, String text) {
    this.visible = visible;
    this.enteredValue = text;
    this.originalValue = text;
  }

  public StructuredAddress(String text) {
    this(true, text);
  }

  @Nullable
  public CustomPlace getCustomPlace() {
    return customPlace != null
        ? customPlace.parseValue(
            (dp) CustomPlace.DEFAULT_INSTANCE.a(br.d, null), CustomPlace.DEFAULT_INSTANCE)
        : null;
  }
}
