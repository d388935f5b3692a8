/*
 * Each time an animation it listens to ends, this swaps the logo's background and then plays the
 * flip-in animation on the same view.
 */
package com.weltedor.powerbadukbd;

import android.view.animation.Animation;

final class BlinkAnimationListener
implements Animation.AnimationListener {
    final MenuPanel owner;

    BlinkAnimationListener(MenuPanel menuPanel) {
        this.owner = menuPanel;
    }

    public final void onAnimationEnd(Animation animation) {
        // Toggles the shared busy flag. True selects blinkOn and false selects blinkOff, so
        // successive ends alternate between the two images.
        this.owner.busy = this.owner.busy ^ true;
        if (this.owner.busy) {
            this.owner.logoView.setBackgroundResource(DrawableIds.blinkOn);
        } else {
            this.owner.logoView.setBackgroundResource(DrawableIds.blinkOff);
        }
        this.owner.logoView.startAnimation(this.owner.flipInAnimation);
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
