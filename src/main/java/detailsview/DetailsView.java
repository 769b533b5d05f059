package detailsview;

import views.DetailsActivityView;

/**
 * The day/hour details screen: WeatherDetailsLoader (type 1) shows its loading state, then the
 * daily or hourly pages, then tells it the view is ready.
 */
public interface DetailsView extends DetailsActivityView {
}
