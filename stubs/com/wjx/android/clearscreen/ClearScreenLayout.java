/*
 * Stand-in for the ClearScreenLayout library (not served): open() clears the screen (its children
 * slide out of view), close() brings them back, isOpen() tells whether it is cleared; listeners
 * added with addDragListener() hear of each change.
 */
package com.wjx.android.clearscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ClearScreenLayout extends FrameLayout {
    private final List<DragListener> listeners = new ArrayList<>();
    private boolean cleared;

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** is the screen cleared */
    public boolean isOpen() {
        return cleared;
    }

    /** clears the screen */
    public void open() {
        move(true);
    }

    /** restores the screen */
    public void close() {
        move(false);
    }

    public void addDragListener(DragListener listener) {
        listeners.add(listener);
    }

    private void move(boolean clear) {
        cleared = clear;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationX(clear ? getWidth() : 0);
        for (DragListener listener : listeners) {
            if (clear) listener.onOpened(this); else listener.onClosed(this);
            listener.onDragStateChanged(0);
        }
    }

    /** hears the screen cleared (opened), restored (closed), dragged and the drag state (0 idle) */
    public interface DragListener {
        void onOpened(View dragView);

        void onClosed(View dragView);

        void onDrag(View dragView, float slideOffset);

        void onDragStateChanged(int newState);
    }
}
