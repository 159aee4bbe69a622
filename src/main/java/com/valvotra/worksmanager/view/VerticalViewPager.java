package com.valvotra.worksmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down. Touch events have their x and y swapped (scaled to the
 * other axis) before the horizontal pager sees them, and the page transformer moves each page
 * from its horizontal slot to the matching vertical one.
 */
public class VerticalViewPager extends ViewPager {

    private final VerticalPageTransformer transformer = new VerticalPageTransformer();

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, transformer);
        // The horizontal edge glow would show at the sides, so it is turned off.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Swaps the event's x and y, each scaled to the other axis, so a vertical drag reads as a
     * horizontal one. Applying it twice gives back the original location.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before layout there is no size to scale by, so the event is left as it is.
        if (width == 0 || height == 0) {
            return ev;
        }
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    /**
     * ViewPager applies the transformer only while it scrolls; a page laid out after a jump
     * without animation would keep its old (horizontal) placement, so layout applies it again.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int clientWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (clientWidth <= 0) {
            return;
        }
        int scrollX = getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            transformer.transformPage(child, (child.getLeft() - scrollX) / (float) clientWidth);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event goes on to the children when not intercepted, so its location is restored.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * Cancels the pager's horizontal offset of each page and moves it vertically instead: page
     * position -1 sits one height above, 1 one height below.
     */
    private static class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                // Pages more than one step away are off screen.
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }
}
