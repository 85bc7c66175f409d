/*
 * Fluent builder for a ReminderRequest. Each with-method supplies one field and returns a
 * ReminderBuilder so calls can be chained, and build() produces the request from whatever was
 * supplied.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.ag.q;
import com.google.au.proto.IconListRequest;
import com.google.au.api.proto.ReminderRequest;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.Feature;
import com.google.maps.proto.entity.Label;

public interface ReminderBuilder {
  ReminderBuilder withToken(@f.a.a_2 q token);
  ReminderBuilder withNextToken(@f.a.a_2 q nextToken);
  ReminderBuilder withSubmission(@f.a.a_2 IconListRequest submission);
  ReminderBuilder withLocation(@f.a.a_2 GeoPoint location);
  ReminderBuilder withFeature(@f.a.a_2 Feature feature);
  ReminderBuilder withLabel(@f.a.a_2 Label label);
  ReminderBuilder withImage(@f.a.a_2 UserActionEvent image);
  ReminderBuilder withName(@f.a.a_2 String name);
  ReminderRequest build();
}
