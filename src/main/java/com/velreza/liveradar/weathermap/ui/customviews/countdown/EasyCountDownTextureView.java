/*
 * Runs a countdown on the main looper. start fixes endAt on the elapsed-realtime clock and posts
 * tick. tick reports the time left, redraws and reposts itself every second until the time reaches
 * zero. getMillisLeft is the single source of the shown time: endAt while running, zero once
 * completed, and the set duration otherwise. Attaching to a window calls start and detaching calls
 * stop, so each reattach counts again from the set duration or to the end of the day. The listener
 * must be set before attaching to hear onCountDownStart.
 */
package com.velreza.liveradar.weathermap.ui.customviews.countdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import callbacks.DialogCallback;

/**
 * Counts down in HH:MM:SS, once a second, while it is attached to a window. Unless setTime is
 * called first, it counts to the end of the current day (the offer's deadline). The listener hears
 * the start, each tick and the end.
 */
public class EasyCountDownTextureView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DialogCallback listener;
    /**
     * -1 means no duration has been set, and start then counts to 23:59:59 today.
     */
    private long durationMillis = -1;
    /**
     * A point on SystemClock.elapsedRealtime, which does not jump when the user changes the wall
     * clock.
     */
    private long endAt;
    private boolean running;
    private boolean completed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = getMillisLeft();
            if (listener != null) {
                listener.onCountDownTick(left);
            }
            invalidate();
            // At zero the listener first hears a tick of 0, then completion, and the chain stops
            // reposting.
            if (left <= 0) {
                running = false;
                completed = true;
                if (listener != null) {
                    listener.onCountDownCompleted();
                }
                return;
            }
            // Each tick reposts from now, so ticks can drift. The shown time stays correct because
            // it is worked out from endAt.
            handler.postDelayed(this, 1000L);
        }
    };

    public EasyCountDownTextureView(Context context) {
        this(context, null);
    }

    public EasyCountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().density);
    }

    public void setEasyCountDownListener(DialogCallback listener) {
        this.listener = listener;
    }

    public void setTime(int hours, int minutes, int seconds) {
        // For example, 1, 30, 0 gives 5,400,000 ms. The 60L literals make the arithmetic long, so
        // large hour counts do not overflow int.
        durationMillis = ((hours * 60L + minutes) * 60L + seconds) * 1000L;
        // While running, the new duration counts from now. Otherwise it waits for the next start.
        if (running) {
            endAt = SystemClock.elapsedRealtime() + durationMillis;
        }
    }

    public long getMillisLeft() {
        // Held at 0 so a late tick never shows a negative time.
        return running ? Math.max(0, endAt - SystemClock.elapsedRealtime()) : completed ? 0 : Math.max(0, durationMillis);
    }

    public void start() {
        // Stops a second tick chain from starting when start is called again while running.
        if (running) {
            return;
        }
        long duration = durationMillis;
        if (duration < 0) {
            Calendar end = Calendar.getInstance();
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            // The gap to the end of the day on the wall clock. At 18:00:00 it is 21,599,000 ms,
            // because the milliseconds field keeps its current value on both sides.
            duration = end.getTimeInMillis() - System.currentTimeMillis();
        }
        endAt = SystemClock.elapsedRealtime() + duration;
        running = true;
        completed = false;
        if (listener != null) {
            listener.onCountDownStart();
        }
        // Posted rather than called directly, so the first tick runs on the main looper after
        // start returns.
        handler.post(tick);
    }

    public void stop() {
        running = false;
        // Removing the pending tick ends the chain, and completed keeps its value.
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is sized to the text 00:00:00 plus padding, and resolveSize lets the parent's
        // spec override that size.
        int width = (int) textPaint.measureText("00:00:00") + getPaddingLeft() + getPaddingRight();
        int height = (int) (textPaint.getFontSpacing() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long seconds = getMillisLeft() / 1000L;
        // For example, 3,725,000 ms gives 3725 s and the text 01:02:05.
        String text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        // Shifting by half the sum of descent and ascent centres the glyphs vertically on the
        // view's middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
