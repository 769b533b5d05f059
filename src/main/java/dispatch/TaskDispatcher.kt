/*
 * Serves as one callback object for several unrelated interfaces, casting handler and param to
 * whatever each branch needs and using type to choose the branch in then, execute and i. The
 * remote-config fetch path runs in two steps. Type 8 either returns a cached result, fails with a
 * throttling exception, or chains a fetch. Every one of those tasks then chains a new dispatcher
 * of type 9 holding the same start time, which records the outcome in the metadata preferences.
 * Any other then type handles the real-time connection through fetchConfig.
 */
package dispatch

import app.typing.d_2

import android.text.format.DateUtils
import android.util.Log
import android.widget.ProgressBar

import app.network.request.ApiEndpoint as ApiChannel
import app.network.request.NetworkRequest as ApiRequest
import app.network.request.RequestQueueManager as RequestManager

import callback.EmitterAction
import app.data.holder.AppDataHolder as ProgressBarAction

import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager
import com.facebook.internal.y_2
import com.facebook.k0_2
import com.facebook.r
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.velreza.liveradar.weathermap.data.model.address.Address
import com.velreza.liveradar.weathermap.ui.splash.SplashActivity

import ee.e_2

import geocode.AddressResolver

import ha.c_2

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.TimeUnit

import o6.l_2

import qa.g_2
import qa.h_2
import qa.k_2
import qa.m_2

import app.storm.TropicalChannelListener as StormForecastCallback
import app.storm.StormDataLoader as StormForecastRepository

import z4.i_2

/**
 * Shared callback implementation; [type] selects which behaviour runs for the
 * interfaces that handle more than one case.
 */
class TaskDispatcher(
  val handler: Any?,
  val type: Int,
  val param: Any?,
) :
  i_2,
  p6.a_2,
  ha.a_2,
  Continuation<Any?, Any?>,
  e_2,
  GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {

  /**
   * When task.n() is true, stores status -1 together with the time taken before the fetch.
   * Otherwise a throttling exception goes to h.g() and any other exception to h.f(). A task with
   * no exception changes nothing.
   */
  private fun onFetchComplete(task: Task<*>) {
    val self = handler as h_2
    val now = param as Date
    if (task.n()) {
      val metadata = self.h
      // Both keys are written in one edit while metadata.b is held, so they change together.
      synchronized(metadata.b) {
        metadata.a.edit()
          .putInt("last_fetch_status", -1)
          .putLong("last_fetch_time_in_millis", now.time)
          .apply()
      }
    } else {
      val exception = task.i()
      if (exception != null) {
        if (exception is FirebaseRemoteConfigFetchThrottledException) {
          self.h.g()
        } else {
          self.h.f()
        }
      }
    }
  }

  /**
   * A failed task is turned into an IOException, which is logged and then handled in finally like
   * a missing response code. Every outcome is reported through self.g or self.h, so the returned
   * task carries no data.
   */
  private fun fetchConfig(): Task<Any?> {
    val self = handler as m_2
    val task = param as Task<*>
    var connection: HttpURLConnection? = null
    var responseCode: Int? = null
    try {
      if (!task.n()) {
        throw IOException(task.i())
      }
      // Flag set before the connection is read; the finally block clears it on every path.
      self.i(true)
      connection = task.j() as HttpURLConnection
      responseCode = connection.responseCode
      if (responseCode == 200) {
        synchronized(self) {
          self.c = 8
        }
        self.o.e(0, k_2.f)
        self.k(connection).c()
      }
    } catch (e: IOException) {
      Log.d(
        "FirebaseRemoteConfig",
        "Exception connecting to real-time RC backend. Retrying the connection...",
        e,
      )
    } finally {
      m_2.b(connection)
      self.i(false)
      // A null code, as after the IOException path, or any code m_2.d accepts schedules a retry
      // from the current time.
      val retryable = responseCode == null || m_2.d(responseCode)
      if (retryable) {
        self.l(Date(System.currentTimeMillis()))
      }
      // A 403 that m_2.d rejects takes its message from the error stream; other rejected codes use
      // the formatted status. A 200 reaches self.h(). The connection is non-null here because a
      // response code was read from it.
      if (!retryable && responseCode != 200) {
        val statusMessage = String.format(
          "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
          responseCode,
        )
        val errorMessage = if (responseCode == 403) {
          m_2.f(connection!!.errorStream)
        } else {
          statusMessage
        }
        self.g(FirebaseRemoteConfigServerException(responseCode!!, errorMessage, 0))
      } else {
        self.h()
      }
    }
    return Tasks.e(null)
  }

  /**
   * Both fields are set before the runnable h runs, so it sees the new request and file; a null
   * runnable is skipped.
   */
  override fun a(file: File) {
    val self = handler as d_2
    val request = param as a5.b_2
    self.g = request
    self.f = file
    val runnable = self.h
    runnable?.run()
  }

  /**
   * Forwards the provider to handler first, then to param.
   */
  override fun b(provider: c_2) {
    val self = handler as ha.a_2
    val p = param as ha.a_2
    self.b(provider)
    p.b(provider)
  }

  /**
   * Every guarded block reports its Throwable to j5.a_2.a instead of propagating it, and j5.a_2.b
   * can skip a block entirely.
   */
  fun checkSessionIfEnabled() {
    val appSettings = handler as y_2?
    val appId = param as String
    if (!j5.a_2.b(u4.d_2::class.java)) {
      try {
        var setupEnabled = false
        // Null settings count as disabled.
        val eventsEnabled = appSettings != null && appSettings.h
        if (!j5.a_2.b(k0_2::class.java)) {
          try {
            k0_2.a.d()
            setupEnabled = k0_2.h.a()
          } catch (e: Throwable) {
            j5.a_2.a(k0_2::class.java, e)
          }
        }
        if (eventsEnabled && setupEnabled) {
          val manager = u4.d_2.a
          if (!j5.a_2.b(manager)) {
            try {
              // Only start the check once
              if (!u4.d_2.h) {
                // The static flag is set before posting, so later calls never queue a second
                // check.
                u4.d_2.h = true
                r.c().execute(androidx.activity.d_2(appId, 14))
              }
            } catch (e: Throwable) {
              j5.a_2.a(manager, e)
            }
          }
        }
      } catch (e: Throwable) {
        j5.a_2.a(u4.d_2::class.java, e)
      }
    }
  }

  /**
   * A form error is only logged. The progress-bar action is attached whether or not consent
   * succeeded.
   */
  override fun consentGatheringComplete(formError: app.consent.ConsentError?) {
    val self = handler as SplashActivity
    val progressView = param as ProgressBar?
    if (formError != null) {
      AdsTestUtils.logs(
        "SplashBaseActivity",
        String.format("%s: %s", formError.errorCode, formError.message),
      )
    }
    BaseOpenApplication.getAppOpenManager().setProgressBarView(
      ProgressBarAction(self, progressView, 22),
    )
    // The SDK starts when consent allows ads or the network country is outside the EU, so an EU
    // user without consent skips it.
    if (self.consentManager.canRequestAds() || !AdsTestUtils.isNetworkCountryInEU(self.applicationContext)) {
      AdsTestUtils.logs("initializeMobileAdsSdk from step1")
      self.initMobileAds()
    }
    AdsTestUtils.logs("canRequestAds  from step1 ${self.consentManager.canRequestAds()}")
  }

  /**
   * Type 4 deletes events by id; any other type records each count with the INVALID_PAYLOD reason.
   */
  override fun execute(): Any? {
    when (type) {
      4 -> {
        val dbHelper = handler as n6.i_2
        val ids = param as Iterable<*>
        val db = dbHelper.c as l_2
        // An empty id collection issues no statement.
        if (ids.iterator().hasNext()) {
          val sql = "DELETE FROM events WHERE _id in " + l_2.m(ids)
          db.a().compileStatement(sql).execute()
        }
        return null
      }

      else -> {
        val dbHelper = handler as n6.i_2
        val counts = param as Map<*, *>
        for ((key, value) in counts) {
          // Values must be Int and keys String, or the casts throw ClassCastException.
          val count = (value as Int).toLong()
          val reason = l6.c_2.INVALID_PAYLOD
          val store = dbHelper.i as l_2
          store.g(n6.h_2(key as String, count, reason))
        }
        return null
      }
    }
  }

  /**
   * Type 11 requests the projected path for stormId; any other type looks up the address through
   * dataSource with a callback wrapping result.
   */
  override fun i(result: oe.e_2) {
    when (type) {
      11 -> {
        val self = handler as StormForecastRepository
        val stormId = param as String
        val forecastCallback = StormForecastCallback(self, emitters.DataCallback(result))
        val query = "stormId=$stormId"
        val stormForecastRequest = ApiRequest(
          "https://api.weather.com/v2/tropical/projectedpath?$query&language=en-US&format=json&units=e&nautical=true&apiKey=YOUR_API_KEY",
          ApiChannel.API_TROPICAL_FORECAST_CHANNEL,
          forecastCallback,
        )
        RequestManager.getInstance().cancelAll()
        RequestManager.getInstance().add(stormForecastRequest)
      }

      else -> {
        val self = handler as AddressResolver
        val address = param as Address
        val addressCallback = EmitterAction(self, result, 24)
        self.dataSource.fetchAddress(address, addressCallback)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun then(task: Task<Any?>): Any? {
    when (type) {
      7 -> {
        // Type 7 removes the token's entry under the dispatcher's lock and returns the task
        // unchanged.
        val dispatcher = handler as com.google.firebase.messaging.r
        val token = param as String
        synchronized(dispatcher) {
          dispatcher.b.remove(token)
          return task
        }
      }

      8 -> {
        val self = handler as h_2
        val customHeaders = param as Map<Any?, Any?>
        val currentTime = Date(self.d.a())
        val successful = task.n()
        val metadata = self.h
        var backoffEndTime: Date? = null
        if (successful) {
          val lastFetchTime = Date(metadata.a.getLong("last_fetch_time_in_millis", -1L))
          // A stored time equal to k_2.e counts as no previous fetch. Because the added interval
          // is zero, the cache is valid only if now is before the last fetch time. For example,
          // last fetch at 1000 ms and now at 1500 ms is not valid, so the fetch proceeds.
          val cacheValid = if (lastFetchTime == k_2.e) {
            false
          } else {
            currentTime.before(Date(TimeUnit.SECONDS.toMillis(0L) + lastFetchTime.time))
          }
          if (cacheValid) {
            return Tasks.e(g_2(2, null, null))
          }
        }
        val backoffEnd = metadata.a().b
        // Throttled only while now is before the stored backoff end. For example, end 60000 ms and
        // now 30000 ms gives a wait of 30000 ms, shown as 00:30.
        if (currentTime.before(backoffEnd)) {
          backoffEndTime = backoffEnd
        }
        val executor = self.c
        val fetchTask: Task<Any?>
        if (backoffEndTime != null) {
          val waitMillis = backoffEndTime.time - currentTime.time
          val message = String.format(
            "Fetch is throttled. Please wait before calling fetch again: %s",
            DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(waitMillis)),
          )
          fetchTask = Tasks.d(FirebaseRemoteConfigFetchThrottledException(message))
        } else {
          val installations = self.a as ia.c_2
          val idTask = installations.d()
          val tokenTask = installations.e()
          // Waits for both installation tasks, then runs qa.f_2 with their results, the time and
          // the headers.
          fetchTask = Tasks.g(idTask, tokenTask)
            .h(executor, qa.f_2(self, idTask, tokenTask, currentTime, customHeaders)) as Task<Any?>
        }
        // Throttled failures also pass through type 9, so they are recorded against the same
        // currentTime.
        return fetchTask.h(
          executor,
          TaskDispatcher(self, 9, currentTime) as Continuation<Any?, Task<Any?>>,
        )
      }

      9 -> {
        onFetchComplete(task)
        return task
      }

      else -> return fetchConfig()
    }
  }
}
