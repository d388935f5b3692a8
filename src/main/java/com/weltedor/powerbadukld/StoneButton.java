/*
 * A button with a transparent background, no click sound and no focus, which swaps between two
 * background images while pressed. setImages stores the normal and pressed resource ids and puts
 * the button in STATE_SELECTED, which enables the swapping. Touch handling then shows the selected
 * image on down and the normal one on up or cancel, and passes each event on to Button's own
 * handling.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class StoneButton extends Button {

   public StoneButton(Context context) {
      super(context);
      
      this.setBackgroundColor(Color.TRANSPARENT);
      this.setClickable(true);
      this.setFocusable(false);
      this.setSoundEffectsEnabled(false);
   }
   
   public AbsoluteLayout.LayoutParams layoutParams = null;
   
   public int normalBackground = 0;
   public int selectedBackground = 0;
   public int disabledBackground = 0;
   public final void setImages(int normalId, int selectedId) {
      
      this.normalBackground = normalId;
      this.selectedBackground = selectedId;
      this.state = STATE_SELECTED;
            this.applyBackground();
   }
   
   /**
    * Static and not final, so assigning one changes the value for every button.
    */
   public static int STATE_NORMAL = 0;
   public static int STATE_SELECTED = 1;
   
   public int state = STATE_SELECTED;
   
   private void applyBackground() {
       if(this.state == STATE_SELECTED) {
         if(this.isPressed()) {
            this.setBackgroundResource(this.selectedBackground);
         }else {
            this.setBackgroundResource(this.normalBackground);
         }
      }else {
         // disabledBackground is never set in this class, so unless it is assigned from outside,
         // the normal image shows.
         if(this.disabledBackground > 0) {
            this.setBackgroundResource(this.disabledBackground);
         }else {
            this.setBackgroundResource(this.normalBackground);
         }
      }
   }
   
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
       int action = event.getAction();
       if(action == MotionEvent.ACTION_DOWN) {
          // 모션 이벤트가 발생헀을 때
           if(this.state != STATE_SELECTED) return true;
            this.setBackgroundResource(this.selectedBackground);

       }
       if(action == MotionEvent.ACTION_UP) {
          // 모션 이벤트가 마무리되었을 때
          if(this.state != STATE_SELECTED) return true;
         this.setBackgroundResource(this.normalBackground);

          
       }
       if(action == MotionEvent.ACTION_MOVE) {
          // The image follows isPressed as it stands before Button handles this move event.
          this.applyBackground();
       }
       if(action == MotionEvent.ACTION_CANCEL) {
          this.setBackgroundResource(this.normalBackground);
       }
       return super.onTouchEvent(event);
    }

}
