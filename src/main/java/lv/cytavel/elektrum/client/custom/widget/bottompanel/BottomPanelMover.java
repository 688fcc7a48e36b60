/*
 * Moves a panel with the finger and then settles it at one end with a short animation. onTouch
 * records the press, drags the panel within range and picks an end on release. animateTo runs the
 * settling animation. apply is the one place that sets the panel's translation and the
 * background's alpha and visibility. All three share upTranslation, which recalculatePositions
 * refreshes on every press.
 */
package lv.cytavel.elektrum.client.custom.widget.bottompanel;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Drags a bottom panel ({@code viewToMove}) between its laid-out position (down) and the bottom of
 * {@code viewToAttach} (up). The background view fades in as the panel goes up. Each move
 * animation reports to {@code moveAnimationListener}.
 */
public class BottomPanelMover implements View.OnTouchListener {

    private static final long ANIMATION_DURATION_MS = 250L;

    private View viewToMove;
    private ViewGroup rootViewGroup;
    private View viewToAttach;
    private View backgroundView;
    private Animation.AnimationListener moveAnimationListener;

    private boolean up = false;
    private boolean beingTouched = false;
    /**
     * Translation of the fully raised panel. It is always zero or negative, and it stays zero
     * until recalculatePositions has run.
     */
    private float upTranslation = 0f;
    private float touchStartRawY;
    private float touchStartTranslation;
    private Animation animation;

    public View getViewToMove() { return viewToMove; }
    public void setViewToMove(View viewToMove) { this.viewToMove = viewToMove; }
    public ViewGroup getRootViewGroup() { return rootViewGroup; }
    public void setRootViewGroup(ViewGroup rootViewGroup) { this.rootViewGroup = rootViewGroup; }
    public View getViewToAttach() { return viewToAttach; }
    public void setViewToAttach(View viewToAttach) { this.viewToAttach = viewToAttach; }
    public View getBackgroundView() { return backgroundView; }
    public void setBackgroundView(View backgroundView) { this.backgroundView = backgroundView; }
    public Animation.AnimationListener getMoveAnimationListener() { return moveAnimationListener; }
    public void setMoveAnimationListener(Animation.AnimationListener listener) { this.moveAnimationListener = listener; }

    public boolean isUp() { return up; }

    public boolean isBeingTouched() { return beingTouched; }

    public boolean isAnimating() {
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    public void moveDown() { animateTo(false); }

    /** Recomputes the up position after a layout change and puts the panel back where it belongs. */
    public void recalculatePositions() {
        if (viewToMove == null || rootViewGroup == null || viewToAttach == null) return;
        Rect attachRect = new Rect();
        viewToAttach.getDrawingRect(attachRect);
        rootViewGroup.offsetDescendantRectToMyCoords(viewToAttach, attachRect);
        // The attach view's bottom in root coordinates minus the panel's top gives how far up the
        // panel must go. For example, a bottom of 200 and a top of 900 give -700. A panel already
        // above that bottom is clamped to 0 and has no room to move up.
        upTranslation = Math.min(0f, attachRect.bottom - viewToMove.getTop());
        apply(up ? upTranslation : 0f);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a settling animation runs, this returns false so the view's own touch handling
        // gets the event, and a drag cannot fight the animation.
        if (viewToMove == null || isAnimating()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recalculatePositions();
                beingTouched = true;
                touchStartRawY = event.getRawY();
                touchStartTranslation = viewToMove.getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Adds the finger's travel to the translation held at the press. With
                // upTranslation -700 and a start at 0, a finger 300 px higher gives -300, and the
                // clamp keeps the result between -700 and 0.
                float translation = touchStartTranslation + event.getRawY() - touchStartRawY;
                apply(Math.max(upTranslation, Math.min(0f, translation)));
                return true;
            // Cancel is handled like a release, so an interrupted drag still settles at an end.
            // With upTranslation -700 the midpoint is -350, so a panel left at -400 goes up and
            // one at -300 goes down.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingTouched = false;
                // Past half way the panel goes to the other end, else it goes back.
                animateTo(viewToMove.getTranslationY() < upTranslation / 2f);
                return true;
            default:
                return false;
        }
    }

    private void animateTo(final boolean toUp) {
        if (viewToMove == null) return;
        final float from = viewToMove.getTranslationY();
        final float to = toUp ? upTranslation : 0f;
        // up is set before the animation starts, so isUp already reports the target end while the
        // panel is still moving.
        up = toUp;
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                apply(from + (to - from) * interpolatedTime);
            }
        };
        animation.setDuration(ANIMATION_DURATION_MS);
        animation.setAnimationListener(moveAnimationListener);
        viewToMove.startAnimation(animation);
    }

    private void apply(float translation) {
        viewToMove.setTranslationY(translation);
        if (backgroundView != null) {
            // Alpha is the share of the upward travel covered: -350 of -700 gives 0.5. While
            // upTranslation is still 0 the background stays hidden, and at 0 it is set GONE.
            float fraction = upTranslation == 0f ? 0f : translation / upTranslation;
            backgroundView.setAlpha(fraction);
            backgroundView.setVisibility(fraction > 0f ? View.VISIBLE : View.GONE);
        }
    }
}
