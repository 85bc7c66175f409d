package com.google.android.libraries.social.sendkit.core;

import com.google.android.libraries.social.autocomplete.ContributionsPromoCard;
import com.google.android.libraries.social.autocomplete.affinity.FieldValue;
import com.google.android.libraries.social.sendkit.api.StringHolder;
import com.google.common.a.ao;

/**
 * A Function that creates a StringHolder with the value of the field whose key matches the
 * given key on the supplied card, or with null when there is none.
 */
final class FieldValueFunction implements ao {
  private final String key;

  FieldValueFunction(String key) {
    this.key = key;
  }

  @Override
  public Object a(Object instance) {
    ContributionsPromoCard card = (ContributionsPromoCard) instance;
    String value = null;
    if (card != null) {
      // The field values are cached on the card the first time they are needed.
      if (card.fieldValues == null) {
        card.fieldValues = card.getFieldValueList().toArray(new FieldValue[0]);
      }
      FieldValue[] fieldValues = card.fieldValues;
      for (int i = 0; i < fieldValues.length; i++) {
        // The first matching field wins; key must be non-null.
        if (key.equals(fieldValues[i].getFieldKey().toString())) {
          value = fieldValues[i].getFieldData().getText();
          break;
        }
      }
    }
    // A holder is always returned, with a null value when the card is null or has no matching
    // field.
    return new StringHolder(value);
  }
}
