package com.google.android.apps.gmm.ugc.events.model;

/** Represents the model for an editable text description. */
public interface EventDescriptionModel extends EventTextInputModel, EventValidityModel, EventValidationModel {
}
