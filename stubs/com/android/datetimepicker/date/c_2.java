// Stand-in for the date picker's CalendarDay under its short name: c is the year, b the month (from 0), a the day.
package com.android.datetimepicker.date;

public final class c_2 {
  public int a;
  public int b;
  public int c;

  public c_2(int year, int month, int day) {
    this.c = year;
    this.b = month;
    this.a = day;
  }
}
