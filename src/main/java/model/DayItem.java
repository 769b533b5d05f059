package model;

/** One day of the check-in strip: its time (epoch milliseconds) and whether the screen was opened that day. */
public class DayItem {
    public long time;
    public boolean active;
}
