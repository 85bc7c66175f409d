/*
 * Interface that extends IndexableBuilder with its own type as the type argument and adds no
 * members.
 */
package com.google.android.libraries.gcoreclient.config.support;

import com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder;

public abstract interface SelfTypedOptions
  extends IndexableBuilder<SelfTypedOptions>
{}
