package com.google.android.apps.gmm.reportmapissue.model;

import java.io.Serializable;

/** Room for the report's extra fields; a report starts with none. */
public final class ExtraFieldsHolder implements Serializable {}
