/*
 * Button with an on/off look. setActive stores the state and shows the selected image when active
 * or the normal image when idle. Touches show the pressed image while the finger is down.
 * setBackgrounds sets all three images and resets the button to idle. Every touch reaches the base
 * Button, so clicks are reported in both states.
 */
package com.weltedor.powerbaduk_util;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class ToggleButton extends Button
{
    public static int STATE_ACTIVE;
    public static int STATE_IDLE;
    AbsoluteLayout.LayoutParams layoutParams;
    public int normalBackground;
    public int pressedBackground;
    public int selectedBackground;
    public int state;

    public ToggleButton(Context context)
    {
        super(context);
        layoutParams = null;
        normalBackground = 0;
        pressedBackground = 0;
        selectedBackground = 0;
        // Starts idle, unlike StateButton, which starts active.
        state = STATE_IDLE;
        setBackgroundColor(0);
        setClickable(true);
        setFocusable(false);
        setSoundEffectsEnabled(false);
    }

    private void updateBackground()
    {
        if(state == STATE_ACTIVE)
            setBackgroundResource(selectedBackground);
        else
            setBackgroundResource(normalBackground);
    }

    /**
     * A touch never changes state; only this method does. So the image shown after release follows
     * whatever state was last set here.
     */
    public final void setActive(boolean flag)
    {
        if(flag)
            state = STATE_ACTIVE;
        else
            state = STATE_IDLE;
        updateBackground();
    }

    public final void setBackgrounds(int i, int j, int k)
    {
        normalBackground = i;
        pressedBackground = j;
        selectedBackground = k;
        // Resetting through setActive makes the new normal image visible at once.
        setActive(false);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionevent)
    {
        int i = motionevent.getAction();
        // Down (0), and move (2) while pressed, show pressed in both states. Up and cancel return to
        // the background for the current state.
        if(i == 0)
            setBackgroundResource(pressedBackground);
        if(i == 1)
            if(state == STATE_ACTIVE)
                setBackgroundResource(selectedBackground);
            else
                setBackgroundResource(normalBackground);
        if(i == 2)
            if(isPressed())
                setBackgroundResource(pressedBackground);
            else
                updateBackground();
        if(i == 3)
            updateBackground();
        return super.onTouchEvent(motionevent);
    }

    static
    {
        STATE_IDLE = 0;
        STATE_ACTIVE = 1;
    }
}
