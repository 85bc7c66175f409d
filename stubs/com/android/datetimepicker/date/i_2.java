// Stand-in for the date picker's day click listener under its short name.
package com.android.datetimepicker.date;

public interface i_2 {
  void a(c_2 day);
}
