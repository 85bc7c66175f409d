package com.google.android.libraries.gcoreclient.common.api;

/** Something that carries the result of a call to the services. */
public interface ResultHolder {
  Result getResult();
}
