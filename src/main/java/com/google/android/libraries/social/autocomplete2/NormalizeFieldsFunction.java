/*
 * Normalizes a list of fields so that each one has primary-flagged metadata and non-null values.
 * The output keeps the input's order and count.
 */
package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.autocomplete.affinity.Field;
import com.google.android.libraries.social.autocomplete.affinity.FieldBuilder;
import com.google.android.libraries.social.affinity.IconRef;
import com.google.android.libraries.social.autocomplete.affinity.IconRefBuilder;
import com.google.android.libraries.social.affinity.ProfileInfo;
import com.google.common.a.ao;
import com.google.common.c.eh;
import com.google.common.c.en;

final class NormalizeFieldsFunction implements ao<en<Field>, en<Field>> {
  @Override
  public final en<Field> a(en<Field> fields) {
    eh<Field> builder = en.g();
    for (Field field : fields) {
      // The second setMetadata replaces the first. The metadata that survives is a copy merged
      // from the original with primary set to true.
      FieldBuilder builder2 = (FieldBuilder) ((FieldBuilder) field.toBuilder()
          .setMetadata(IconRef.builder().mergeFrom(field.getMetadata()).build()))
          .setMetadata(IconRef.builder().mergeFrom(field.getMetadata()).setPrimary(true).build());
      // When getMetadata().a() is false, the metadata is replaced by an IconRef built on
      // ProfileInfo.DEFAULT. Both the profileInfo field and its value are set so the two stay
      // consistent.
      if (!builder2.getMetadata().a()) {
        IconRefBuilder iconRefBuilder = IconRef.builder();
        iconRefBuilder.profileInfo = ProfileInfo.DEFAULT;
        iconRefBuilder.profileInfoValue = ProfileInfo.DEFAULT.getValue();
        builder2.setMetadata(iconRefBuilder.build());
      }
      // When getValues().a() is false, the values are replaced with an empty list.
      if (!builder2.getValues().a()) {
        builder2.setValues(en.c());
      }
      builder.b(builder2.build());
    }
    return (en<Field>) builder.a();
  }
}
