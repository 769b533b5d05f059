package hourly;

/**
 * Told when a row of the hourly list is tapped. The hourly card answers by opening the hourly
 * details, as its own "more" button does.
 */
public interface HourlyListener {
    void onShowDetails();
}
