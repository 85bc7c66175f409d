package com.google.android.apps.gmm.reportmapissue.model;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bf;
import com.google.maps.proto.TextRecord;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The category field of a report: the category the place had, the one the user picked, and the
 * text typed while searching for one.
 */
public class CategoryState implements Serializable {
  public Boolean enabled;

  /** The category the place had when the report started, or null. */
  @Nullable public SerializableProto<TextRecord> original;

  /** The category the user picked, or null while none is picked. */
  @Nullable public SerializableProto<TextRecord> selection;

  /** Whether the picked category differs from the original one. */
  public Boolean hasChanged = false;

  public boolean showSuggestions;

  /** The text typed into the category search. */
  public String text = "";

  public CategoryState(boolean enabled, @Nullable TextRecord selected,
      @Nullable TextRecord original) {
    this.enabled = enabled;
    this.selection = selected != null ? new SerializableProto<>(selected) : null;
    this.original = original != null ? new SerializableProto<>(original) : null;
  }

  public CategoryState(boolean enabled, @Nullable TextRecord original) {
    this(enabled, null, original);
  }

  public CategoryState(@Nullable TextRecord original) {
    this(true, null, original);
  }

  @Nullable
  public TextRecord getOriginal() {
    return parse(original);
  }

  @Nullable
  public TextRecord getSelected() {
    return parse(selection);
  }

  /** The id a category is sent and compared under. */
  public static String toKey(TextRecord category) {
    return bf.b(category.name);
  }

  /** The text a category is shown under. */
  public static String toLabel(TextRecord category) {
    return bf.b(category.description);
  }

  @Nullable
  private static TextRecord parse(@Nullable SerializableProto<TextRecord> holder) {
    return holder != null
        ? holder.parseValue((dp) TextRecord.DEFAULT_INSTANCE.a(br.d, null), TextRecord.DEFAULT_INSTANCE)
        : null;
  }
}
