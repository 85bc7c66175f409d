/*
 * Declares a class that extends el and implements fd and a_2, yet every method declared here
 * throws NoSuchMethodError, so none of them returns a value or changes state. The a_2 members it
 * overrides, including the flex-line accessors p and setFlexLines, fail the same way as the other
 * overrides. The six padding getters that a_2 requires are not declared here, so the class
 * inherits them through el to be a concrete type. A caller holding this object as an a_2 can read
 * padding through the inherited getters, while every call to a method declared here fails.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ea;
import android.support.v7.widget.el;
import android.support.v7.widget.ev;
import android.support.v7.widget.fd;
import android.support.v7.widget.fe;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class FlexboxLayoutManager extends el implements fd, a_2 {
    static {
        new Rect();
    }

    @Override
    public final int c() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int g() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int i() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int h() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int o() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int e(int i, int i2) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int k() {
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(int i, int i2, c_2 flexLine) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int b() {
        throw new NoSuchMethodError();
    }

    @Override
    public final View a(int i) {
        throw new NoSuchMethodError();
    }

    @Override
    public final View b(int i) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(c_2 flexLine) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int a_(int i, int i2, int i3) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int b(int i, int i2, int i3) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int bQ_() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int n() {
        throw new NoSuchMethodError();
    }

    /**
     * Takes the List<c_2> that a_2 defines, but the call fails before the list is read or stored.
     */
    @Override
    public final void setFlexLines(List<c_2> list) {
        throw new NoSuchMethodError();
    }

    /**
     * Callers that expect the flex lines, even an empty list, get an error instead.
     */
    @Override
    public final List<c_2> p() {
        throw new NoSuchMethodError();
    }

    @Override
    public final void q() {
        throw new NoSuchMethodError();
    }

    @Override
    public final PointF d(int i) {
        throw new NoSuchMethodError();
    }

    /**
     * Neither LayoutParams factory here, this one or the Context and AttributeSet one, yields a
     * FlexboxLayoutManager$LayoutParams.
     */
    @Override
    public final RecyclerView.LayoutParams a() {
        throw new NoSuchMethodError();
    }

    @Override
    public final RecyclerView.LayoutParams a(Context context, AttributeSet attributeSet) {
        throw new NoSuchMethodError();
    }

    /**
     * Gives no answer for any layout params, including instances of
     * FlexboxLayoutManager$LayoutParams.
     */
    @Override
    public final boolean a(RecyclerView.LayoutParams layoutParams) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(ea oldAdapter, ea newAdapter) {
        throw new NoSuchMethodError();
    }

    /**
     * This method and a(Parcelable) both fail, so this object can neither produce a Parcelable nor
     * take one back.
     */
    @Override
    public final Parcelable d() {
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(Parcelable parcelable) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(int i, int i2) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void c(int i, int i2) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void m() {
        throw new NoSuchMethodError();
    }

    @Override
    public final void b(int i, int i2) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void d(int i, int i2) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void c(ev recycler, fe state) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(fe state) {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean j() {
        throw new NoSuchMethodError();
    }

    @Override
    public final void e(int i) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(RecyclerView recyclerView, int i) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void c(RecyclerView recyclerView) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(RecyclerView recyclerView, ev recycler) {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean e() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean f() {
        throw new NoSuchMethodError();
    }

    /**
     * Both int-returning overrides that take an ev and fe pair throw before reading their
     * arguments, so no int result comes back.
     */
    @Override
    public final int a(int i, ev recycler, fe state) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int b(int i, ev recycler, fe state) {
        throw new NoSuchMethodError();
    }

    /**
     * The six overrides that take one fe and return an int all throw the same way, and none reads
     * its argument.
     */
    @Override
    public final int e(fe state) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int f(fe state) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int c(fe state) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int d(fe state) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int g(fe state) {
        throw new NoSuchMethodError();
    }

    @Override
    public final int h(fe state) {
        throw new NoSuchMethodError();
    }
}
