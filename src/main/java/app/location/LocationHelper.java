/*
 * Finds the device's address and checks location settings, reporting each outcome to an
 * AddressCallback. requestAddress chains a geocoding request and a city lookup for one point; if
 * that chain fails, its observer falls back to fetchIpAddress. buildApiClient has to run before
 * onConnected, because it stores the client and the LocationRequest. onConnected puts the request
 * into a settings check, and the check's result arrives in a(), which tells the callback whether
 * settings are met or need a resolution.
 */
package app.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.core.support.baselib.ex;
import com.core.support.baselib.sh_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zat;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzbm;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.zad;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.address.Address;

import callbacks.AdLoadCallback;
import utils.DateFormatter;
import app.data.holder.AppDataHolder;
import app.receivers.DispatchReceiver;
import app.typing.Logger2;
import app.weather.helpers.AppUtils;
import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;
import app.network.request.RequestQueueManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import oe.n_2;
import oe.p_2;

public final class LocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback {

	public final AppDataHolder config;
	public final AddressCallback callback;
	public final Context context;
	public zabe apiClient;
	public LocationRequest locationRequest;
	public double latitude = 0;
	public double longitude = 0;
	public volatile boolean requesting = false;
	public final DispatchReceiver timeoutHandler = new DispatchReceiver(this, 9);

	/**
	 * The callback is stored as given; requestAddress and fetchIpAddress call onFailure on it
	 * without a null check, while a() does check for null.
	 */
	public LocationHelper(Context context, AddressCallback locationCallback) {
		this.context = context;
		this.callback = locationCallback;
		config = new AppDataHolder(context);
	}

	/**
	 * With no network available it reports onFailure at once and starts no lookup.
	 */
	public void requestAddress(double latitude, double longitude) {
		if (!DateFormatter.isNetworkAvailable(context)) {
			callback.onFailure();
			return;
		}
		// Concatenates both lookups, subscribes on a background scheduler and observes on the main one
		WeatherSource geocodeSource = new WeatherSource(this, latitude, longitude, 4);
		// WeatherSource kind 4 falls into its default geocoding branch, and AqiSubscriber kind 0
		// asks the data holder for the city at the same point; the geocoding source comes first in
		// the chain.
		ne.f_2 geocodeObservable = new ne.f_2(geocodeSource, 1);
		AqiSubscriber citySource = new AqiSubscriber(this, latitude, longitude, 0);
		ee.c_2 concatenated = ee.c_2.a(geocodeObservable, new ne.f_2(citySource, 1));
		p_2 wrapped = new p_2(concatenated);
		ee.k_2 backgroundScheduler = gf.e_2.b;
		// Throws NullPointerException at once if the background scheduler field is still unset.
		if (backgroundScheduler == null) {
			throw new NullPointerException("scheduler is null");
		}
		ne.c_2 subscribed = new ne.c_2(wrapped, backgroundScheduler, 1);
		ee.k_2 mainScheduler = fe.c_2.a();
		ne.c_2 observed = new ne.c_2(subscribed, mainScheduler, 0);
		ee.c_2 observable;
		// Picks the final wrapper from the chain's runtime type before the observer is attached.
		if ((Object) observed instanceof p_2) {
			p_2 source = (p_2) (Object) observed;
			observable = new n_2(source.j, source.k);
		} else {
			observable = new ne.f_2(observed, 0);
		}
		// AddressObserver kind 0 passes each address to callback.onAddressFound and calls
		// fetchIpAddress on error.
		observable.e(new AddressObserver(this, 0));
	}

	/**
	 * Assembles the client by hand for the LocationServices API with no options, registering this
	 * object on the builder; any failure in the steps below throws before apiClient is replaced.
	 */
	public void buildApiClient() {
		// Initialize the Google Api Client
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
		Api api = LocationServices.a;
		Preconditions.l(api, "Api must not be null");
		builder.g.put(api, null);
		Preconditions.l(api.a, "Base client builder must not be null");
		List emptyList = java.util.Collections.emptyList();
		builder.b.addAll(emptyList);
		builder.a.addAll(emptyList);

		builder.l.add(this);
		builder.m.add(this);

		Preconditions.a("must call addApi() to add at least one API",
				true ^ builder.g.isEmpty());
		SignInOptions signInOptions = SignInOptions.a;
		SimpleArrayMap apis = builder.g;

		SignInOptions selectedOptions = apis.containsKey(zad.b) ? (SignInOptions) apis.getOrDefault(zad.b, null) : signInOptions;
		ClientSettings clientSettings = new ClientSettings(null, builder.a, builder.e, builder.c, builder.d, selectedOptions);

		Map optionalApis = clientSettings.d;
		ArrayMap apiFlags = new ArrayMap();
		ArrayMap clients = new ArrayMap();
		ArrayList clientCallbacks = new ArrayList();

		Api signInApi = null;
		Iterator iterator = ((Set) builder.g.keySet()).iterator();
		// For each registered API it records whether the client settings list it as optional,
		// builds its client with a zat carrying that flag, and stores the client keyed by the API.
		// A second API that provides sign-in throws IllegalStateException naming both APIs.
		while (iterator.hasNext()) {
			Api current = (Api) iterator.next();
			Object apiOptions = builder.g.getOrDefault(current, null);
			boolean optional = optionalApis.get(current) != null;
			apiFlags.put(current, optional);
			zat callbacks = new zat(current, optional);
			clientCallbacks.add(callbacks);
			Api.AbstractClientBuilder clientBuilder = current.a;
			Preconditions.k(clientBuilder);
			Api.Client client = clientBuilder.a(builder.f, builder.i, clientSettings, apiOptions, callbacks, callbacks);
			clients.put(current.b, client);
			if (client.providesSignIn()) {
				if (signInApi != null) {
					throw new IllegalStateException(String.valueOf(current.c).concat(" cannot be used with ").concat(String.valueOf(signInApi.c)));
				}
				signInApi = current;
			}
		}
		// When a sign-in API is present, builder.a and builder.b must be equal, or construction
		// fails with IllegalStateException.
		if (signInApi != null) {
			boolean equals = builder.a.equals(builder.b);
			Api selectedApi = signInApi;
			Object[] formatArgs = new Object[1];
			formatArgs[0] = selectedApi.c;
			if (!equals) {
				throw new IllegalStateException(String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", formatArgs));
			}
		}

		int signInMode = zabe.e(clients.values(), true);
		Context context = builder.f;
		zabe apiClient = new zabe(context,
				new ReentrantLock(),
				builder.i,
				clientSettings,
				builder.j,
				builder.k,
				apiFlags,
				builder.l,
				builder.m,
				clients,
				builder.h,
				signInMode,
				clientCallbacks);
		// The shared GoogleApiClient.a set is changed only while holding its own lock.
		Set allClients = GoogleApiClient.a;
		synchronized (allClients) {
			allClients.add(apiClient);
		}
		if (builder.h >= 0) {
			throw null;
		}
		this.apiClient = apiClient;
		this.apiClient.a();

		// The request is prepared after apiClient is set; onConnected adds it to the settings
		// check only when it is non-null.
		locationRequest = LocationRequest.k0();
		locationRequest.n0(100);
		locationRequest.m0(30000);
		locationRequest.l0(5000);
	}

	/**
	 * Queues a location request whose reply goes to an AdLoadCallback of kind 16; when offline it
	 * only reports onFailure.
	 */
	public void fetchIpAddress() {
		if (!DateFormatter.isNetworkAvailable(context)) {
			Address address = new Address();
			address.setId(System.currentTimeMillis());
			address.formatted_address = context.getString(R.string.current_location);
			callback.onFailure();
			return;
		}
		AppDataHolder holder = config;
		if (holder == null) return;
		AdLoadCallback requestCallback = new AdLoadCallback(this, 16);
		// Holds the data holder's lock, the same lock WeatherSource's geocoding branch takes while
		// it queues.
		synchronized (holder) {
			try {
				String androidKey = sh_2.getInstance((Context) holder.first).getUapps().getAndroidkey();
				String url = sh_2.getApp3(sh_2.getInstance((Context) holder.first).getUapps().getUrlNote(), ex.getStApp3(androidKey));
				// The URL comes from stored app settings; only when that is empty does it fall
				// back to the built-in encoded value, decompressed and then URL-decoded as UTF-8,
				// and a decoding error leaves url null.
				if(TextUtils.isEmpty(url))
				{
					try {
						url= AppUtils.decompressToString(Base64.decode("aHR0cHM6Ly9hcGkuaXBmaW5kLmNvbS9tZT9hdXRoPWY5ZDdlM2E1LWM2YmQtNGJhOS1iOGMzLWMwYTdiYjM4YzYwOA==", 0));
						if(url!=null)
						{
							try {
								url= URLDecoder.decode(url, "utf-8");
							} catch (Exception e) {
							}
						}
					} catch (Exception e) {
						url=null;
					}
				}

				NetworkRequest request = new NetworkRequest(url, ApiEndpoint.API_IP_FIND_LOCATION, requestCallback);
				RequestQueueManager.getInstance().addToRequestQueue(request);
			} catch (Exception e) {
				// Any exception while reading settings or queuing is logged and reported through
				// onFailure.
				Logger2.logError(e);
				callback.onFailure();
			}
		}
	}

	/**
	 * Runs once the client connects; it builds a settings request that includes locationRequest
	 * when buildApiClient has set it.
	 */
	@Override
	public void onConnected(Bundle bundle) {
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();

		if (locationRequest != null) {
			builder.a.add(locationRequest);
		}
		builder.b = true;

		zzbm settingsApi = LocationServices.b;
		zabe googleApiClient = apiClient;
		LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(builder.a, builder.b, false);
		settingsApi.getClass();
		// Sends the settings check through apiClient, which must already be set by buildApiClient.
		BasePendingResult basePendingResult = googleApiClient.d(new p7.i_2(googleApiClient, locationSettingsRequest));

		// Under the pending result's lock it ends in one of three ways: return with nothing
		// attached when d() holds, post this callback with the finished result to the result's
		// handler when e() holds, or store this object to be called later.
		synchronized (basePendingResult.a) {
			Preconditions.m("Result has already been consumed.", !basePendingResult.h);
			if (basePendingResult.d()) {
				return;
			}
			if (basePendingResult.e()) {
				Handler handler = basePendingResult.b;
				Result ready = basePendingResult.g();
				handler.getClass();
				handler.sendMessage(handler.obtainMessage(1, new Pair((ResultCallback) this, ready)));
			} else {
				basePendingResult.e = this;
			}
		}
	}

	/**
	 * Maps the settings status code: 0 calls onLocationEnabled, 6 calls onResolutionRequired with
	 * the status, and any other code is dropped; nothing is reported when callback is null.
	 */
	@Override
	public void a(Result result) {
		final LocationSettingsResult locationSettingsResult = (LocationSettingsResult) result;
		Status status = locationSettingsResult.a;
		int i = status.a;
		AddressCallback callback = this.callback;
		if (i != 0) {
			if (i == 6) {
				if (callback != null) {
					callback.onResolutionRequired(status);
					return;
				} else {
					return;
				}
			} else {
				return;
			}
		}
		if (callback != null) {
			callback.onLocationEnabled();
		}

	}

	/**
	 * Only shows a "Connection Failed" message; the callback is never told.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		DateFormatter.showMessage(context, "Connection Failed");
	}

	@Override
	public void onConnectionSuspended(int i) {

	}
}
