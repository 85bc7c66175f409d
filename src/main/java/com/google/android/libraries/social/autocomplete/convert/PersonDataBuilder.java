/*
 * Abstract fluent builder for PersonData; each setter returns the builder for chaining. getLabel
 * and getType read back values already set, and CacheSnapshot's static block relies on them to
 * derive the key with Person.keyFor, so type and label must precede setKey.
 */
package com.google.android.libraries.social.autocomplete.convert;

import com.google.android.libraries.social.autocomplete.affinity.ApplicationComponent2;
import com.google.android.libraries.social.autocomplete.affinity.PersonField;
import com.google.android.libraries.social.autocomplete.affinity.PersonType;
import com.google.android.libraries.social.autocomplete.affinity.Photo;
import com.google.common.c.en;

public abstract class PersonDataBuilder {

  public abstract PersonDataBuilder setPhoto(@javax.annotation.Nullable Photo photo);

  public abstract PersonDataBuilder setTypeValue(PersonType personType);

  public abstract PersonDataBuilder setMetadata(ApplicationComponent2 metadata);

  public abstract PersonDataBuilder setSyncState(SyncMarker syncState);

  public abstract PersonDataBuilder setFields(en<PersonField> fields);

  public abstract PersonDataBuilder setName(String name);

  public abstract PersonDataBuilder setLabel(String label);

  public abstract String getLabel();

  public abstract PersonDataBuilder setKey(String name);

  public abstract PersonType getType();

  public abstract PersonData build();

}
