/*
 * Keeps currentPage in step with a ViewPager. setViewPager moves this page-change listener from
 * any previous pager to the new one and reads its current item. onPageSelected then updates the
 * page and redraws. The page count is read from the pager's adapter on every measure and draw, so
 * no dots appear until a pager is set. The dots are spaced two radii apart and centred
 * horizontally, and the current one uses the opaque paint.
 */
package com.velreza.liveradar.weathermap.ui.customviews.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots under a ViewPager, one per page, with the current page's dot filled.
 */
public class CirclePageIndicatorPurchase extends View implements ViewPager.OnPageChangeListener {
    /**
     * In pixels, used as given by onMeasure and drawCircle.
     */
    public float radius = 8f;
    public ViewPager viewPager;
    public int currentPage = 0;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicatorPurchase(Context context) {
        this(context, null);
    }

    public CirclePageIndicatorPurchase(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.WHITE);
        pagePaint.setColor(Color.argb(100, 255, 255, 255));
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Setting the same pager again does nothing, so the listener is never added twice. A null
        // argument returns here only while no pager is set yet.
        if (this.viewPager == viewPager) {
            return;
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        // A pager with no adapter is rejected with IllegalStateException.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Read now because onPageSelected reports only later changes.
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public int getPageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        // Read on each call rather than cached.
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // The width holds count dots of diameter 2r plus count - 1 gaps of 2r. For example, 3
        // pages at r 8 give 48 + 32 = 80 px, plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius * 2);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // A centre-to-centre step of 4r is one 2r dot plus one 2r gap, which matches the width
        // that onMeasure asks for.
        float step = radius * 4;
        float total = step * (count - 1);
        // For example, 3 pages at r 8 give a total of 64, so on a 200 px view the centres are at
        // 68, 100 and 132.
        float startX = getWidth() / 2f - total / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // If currentPage is at or beyond the count, every dot uses pagePaint.
            canvas.drawCircle(startX + i * step, cy, radius, i == currentPage ? fillPaint : pagePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
