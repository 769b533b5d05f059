package purchase;

import com.google.android.gms.internal.play_billing.h1_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a {@link Quote} from the given object and JSON data.
 */
public interface QuoteParser {
	/**
	 * Parses the input and returns the corresponding {@link Quote}.
	 *
	 * @throws JSONException If the JSON cannot be read.
	 */
	Quote parse( h1_2 intent,
	             JSONObject cfg )
			throws JSONException;
}
