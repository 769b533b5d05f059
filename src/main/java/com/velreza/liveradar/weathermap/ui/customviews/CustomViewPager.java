/*
 * Wraps the support pager so swiping can be switched off: while pagingEnabled is false, both touch
 * handlers return false without reaching the pager, so drags are neither intercepted nor turn
 * pages.
 */
package com.velreza.liveradar.weathermap.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import logging.AppLogger;

public class CustomViewPager extends ViewPager {

    /**
     * Starts false when the view is built with only a Context; the XML constructor sets it to
     * true.
     */
    public boolean pagingEnabled;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            try {
                return super.onTouchEvent(ev);
            } catch (Exception e) {
                AppLogger.log(e);
            }
        }
        return false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
    }
}
