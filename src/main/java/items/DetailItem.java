package items;

/**
 * One day of the hourly forecast page: its day key (yyyy-MM-dd at the location) and how many
 * hours it holds.
 */
public final class DetailItem {
    public String day;
    public int hourCount;
}
