/*
 * Stand-in for the ClearScreenLayout library (not served): c() clears the screen (its children
 * slide out of view), l() brings them back, j() tells whether it is cleared; listeners added with
 * b() hear of each change.
 */
package com.wjx.android.clearscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ClearScreenLayout extends FrameLayout {
    private final List<b_2> listeners = new ArrayList<>();
    private boolean cleared;

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** is the screen cleared */
    public boolean j() {
        return cleared;
    }

    /** clears the screen */
    public void c() {
        move(true);
    }

    /** restores the screen */
    public void l() {
        move(false);
    }

    public void b(b_2 listener) {
        listeners.add(listener);
    }

    private void move(boolean clear) {
        cleared = clear;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationX(clear ? getWidth() : 0);
        for (b_2 listener : listeners) {
            if (clear) listener.a(this); else listener.c(this);
            listener.onDragStateChanged(0);
        }
    }

    /** hears the screen cleared (a), restored (c), dragged (b) and the drag state (0 idle) */
    public interface b_2 {
        void a(View dragView);

        void c(View dragView);

        void b(View dragView, float slideOffset);

        void onDragStateChanged(int newState);
    }
}
