/*
 * Runs one deferred action per instance, chosen by the integer kind, and reads its inputs from
 * three untyped slots (owner, data, callback) that each case casts to the types it expects.
 * Whoever creates a task must pair the kind with matching slot contents, because a mismatch only
 * fails with ClassCastException once run executes. Some cases chain: kind 2 runs a Callable and
 * posts a new kind-1 task to a Handler, which hands the result to a consumer on that handler's
 * thread. Kind 20, built by the report constructor, sends a report and then blocks the calling
 * thread for a backoff delay. The other cases deliver fonts, work results, billing failures,
 * Volley responses, lifecycle replays, measurement service calls, instance-id lookups, view
 * binding and widget updates.
 */
package app.worker;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.iid.zze;
import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzab;
import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzej;
import com.google.android.gms.measurement.internal.zzer;
import com.google.android.gms.measurement.internal.zzet;
import com.google.android.gms.measurement.internal.zzfk;
import com.google.android.gms.measurement.internal.zzfl;
import com.google.android.gms.measurement.internal.zzfu;
import com.google.android.gms.measurement.internal.zzga;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzhc;
import com.google.android.gms.measurement.internal.zzik;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzjz;
import com.google.android.gms.measurement.internal.zzlh;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzlp;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.velreza.liveradar.weathermap.BaseApplication;

import work.ServiceHolder;
import work.ResultDispatcher;
import work.StartToken;

import billing.BillingResults;
import billing.BillingCodes;
import billing.BillingResult;
import billing.PurchaseHolder;
import billing.BillingClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.data.holder.StartExtras;
import app.data.holder.WorkId;

import analytics.AnalyticsSettings;

import app.typing.Logger2;
import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;
import app.tasks.ExecutorTask;
import pool.ResultHolder;
import fonts.FontCallback;
import http.NetworkResponse;
import core.ReportData;
import core.AnalyticsLogger;
import reporting.ReportSender;
import display.ViewHandler;
import binding.ViewHolderBinder;
import provider.WidgetHolder;
import concurrent.AsyncResult;

/**
 * Runnable that performs one of several small deferred actions, selected by {@code kind}.
 */
public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch in run: kinds 0 through 20 each have their own case, and any other value
     * falls to the default widget update. The field is not final, so it can be changed between
     * construction and run.
     */
    public int kind;

    /**
     * The meaning depends on kind: a Handler for kind 2, a ReportSender for kind 20, a
     * WidgetHolder for the default case, or an optional follow-up Runnable for kind 6.
     */
    public final Object owner;

    /**
     * The meaning depends on kind: the Callable for kind 2, the NetworkRequest for kind 6, the
     * ResultHolder for kind 1, or the RemoteViews for the default case.
     */
    public final Object data;

    /**
     * The meaning depends on kind: the ResultHolder for kind 2, the value to hand over for kind 1,
     * or the AppWidgetManager for the default case.
     */
    public final Object callback;

    /**
     * Stores the slots exactly as given and checks nothing, so a wrong slot type only surfaces
     * when run casts it.
     */
    public BackgroundTask(Object owner, Object data, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.callback = callback;
    }

    /**
     * Fixes kind to 20, so run goes to delayReport with the sender as owner, the report as data
     * and the completion source as callback.
     */
    public BackgroundTask(ReportSender reportSender, ReportData reportData, TaskCompletionSource taskCompletionSource) {
        this(reportSender, reportData, taskCompletionSource, 20);
    }

    /** Sends the report, then sleeps for the rate-limited backoff delay. */
    private void delayReport() {
        // These casts match the slot order set by the kind-20 constructor.
        ReportSender reportSender = (ReportSender) this.owner;
        ReportData reportData = (ReportData) this.data;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.callback;
        // The report is sent before the wait, and the sender's counter is then reset to zero, so
        // the delay applies after each send.
        reportSender.send(reportData, taskCompletionSource);
        ((AtomicInteger) reportSender.counter.value).set(0);
        // Gives the milliseconds per report at the sender's rate; for example, a rate of 10 gives
        // 60000 / 10 = 6000 ms.
        double interval = 60000.0d / reportSender.rate;
        double exponent = reportSender.exponent();
        // Grows the interval exponentially and caps it at one hour (3600000 ms). Example: with
        // base 2, exponent 3 and rate 10, the delay is 2^3 * 6000 = 48000 ms, which stays under
        // the cap.
        double min = Math.min(3600000.0d, Math.pow(reportSender.base, exponent) * interval);
        // Formatting with Locale.US keeps a dot as the decimal separator on every device, so 48000
        // ms is logged as "48.00".
        String str = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d)) + " s for report: " + reportData.id;
        // Level 3 is Log.DEBUG, so the message is built on every call but written only when debug
        // logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // The sleep blocks whatever thread runs this task for the whole delay; the double is
        // truncated to whole milliseconds, and an interrupt only ends the wait early.
        try {
            Thread.sleep((long) min);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void run() {
        // These locals are declared ahead of the switch because Java case labels share one scope;
        // z belongs to kind 3 and message to kind 6.
        boolean z;
        String message;
        // Stays null when the kind-2 Callable throws, so the consumer cannot tell a failure from a
        // null return.
        Object result = null;
        switch (this.kind) {
            case 0:
                // Kind 0 hands the typeface to the callback registered on the ExecutorTask.
                ExecutorTask async = (ExecutorTask) this.data;
                Typeface typeface = (Typeface) this.callback;
                FontCallback fontCallback = (FontCallback) async.fontCallback;
                // When no callback is registered, the typeface is dropped without any error.
                if (fontCallback != null) {
                    fontCallback.onTypeface(typeface);
                    return;
                }
                return;
            // Kind 1 is the second half of the kind-2 hop: it runs on the Handler's thread and
            // passes the callback slot, which may be null, to the ResultHolder cast to
            // ResultConsumer.
            case 1:
                ((ResultConsumer) (ResultHolder) this.data).accept(this.callback);
                return;
            // Kind 2 computes a value on the current thread and posts a kind-1 task that carries
            // this task as owner, the ResultHolder as data and the result as callback.
            case 2:
                try {
                    // Any exception from call is swallowed, and the result is still posted.
                    result = ((Callable) this.data).call();
                } catch (Exception unused) {
                }
                ((Handler) this.owner).post(new BackgroundTask(this, (ResultHolder) this.callback, result, 1));
                return;
            // Kind 3 waits for the AsyncResult and then reports the WorkId together with the
            // boolean to the dispatcher.
            case 3:
                try {
                    // get blocks until the result is ready; the Boolean is unboxed into z.
                    z = (Boolean) ((AsyncResult) this.owner).get();
                } catch (InterruptedException | ExecutionException unused2) {
                    // If the wait is interrupted or the computation failed, the dispatcher
                    // receives true.
                    z = true;
                }
                ((ResultDispatcher) this.data).onExecuted((WorkId) this.callback, z);
                return;
            // Kind 4 starts the holder's processor; here the token comes from callback and the
            // extras from owner, unlike the usual owner/data order.
            case 4:
                ((ServiceHolder) this.data).processor.start((StartToken) this.callback, (StartExtras) this.owner);
                return;
            case 5:
                // Kind 5 always reports failure: it logs a result built from the codes 24 and 4
                // with FAILURE, then gives the listener that result with the holder's purchases.
                BillingClient billingClient = (BillingClient) this.data;
                com.qonversion.android.sdk.internal.billing.c_2 listener = (com.qonversion.android.sdk.internal.billing.c_2) this.callback;
                PurchaseHolder purchaseHolder = (PurchaseHolder) this.owner;
                // Calling getClass throws NullPointerException when the client is null, which
                // stops the case before anything is logged or the listener is called.
                billingClient.getClass();
                BillingResult billingResult = BillingCodes.FAILURE;
                billingClient.log(BillingResults.create(24, 4, billingResult));
                listener.a(billingResult, purchaseHolder.purchases);
                return;
            case 6:
                // Kind 6 delivers a Volley response: one of the two listener methods runs, then
                // the request either stays open or is finished, and finally the optional Runnable
                // in owner runs.
                NetworkRequest task = (NetworkRequest) this.data;
                task.checkNotCanceled();
                NetworkResponse response = (NetworkResponse) this.callback;
                // A null error means success, and the result's toString is passed to onSuccess
                // along with the endpoint.
                if ((VolleyError) response.error == null) {
                    String token = response.result.toString();
                    task.errorListener.onSuccess(task.apiEndpoint, token);
                } else {
                    Throwable error = (VolleyError) response.error;
                    ApiEndpoint type = task.apiEndpoint;
                    Logger2.log("deliverError :: RequestApi :: " + type.toString());
                    Logger2.log("deliverError :: " + error.getMessage());
                    // Only these four endpoints record an analytics event on failure; any other
                    // endpoint is logged without an event.
                    if (ApiEndpoint.API_WEATHER_DATA.equals(type)) {
                        AnalyticsLogger.logEvent(BaseApplication.getInstance(), "ERROR_WEATHER_API");
                    } else if (ApiEndpoint.API_IP_FIND_LOCATION.equals(type)) {
                        AnalyticsLogger.logEvent(BaseApplication.getInstance(), "ERROR_IP_FIND_LOCATION");
                    } else if (ApiEndpoint.API_PLACE_GOOGLE.equals(type)) {
                        AnalyticsLogger.logEvent(BaseApplication.getInstance(), "ERROR_GOOGLE_PLACE_API");
                    } else if (ApiEndpoint.API_PLACE_MAP_BOOK.equals(type)) {
                        AnalyticsLogger.logEvent(BaseApplication.getInstance(), "ERROR_MAP_BOX_API");
                    }
                    // The first matching instanceof wins. NetworkError and AuthFailureError share
                    // one message, and TimeoutError shares its message with every other error
                    // type.
                    if (error instanceof NetworkError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ServerError) {
                        message = "The server could not be found. Please try again after some time!";
                    } else if (error instanceof AuthFailureError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ParseError) {
                        message = "Parsing error! Please try again after some time!";
                    } else if (error instanceof TimeoutError) {
                        message = "Connection TimeOut! Please check your internet connection.";
                    } else {
                        message = "Connection TimeOut! Please check your internet connection.";
                    }
                    // The listener receives the endpoint and the user-facing message, not the
                    // original error.
                    task.errorListener.onFailure(type, message);
                }
                // An intermediate response only adds a marker and leaves the request open for a
                // later response; any other response finishes it with "done".
                if (response.intermediate) {
                    task.addMarker("intermediate-response");
                } else {
                    task.finish("done");
                }
                // The follow-up Runnable, if present, runs after delivery and after the request
                // has been marked or finished.
                Runnable runnable = (Runnable) this.owner;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 7:
                // Kind 7 replays calls on the LifecycleCallback according to the owner's b: if b
                // is above 0, d gets the bundle stored in c under the callback key (null when c is
                // null), then h, f, i and e follow once b reaches 2, 3, 4 and 5. For example, b =
                // 3 calls d, h and f in that order.
                zzb fragment = (zzb) this.owner;
                int state = fragment.b;
                if (state > 0) {
                    ((LifecycleCallback) this.data).d(fragment.c != null ? fragment.c.getBundle((String) this.callback) : null);
                }
                // Each threshold check reads b again rather than using the saved state, so a
                // change to b during an earlier call affects the later checks.
                if (fragment.b >= 2) {
                    ((LifecycleCallback) this.data).h();
                }
                if (fragment.b >= 3) {
                    ((LifecycleCallback) this.data).f();
                }
                if (fragment.b >= 4) {
                    ((LifecycleCallback) this.data).i();
                }
                if (fragment.b >= 5) {
                    ((LifecycleCallback) this.data).e();
                    return;
                }
                return;
            // Kind 8 repeats the kind-7 replay for a zzd owner, with the same order and thresholds
            // on its b and c.
            case 8:
                zzd supportFragment = (zzd) this.owner;
                int supportState = supportFragment.b;
                if (supportState > 0) {
                    ((LifecycleCallback) this.data).d(supportFragment.c != null ? supportFragment.c.getBundle((String) this.callback) : null);
                }
                if (supportFragment.b >= 2) {
                    ((LifecycleCallback) this.data).h();
                }
                if (supportFragment.b >= 3) {
                    ((LifecycleCallback) this.data).f();
                }
                if (supportFragment.b >= 4) {
                    ((LifecycleCallback) this.data).i();
                }
                if (supportFragment.b >= 5) {
                    ((LifecycleCallback) this.data).e();
                    return;
                }
                return;
            case 9:
                // Kind 9 calls handleIntent on the data intent first, then passes the callback
                // intent to a on the same owner.
                zze listenerService = (zze) this.owner;
                listenerService.handleIntent((Intent) this.data);
                listenerService.a((Intent) this.callback);
                return;
            case 10:
                // Kind 10 asks the referrer service for data, sending a bundle that holds the
                // owner's package name; a null reply or any exception is only logged.
                zzfk connection = (zzfk) this.owner;
                zzfl referrerClient = connection.b;
                zzbr referrerService = (zzbr) this.data;
                zzgd measurement = referrerClient.a;
                zzga worker = measurement.j;
                zzgd.g(worker);
                worker.m();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", connection.a);
                try {
                    // The reply's value is used only for the null check.
                    if (referrerService.zzd(bundle) == null) {
                        zzet log = measurement.i;
                        zzgd.g(log);
                        log.g.a("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    zzet log2 = measurement.i;
                    zzgd.g(log2);
                    log2.g.b(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                zzga worker2 = measurement.j;
                zzgd.g(worker2);
                worker2.m();
                // Every path through kind 10 reaches this throw, so the case never returns
                // normally.
                throw new IllegalStateException("Unexpected call on client side");
            case 11:
                // Kind 11 calls a on the owner's a, then uses i when k0 on the conditional's c
                // returns null and l otherwise, passing the zzq from callback in both cases.
                zzgv service = (zzgv) this.owner;
                service.a.a();
                zzac conditional = (zzac) this.data;
                if (conditional.c.k0() == null) {
                    service.a.i(conditional, (zzq) this.callback);
                    return;
                } else {
                    service.a.l(conditional, (zzq) this.callback);
                    return;
                }
            case 12:
                // Kind 12 may filter the event, may run it through the per-app engine, and then
                // passes the resulting event or events to o1; every path calls o1 at least once.
                zzgv service2 = (zzgv) this.owner;
                zzau event = (zzau) this.data;
                service2.getClass();
                // A _cmp event whose parameters are non-empty and whose _cis value is "referrer
                // broadcast" or "referrer API" is renamed _cmpx, keeping its parameters and its c
                // and d values.
                if ("_cmp".equals(event.a)) {
                    zzas params = event.b;
                    if (params != null && params.a.size() != 0) {
                        String string = event.b.a.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            zzet log3 = service2.a.zzaA();
                            log3.m.b(event.toString(), "Event has been filtered ");
                            event = new zzau("_cmpx", event.b, event.c, event.d);
                        }
                    }
                }
                String eventName = event.a;
                zzq appInfo = (zzq) this.callback;
                zzlh runner = service2.a;
                zzfu configs = runner.a;
                zzlj utils = runner.g;
                zzlh.C(configs);
                // Without a config for the app id, the event goes to o1 unchanged.
                if (configs.x(appInfo.a)) {
                    zzer verboseLog = runner.zzaA().o;
                    String appId = appInfo.a;
                    verboseLog.b(appId, "EES config found for");
                    zzfu configs2 = runner.a;
                    zzlh.C(configs2);
                    // An empty app id skips the lookup, so the engine is null and the event is
                    // forwarded unchanged.
                    zzc engine = TextUtils.isEmpty(appId) ? null : (zzc) configs2.k.b(appId);
                    if (engine != null) {
                        zzab engineState = null;
                        boolean applied = false;
                        try {
                            engineState = engine.c;
                            zzlh.C(utils);
                            HashMap parameters = zzlj.L(true, event.b.k0());
                            // If the name mapping returns null, the original event name is used.
                            String mappedName = zziq.a(eventName, zzhc.c, zzhc.a);
                            if (mappedName == null) {
                                mappedName = eventName;
                            }
                            // If the engine throws zzd, applied stays false, so the error is
                            // logged and the original event is forwarded.
                            applied = engine.b(new zzaa(mappedName, event.d, parameters));
                        } catch (com.google.android.gms.internal.measurement.zzd e) {
                            runner.zzaA().g.c(appInfo.b, "EES error. appId, eventName", eventName);
                        }
                        // When the engine has applied, one event is forwarded: the original if the
                        // state's b equals its a, otherwise the edited one converted from
                        // engineState.b.
                        if (applied) {
                            zzab currentState = engine.c;
                            if (currentState.b.equals(currentState.a)) {
                                service2.o1(event, appInfo);
                            } else {
                                zzet log4 = runner.zzaA();
                                log4.o.b(eventName, "EES edited event");
                                zzlh.C(utils);
                                service2.o1(zzlj.E(engineState.b), appInfo);
                            }
                            // Each event listed in the engine state's c is then forwarded
                            // separately after the main event.
                            if (!engine.c.c.isEmpty()) {
                                Iterator it = ((ArrayList) engineState.c).iterator();
                                while (it.hasNext()) {
                                    zzaa createdEvent = (zzaa) it.next();
                                    zzet log5 = runner.zzaA();
                                    String createdName = createdEvent.a;
                                    log5.o.b(createdName, "EES logging created event");
                                    zzlh.C(utils);
                                    service2.o1(zzlj.E(createdEvent), appInfo);
                                }
                            }
                        } else {
                            // An unapplied engine leaves the event untouched, and it is forwarded
                            // as is.
                            runner.zzaA().o.b(eventName, "EES was not applied to event");
                            service2.o1(event, appInfo);
                        }
                    } else {
                        runner.zzaA().o.b(appId, "EES not loaded for");
                        service2.o1(event, appInfo);
                    }
                } else {
                    service2.o1(event, appInfo);
                }
                return;
            case 13:
                // Kind 13 calls a on the owner's a, then passes the event and the string from
                // callback to e.
                zzgv service3 = (zzgv) this.owner;
                service3.a.a();
                service3.a.e((zzau) this.data, (String) this.callback);
                return;
            case 14:
                // Kind 14 uses j with only the property's b when k0 on the property is null, and n
                // with the whole property otherwise.
                zzgv service4 = (zzgv) this.owner;
                service4.a.a();
                zzlk property = (zzlk) this.data;
                if (property.k0() == null) {
                    service4.a.j(property.b, (zzq) this.callback);
                    return;
                } else {
                    service4.a.n(property, (zzq) this.callback);
                    return;
                }
            case 15:
                // Kind 15 fetches the app instance id into the AtomicReference while holding its
                // monitor; every exit calls notify so one thread waiting on the same reference
                // wakes up.
                AtomicReference atomicReference = (AtomicReference) this.data;
                synchronized (atomicReference) {
                    try {
                        zzgd measurement2 = (zzgd) ((zzjz) this.owner).b;
                        AnalyticsSettings h = measurement2.h;
                        zzgd.e(h);
                        // The id is fetched only when analytics storage consent is granted;
                        // otherwise the later branch clears it.
                        if (h.consent().isGranted(zzha.ANALYTICS_STORAGE)) {
                            zzej remote = ((zzjz) this.owner).e;
                            // If there is no remote service, the reference keeps its earlier value
                            // and only the failure is logged.
                            if (remote == null) {
                                zzet log6 = measurement2.i;
                                zzgd.g(log6);
                                log6.g.a("Failed to get app instance id");
                                atomicReference.notify();
                                return;
                            }
                            // The reference is set to the service's reply, which may be null; only
                            // a non-null id is copied into the identity and settings stores.
                            Preconditions.k((zzq) this.callback);
                            ((AtomicReference) this.data).set(remote.D((zzq) this.callback));
                            String str4 = (String) ((AtomicReference) this.data).get();
                            if (str4 != null) {
                                zzik identity = ((zzgd) ((zzjz) this.owner).b).R;
                                zzgd.f(identity);
                                identity.h.set(str4);
                                AnalyticsSettings h2 = ((zzgd) ((zzjz) this.owner).b).h;
                                zzgd.e(h2);
                                h2.instanceId.set(str4);
                            }
                            ((zzjz) this.owner).x();
                            atomicReference.notify();
                            return;
                        }
                        // When consent is denied, the identity store, the stored settings value
                        // and the reference are all cleared to null.
                        zzet log7 = measurement2.i;
                        zzgd.g(log7);
                        log7.l.a("Analytics storage consent denied; will not get app instance id");
                        zzik identity2 = ((zzgd) ((zzjz) this.owner).b).R;
                        zzgd.f(identity2);
                        identity2.h.set(null);
                        AnalyticsSettings h3 = ((zzgd) ((zzjz) this.owner).b).h;
                        zzgd.e(h3);
                        h3.instanceId.set(null);
                        ((AtomicReference) this.data).set(null);
                        atomicReference.notify();
                        return;
                    } catch (RemoteException e2) {
                        zzet log8 = ((zzgd) ((zzjz) this.owner).b).i;
                        zzgd.g(log8);
                        log8.g.b(e2, "Failed to get app instance id");
                        atomicReference.notify();
                        return;
                    } catch (Throwable th) {
                        // Any other Throwable still wakes the waiter before it propagates, so a
                        // waiting thread is not left blocked.
                        atomicReference.notify();
                        throw th;
                    }
                }
            case 16:
                // Kind 16 performs the same lookup as kind 15 without locking and hands the id to
                // zzcf through L instead of a shared reference.
                Object obj = this.data;
                zzcf zzcf = (zzcf) this.callback;
                zzjz client = (zzjz) this.owner;
                // Stays null when consent is denied, the service is missing or the remote call
                // fails, and L then receives null.
                String instanceId = null;
                try {
                    zzgd measurement3 = (zzgd) client.b;
                    AnalyticsSettings h4 = measurement3.h;
                    zzgd.e(h4);
                    if (h4.consent().isGranted(zzha.ANALYTICS_STORAGE)) {
                        zzej remote2 = client.e;
                        if (remote2 == null) {
                            zzet log9 = measurement3.i;
                            zzgd.g(log9);
                            log9.g.a("Failed to get app instance id");
                        } else {
                            Preconditions.k((zzq) obj);
                            instanceId = remote2.D((zzq) obj);
                            if (instanceId != null) {
                                zzik identity3 = ((zzgd) client.b).R;
                                zzgd.f(identity3);
                                identity3.h.set(instanceId);
                                AnalyticsSettings h5 = ((zzgd) client.b).h;
                                zzgd.e(h5);
                                h5.instanceId.set(instanceId);
                            }
                            // x runs only after a successful remote call, whether or not the
                            // returned id was null.
                            client.x();
                        }
                    } else {
                        zzet log10 = measurement3.i;
                        zzgd.g(log10);
                        log10.l.a("Analytics storage consent denied; will not get app instance id");
                        zzik identity4 = ((zzgd) client.b).R;
                        zzgd.f(identity4);
                        identity4.h.set(null);
                        AnalyticsSettings h6 = ((zzgd) client.b).h;
                        zzgd.e(h6);
                        h6.instanceId.set(null);
                    }
                } catch (RemoteException e3) {
                    zzet log11 = ((zzgd) client.b).i;
                    zzgd.g(log11);
                    log11.g.b(e3, "Failed to get app instance id");
                } catch (Throwable th2) {
                    // Other throwables still deliver the current id through L before they
                    // propagate.
                    zzlp utilities = ((zzgd) client.b).l;
                    zzgd.e(utilities);
                    utilities.L(instanceId, zzcf);
                    throw th2;
                }
                // Reached after success, after consent denial, after a missing service and after a
                // caught RemoteException, so L runs exactly once on every path that does not
                // throw.
                zzlp utilities2 = ((zzgd) client.b).l;
                zzgd.e(utilities2);
                utilities2.L(instanceId, zzcf);
                return;
            case 17:
                // Kind 17 sends the default event parameters bundle from callback to the remote
                // service, along with the zzq from data.
                Object obj2 = this.data;
                zzjz client2 = (zzjz) this.owner;
                zzej remote3 = client2.e;
                // Without a remote service, the failure is logged and nothing is sent.
                if (remote3 == null) {
                    zzet log12 = ((zzgd) client2.b).i;
                    zzgd.g(log12);
                    log12.g.a("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Preconditions.k((zzq) obj2);
                    remote3.p((Bundle) this.callback, (zzq) obj2);
                    return;
                } catch (RemoteException e4) {
                    zzet log13 = ((zzgd) client2.b).i;
                    zzgd.g(log13);
                    log13.g.b(e4, "Failed to send default event parameters to service");
                    return;
                }
            case 18:
                // Kind 18 does nothing when the view is null; otherwise it calls getClass on the
                // owner, which throws NullPointerException if the owner is null.
                View view = (View) this.callback;
                if (view != null) {
                    ((ViewHandler) this.owner).getClass();
                    return;
                }
                return;
            // Kind 19 binds the view from data into the FrameLayout from callback, using the
            // owner's binder.
            case 19:
                ((ViewHolderBinder) this.owner).bind((View) this.data, (FrameLayout) this.callback);
                return;
            // Kind 20 runs on the current thread and blocks it for the whole backoff delay.
            case 20:
                delayReport();
                return;
            // The default case handles every kind not listed above.
            default:
                RemoteViews remoteViews = (RemoteViews) this.data;
                // A null RemoteViews skips the update; otherwise the widget whose id is held by
                // the WidgetHolder is updated.
                if (remoteViews != null) {
                    ((AppWidgetManager) this.callback).updateAppWidget(((WidgetHolder) this.owner).widgetId, remoteViews);
                    return;
                }
                return;
        }
    }

    /**
     * Takes data, callback and owner in a different order from the four-argument constructor, so
     * callers using either form must match its order.
     */
    public BackgroundTask(Object data, Object callback, Object owner, int kind, int variant) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.owner = owner;
    }
}
