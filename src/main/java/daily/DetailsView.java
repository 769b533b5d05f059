package daily;

/**
 * The daily forecast page: a ForecastView that lists the days.
 */
public interface DetailsView extends ForecastView {
}
