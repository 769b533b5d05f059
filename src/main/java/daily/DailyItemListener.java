package daily;

/**
 * Told when a row of the daily list is tapped. The daily card answers by opening the daily
 * details, as its own "more" button does.
 */
public interface DailyItemListener {
    void onViewClick();
}
