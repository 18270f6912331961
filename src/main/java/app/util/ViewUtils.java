package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Slides a panel in from the bottom edge and out again. */
public class ViewUtils {

    public enum Duration {
        SHORT(150),
        MEDIUM(300),
        LONG(500);

        final long millis;

        Duration(long millis) {
            this.millis = millis;
        }
    }

    /** Shows the view, sliding it up from the bottom when slideUp is set. */
    public static void animateIn(View target, boolean slideUp, Duration duration) {
        // Made visible first so the slide is seen from its start.
        target.setVisibility(View.VISIBLE);
        if (slideUp) {
            // Y moves from one full height below its place up to its place; X stays.
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(duration.millis);
            target.startAnimation(animation);
        }
    }

    /** Hides the view, sliding it down off the bottom when slideDown is set. */
    public static void animateOut(final View target, boolean slideDown) {
        if (!slideDown) {
            target.setVisibility(View.GONE);
            return;
        }
        // From its place down to one full height below.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        // Sliding out always takes SHORT, 150 ms.
        animation.setDuration(Duration.SHORT.millis);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE only once the slide ends. A view animation moves only the drawing, so the
                // view would otherwise reappear in place.
                target.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        target.startAnimation(animation);
    }
}
