/*
 * Button that shows its own background images for each touch state. While active, touches swap it
 * between the normal and pressed images. While idle, down and up touches are swallowed and the
 * selected image is shown if one is set. setBackgrounds sets the normal and pressed images and
 * returns the button to active.
 */
package com.weltedor.powerbaduk_util;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class StateButton extends Button
{
    public static int STATE_ACTIVE;
    public static int STATE_IDLE;
    public AbsoluteLayout.LayoutParams layoutParams;
    public int normalBackground;
    public int pressedBackground;
    public int selectedBackground;
    public int state;

    public StateButton(Context context)
    {
        super(context);
        layoutParams = null;
        normalBackground = 0;
        pressedBackground = 0;
        selectedBackground = 0;
        // Buttons start active, so touches work before setBackgrounds is called.
        state = STATE_ACTIVE;
        setBackgroundColor(0);
        setClickable(true);
        setFocusable(false);
        setSoundEffectsEnabled(false);
    }

    private void updateBackground()
    {
        if(state == STATE_ACTIVE)
        {
            if(isPressed())
                setBackgroundResource(pressedBackground);
            else
                setBackgroundResource(normalBackground);
        } else
        if(selectedBackground > 0)
            setBackgroundResource(selectedBackground);
        else
            setBackgroundResource(normalBackground);
    }

    public final void setBackgrounds(int i, int j)
    {
        normalBackground = i;
        pressedBackground = j;
        state = STATE_ACTIVE;
        updateBackground();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionevent)
    {
        boolean flag;
        int i;
        flag = true;
        i = motionevent.getAction();
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel. In the idle state, down
        // and up return true without reaching super, so no click is reported. Move and cancel
        // still reach the base Button.
        if(i == 0)
        {
            if(state == STATE_ACTIVE)
                setBackgroundResource(pressedBackground);
            else
                return flag;
        }
        if(i == 1)
        {
            if(state == STATE_ACTIVE)
                setBackgroundResource(normalBackground);
            else
                return flag;
        }
        if(i == 2)
            updateBackground();
        if(i == 3)
            setBackgroundResource(normalBackground);
        flag = super.onTouchEvent(motionevent);
        return flag;
    }

    static
    {
        STATE_IDLE = 0;
        STATE_ACTIVE = 1;
    }
}
