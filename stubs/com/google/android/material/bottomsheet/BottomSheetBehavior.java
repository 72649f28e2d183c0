/*
 * No touch, drag or layout code runs, and the fields are set by hand. G maps every state other
 * than 3, 5 and 6 to the collapsed offset, where Material's behavior rejects states such as 1 and
 * 2.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

import shape.ShapeDrawable;

/**
 * Stand-in for Material's BottomSheetBehavior, with the members of the shrunk build that the first
 * commit calls. States: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded.
 * Settling moves the sheet to its resting offset at once.
 */
public class BottomSheetBehavior {
    /** The sheet's background. */
    public ShapeDrawable i;
    /** The state. */
    public int L = 4;
    /** Peek height. */
    public int e;
    /** Fit to contents: no half-expanded state, expanded at D. */
    public boolean b = true;
    /** Hideable. */
    public boolean I;
    /** Skip collapsed: a hideable sheet hides instead of collapsing. */
    public boolean J;
    /** Draggable. */
    public boolean K = true;
    /** Parent height: the hidden offset. */
    public int T;
    /** Collapsed offset. */
    public int G;
    /** Expanded offset when fitting to contents. */
    public int D;
    /** Half-expanded offset. */
    public int E;
    /** Downward fling speed above which a hideable sheet hides. */
    public float d;
    /** Set while a touch belongs to the scrolling child. */
    public boolean a0;
    /** The pointer that touched the scrolling child. */
    public int Y = -1;
    /** The scrolling child inside the sheet. */
    public WeakReference<View> V;
    /** The sheet. */
    public WeakReference<View> U;

    /** The expanded offset. */
    public int x() {
        return b ? D : 0;
    }

    /** Sets the state without moving the sheet. */
    public void E(int state) {
        L = state;
    }

    /** Tells slide listeners the sheet's top; this stand-in has none. */
    public void u(int top) {}

    /** Whether a release at this downward speed hides the sheet: when it would end past half the peek height below the collapsed offset. */
    public boolean F(View child, float yVelocity) {
        if (J) {
            return true;
        }
        if (child.getTop() < G) {
            return false;
        }
        return Math.abs(child.getTop() + yVelocity * 0.1f - G) / (float) e > 0.5f;
    }

    /** Settles the sheet into state, at that state's offset. */
    public void G(View child, int state, boolean fromDrag) {
        int top = state == 3 ? x() : state == 6 ? E : state == 5 ? T : G;
        child.offsetTopAndBottom(top - child.getTop());
        L = state;
    }
}
