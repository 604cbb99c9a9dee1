/*
 * Child 0 is laid out at the row's size, and the menu children follow it past the right edge, so
 * opening the menu means scrolling the layout's content by up to menuWidth. Touch handling decides
 * when a horizontal drag starts and moves scrollX with the finger. On release it picks open or
 * shut from the fling speed or from how far the row is open, and the Scroller animates that snap
 * through computeScroll. menuWidth, summed in onMeasure, bounds every drag and is also the open
 * position.
 */
package com.galrevia.swql.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row that reveals a menu when swiped left. The first child is the row's content and
 * fills the layout; the other children are the menu, laid out side by side to the right of the
 * content, as high as the content. On release the row snaps open or shut; a tap on the content
 * of an open row shuts it. quickClose() shuts it at once, without animation.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Length, in milliseconds, of each animated open or shut.
     */
    private static final int SNAP_DURATION = 200;

    private final int touchSlop;
    private final int minFlingVelocity;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private int menuWidth;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        scroller = new Scroller(context);
    }

    /**
     * Shuts the menu at once.
     */
    public void quickClose() {
        // Stops any running snap first; otherwise computeScroll would keep moving the row after
        // this.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Recounted from zero on every measure; GONE menu children add nothing.
        menuWidth = 0;
        if (getChildCount() == 0) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            int lpWidth = menu.getLayoutParams().width;
            // A fixed width from the layout params is used exactly; any other value lets the menu
            // child take the width it asks for.
            int menuWidthSpec = lpWidth >= 0 ? MeasureSpec.makeMeasureSpec(lpWidth, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, menuHeightSpec);
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        int x = width;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // Example: content 300 wide with menu children of 80 and 60 gives menuWidth 140, with
            // the menus laid out from x 300 to 380 and from 380 to 440.
            menu.layout(x, 0, x + menu.getMeasuredWidth(), height);
            x += menu.getMeasuredWidth();
        }
        // If the menu has shrunk since the row was opened, the scroll is pulled back so no empty
        // space shows.
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                // A new touch stops a running snap and leaves the row where it is, so the finger
                // can take over from there.
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfHorizontal(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // This catches a tap on the visible part of an open row's content. Touch x is
                // measured in the row's frame, so with width 300 and scrollX 140 the tap must be
                // at x below 160. Intercepting the up shuts the row and keeps the tap from
                // reaching the content.
                if (!dragging && getScrollX() > 0 && downX < getWidth() - getScrollX()) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
            default:
                break;
        }
        // Once a drag starts, the rest of the gesture goes to onTouchEvent instead of to the
        // children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfHorizontal(ev);
                }
                if (dragging) {
                    // Moving the finger left makes lastX - x positive, which opens the row
                    // further; the result is held between 0 and menuWidth.
                    int target = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                    lastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();
                    boolean open;
                    // A fling decides by its direction, and a leftward fling opens. Otherwise the
                    // row opens only if more than half the menu is showing: with menuWidth 140,
                    // scrollX 80 opens and 70 shuts.
                    if (Math.abs(velocityX) > minFlingVelocity) {
                        open = velocityX < 0;
                    } else {
                        open = getScrollX() > menuWidth / 2;
                    }
                    smoothScrollTo(open ? menuWidth : 0);
                    // Gives back to the parent the right to intercept that startDragIfHorizontal
                    // took away.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (getScrollX() > 0 && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Only an up shuts an open row that was not dragged; a cancel leaves it as it
                    // is.
                    smoothScrollTo(0);
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here once this layout has
        // received the down.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs while the Scroller has steps left. Each step asks for a redraw, which calls this
        // again until the snap ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private boolean startDragIfHorizontal(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        // A row with no menu never starts a drag. Otherwise the move must pass the touch slop and
        // be more horizontal than vertical.
        if (menuWidth > 0 && dx > touchSlop && dx > dy) {
            dragging = true;
            lastX = ev.getX();
            // Stops the scrolling list around the row from taking over the horizontal drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, SNAP_DURATION);
        postInvalidateOnAnimation();
    }
}
