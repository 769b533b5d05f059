package schedule;

/**
 * The daily notification's morning and afternoon times, stored together as JSON under
 * TIME_HOUR_NOTIFICATION_MORNING (defaults 06:00 and 18:00, the pickers' starting hours).
 */
public class NotificationTimes {
    public int morningHour = 6;
    public int morningMinute;
    public int afternoonHour = 18;
    public int afternoonMinute;
}
