/*
 * Routes several callback interfaces through one class, where the constructor's taskId picks which
 * branch each method runs. apply either runs a database or cursor step, or turns a throwable into
 * a SynchronizationException. c reacts to a boolean flag by setting static flags, queuing executor
 * work, installing a crash handler, sending stored reports or starting scheduled monitoring. f
 * builds Firebase component instances from a container, and run calls one of two AdManager
 * methods. Branch 8 of c creates handlers 21, 22 and 23 and passes each to w_2.a with its own u_2
 * value; any code a when does not list falls to its else branch.
 */
package com.core.adslib.sdk

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import androidx.appcompat.widget.k4_2

import com.facebook.appevents.m_2
import com.facebook.appevents.n_2
import com.facebook.c0_2
import com.facebook.d0_2
import com.facebook.internal.a0_2
import com.facebook.internal.m0_2
import com.facebook.internal.o0_2
import com.facebook.internal.p0_2
import com.facebook.internal.t_2
import com.facebook.internal.u_2
import com.facebook.internal.w_2
import com.facebook.k0_2
import com.facebook.r
import com.facebook.x_2
import com.facebook.y_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import f6.f_2

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import l9.e_2

import m9.k_2

import o6.j_2
import o6.l_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import x1.s_2

/**
 * Shared callback implementation; [taskId] selects which body each callback method runs.
 */
class MultiTaskHandler(@JvmField val taskId: Int) : xe.a_2, e_2, s_2, m.a_2, t_2, f_2, j_2 {
    /**
     * Ignores the exception for every taskId; no branch reads it.
     */
    override fun a(exception: Exception?) {
    }

    /**
     * The input's type must match the branch, because each cast throws on a null or mismatched
     * value. 26 queries the database, 28 reads a number from a cursor, and 27 and every other code
     * always throw.
     */
    override fun apply(input: Any?): Any? {
        when (taskId) {
            26 -> {
                input as SQLiteDatabase
                // Selects each transport context that has at least one event row, joined on
                // context_id; distinct keeps a context with many events from repeating. The cursor
                // and o6.f_2(0) go to l_2.o, whose result is returned.
                return l_2.o(
                    input.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()),
                    o6.f_2(0)
                )
            }

            27 -> {
                input as Throwable
                // Wraps the cause so the caller sees a database-open timeout; this branch never
                // returns.
                throw SynchronizationException("Timed out while trying to open db.", input)
            }

            28 -> {
                input as Cursor
                // Reads only the first column of the first row; an empty result gives 0L instead
                // of null, so no rows means 0.
                return if (input.moveToNext()) {
                    input.getLong(0)
                } else {
                    0L
                }
            }

            else -> {
                input as Throwable
                // Any taskId other than 26, 27 and 28 ends up here, including codes meant for the
                // other methods, and it throws a lock-timeout exception that wraps the input.
                throw SynchronizationException("Timed out while trying to acquire the lock.",
                    input)
            }
        }
    }

    /**
     * Every branch acts only when isEnabled is true, except 20, which also clears its flag on
     * false. Most branches first call j5.a_2.b with a class, skip the work if it returns true, and
     * pass any Throwable to j5.a_2.a with that same class.
     */
    override fun c(isEnabled: Boolean) {
        when (taskId) {
            8 -> {
                // The three extra handlers are registered only when k0_2.b() also returns true.
                if (isEnabled && k0_2.b()) {
                    w_2.a(MultiTaskHandler(21), u_2.CrashReport)
                    w_2.a(MultiTaskHandler(22), u_2.ErrorReport)
                    w_2.a(MultiTaskHandler(23), u_2.AnrReport)
                }
            }

            9 -> {
                if (isEnabled && !j5.a_2.b(n_2::class.java)) {
                    try {
                        val callback = m_2()
                        // The callback is in a0_2.f before a0_2.c() runs, so it is already present
                        // during that call.
                        a0_2.f.add(callback)
                        a0_2.c()
                    } catch (e: Throwable) {
                        j5.a_2.a(n_2::class.java, e)
                    }
                }
            }

            10 -> {
                if (isEnabled) {
                    // Branches 10, 11 and 12 only ever set their flag to true; a false input
                    // leaves the earlier value in place.
                    r.l = true
                }
            }

            11 -> {
                if (isEnabled) {
                    r.m = true
                }
            }

            12 -> {
                if (isEnabled) {
                    r.n = true
                }
            }

            14 -> {
                if (isEnabled && !j5.a_2.b(s4.a_2::class.java)) {
                    try {
                        // Queues t2.a_2(5) on r.c(). An Exception is swallowed, so only Errors and
                        // other non-Exception Throwables reach j5.a_2.a.
                        r.c().execute(t2.a_2(5))
                    } catch (e: Exception) {
                        // executor failures are ignored
                    } catch (e: Throwable) {
                        j5.a_2.a(s4.a_2::class.java, e)
                    }
                }
            }

            15 -> {
                if (isEnabled && !j5.a_2.b(c5.b_2::class.java)) {
                    try {
                        // The flag is set before c5.b_2.a.b() runs, so that call already sees it
                        // as true.
                        c5.b_2.b = true
                        c5.b_2.a.b()
                    } catch (e: Throwable) {
                        j5.a_2.a(c5.b_2::class.java, e)
                    }
                }
            }

            16 -> {
                if (isEnabled && !j5.a_2.b(a5.e_2::class.java)) {
                    try {
                        r.c().execute(t2.a_2(11))
                    } catch (e: Exception) {
                        // executor failures are ignored
                    } catch (e: Throwable) {
                        j5.a_2.a(a5.e_2::class.java, e)
                    }
                }
            }

            17 -> {
                if (isEnabled && !j5.a_2.b(w4.b_2::class.java)) {
                    try {
                        // Same order as branch 15: the flag is set first, then w4.b_2.a.a() is
                        // called.
                        w4.b_2.b = true
                        w4.b_2.a.a()
                    } catch (e: Throwable) {
                        j5.a_2.a(w4.b_2::class.java, e)
                    }
                }
            }

            18 -> {
                if (isEnabled && !j5.a_2.b(x4.j_2::class.java)) {
                    try {
                        // Sets the atomic flag before x4.j_2.a() is called.
                        x4.j_2.b.set(true)
                        x4.j_2.a()
                    } catch (e: Throwable) {
                        j5.a_2.a(x4.j_2::class.java, e)
                    }
                }
            }

            19 -> {
                if (isEnabled) {
                    val behavior = d0_2.APP_EVENTS
                    try {
                        // Builds a GET request to r.b() with /cloudbridge_settings appended,
                        // passing t4.c_2(0) as the last argument.
                        val request = x_2(null, r.b() + "/cloudbridge_settings", null, c0_2.GET,
                            t4.c_2(0))
                        com.facebook.internal.l_2.f(behavior, "t4.d",
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        // The request is logged before d() is called. A JSONException from either
                        // step is logged through jf.a_2.b(e) and does not propagate.
                        request.d()
                    } catch (e: JSONException) {
                        com.facebook.internal.l_2.f(behavior, "t4.d",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ", jf.a_2.b(e))
                    }
                }
            }

            // The only branch that acts on false: u4.d_2.f mirrors isEnabled, and each write has
            // its own j5.a_2.b guard.
            20 -> {
                if (isEnabled) {
                    if (!j5.a_2.b(u4.d_2::class.java)) {
                        try {
                            u4.d_2.f.set(true)
                        } catch (e: Throwable) {
                            j5.a_2.a(u4.d_2::class.java, e)
                        }
                    }
                } else if (!j5.a_2.b(u4.d_2::class.java)) {
                    try {
                        u4.d_2.f.set(false)
                    } catch (e: Throwable) {
                        j5.a_2.a(u4.d_2::class.java, e)
                    }
                }
            }

            21 -> {
                if (isEnabled) {
                    // Holding i5.a_2.b makes the check of i5.a_2.d and its assignment a single
                    // step, so two concurrent enables install one handler. A later call logs a
                    // warning and keeps the first handler.
                    synchronized(i5.a_2.b) {
                        if (k0_2.b()) {
                            com.facebook.internal.r.m()
                        }
                        if (i5.a_2.d != null) {
                            Log.w(i5.a_2.c, "Already enabled!")
                        } else {
                            // wrap the current default handler and install the wrapper
                            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val handler = i5.a_2(defaultUncaughtExceptionHandler)
                            i5.a_2.d = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    // Reports are gathered only when w_2.c(u_2.CrashShield) returns true. j5.a_2.b
                    // is then set to true whether or not any report was sent.
                    if (w_2.c(u_2.CrashShield)) {
                        ji.a0_2.i = true
                        if (k0_2.b() && !o0_2.H()) {
                            val reportDir = k8.c_2.g()
                            // A null directory and a null listFiles result both become an empty
                            // array, so the loop simply does nothing.
                            val files: Array<File> = if (reportDir == null) {
                                arrayOf()
                            } else {
                                reportDir.listFiles(m0_2(2)) ?: arrayOf()
                            }
                            val requests = ArrayList<x_2>()
                            for (file in files) {
                                val report = g5.c_2(file)
                                // Only reports whose b() returns true are posted, each as JSON
                                // under crash_shield to r.b() plus /instruments. A report that
                                // fails to serialize is dropped without stopping the rest.
                                if (report.b()) {
                                    val json = JSONObject()
                                    try {
                                        json.put("crash_shield", report.toString())
                                        val path = String.format("%s/instruments", r.b())
                                        requests.add(com.facebook.j_2.B(null, path, json,
                                            com.facebook.d_2(report, 3)))
                                    } catch (e: JSONException) {
                                        // reports that cannot be serialized are skipped
                                    }
                                }
                            }
                            // All requests share one batch, and no batch is made when there are
                            // none. p0_2.c(batch) runs before the batch executes on r.c().
                            if (requests.isNotEmpty()) {
                                val batch = com.facebook.a0_2(requests)
                                p0_2.c(batch)
                                y_2(batch).executeOnExecutor(r.c())
                            }
                        }
                        j5.a_2.b = true
                    }
                    // The result is discarded; only the call itself is made.
                    val unused = w_2.c(u_2.ThreadCheck)
                }
            }

            22 -> {
                if (isEnabled) {
                    if (k0_2.b() && !o0_2.H()) {
                        val reportDir = k8.c_2.g()
                        val files: Array<File> = if (reportDir == null) {
                            arrayOf()
                        } else {
                            reportDir.listFiles(m0_2(4)) ?: arrayOf()
                        }
                        val reports = ArrayList<k5.a_2>()
                        for (file in files) {
                            val report = k5.a_2(file)
                            // Reports missing either b or c are left out before sorting.
                            if (report.b != null && report.c != null) {
                                reports.add(report)
                            }
                        }
                        // Sorting with f0.b_2(3) comes before the cap, so the cap keeps the first
                        // reports in that order; for example, 1500 valid reports give an array of
                        // 1000.
                        reports.sortWith(f0.b_2(3))
                        // at most 1000 reports are sent
                        val array = JSONArray()
                        var i = 0
                        while (i < reports.size && i < 1000) {
                            array.put(reports[i])
                            i++
                        }
                        // Passes the capped array, which may be empty, together with the full
                        // uncapped list to k8.c_2.r under error_reports.
                        k8.c_2.r("error_reports", array, com.facebook.d_2(reports, 4))
                    }
                }
            }

            else -> {
                // Every other code, including 13 and the 23 registered by branch 8, starts
                // scheduled monitoring.
                enableScheduledMonitoring(isEnabled)
            }
        }
    }

    /**
     * Codes 0 to 7 delegate to a registrar or a shared executor, and 8 builds oa.b_2. Any other
     * code returns the sessions component.
     */
    override fun f(componentContainer: k4_2): Any {
        when (taskId) {
            0 -> return AbtRegistrar.a(componentContainer)
            1 -> return ExecutorsRegistrar.a.get()
            2 -> return ExecutorsRegistrar.c.get()
            3 -> return ExecutorsRegistrar.b.get()
            4 -> return k_2.INSTANCE
            5 -> return TransportRegistrar.a(componentContainer)
            6 -> return FirebaseInstallationsRegistrar.a(componentContainer)
            7 -> return FirebaseMessagingRegistrar.a(componentContainer)
            8 -> {
                // The set that componentContainer.j returns for oa.a_2 is paired with the shared
                // oa.c_2 instance.
                val set = componentContainer.j(oa.a_2::class.java)
                // lazily created shared instance, double-checked under the class lock
                var instance = oa.c_2.c
                if (instance == null) {
                    synchronized(oa.c_2::class.java) {
                        // Reading the field again under the lock lets a thread that lost the race
                        // use the stored instance instead of making a second one.
                        instance = oa.c_2.c
                        if (instance == null) {
                            instance = oa.c_2(0)
                            oa.c_2.c = instance
                        }
                    }
                }
                return oa.b_2(set, instance)
            }

            else -> return FirebaseSessionsRegistrar.a(componentContainer)
        }
    }

    override fun run() {
        // taskId 0 calls AdManager.a(); every other value calls AdManager.b().
        when (taskId) {
            0 -> {
                AdManager.a()
            }

            else -> {
                AdManager.b()
            }
        }
    }

    companion object {
        // Starts the periodic check (every 500 ms) at most once.
        private fun enableScheduledMonitoring(isEnabled: Boolean) {
            if (isEnabled) {
                // The class lock plus getAndSet on h5.c_2.a let only the first enable pass; later
                // calls see true and stop.
                synchronized(h5.c_2::class.java) {
                    if (!j5.a_2.b(h5.c_2::class.java)) {
                        try {
                            if (!h5.c_2.a.getAndSet(true)) {
                                // h5.c_2.a() runs only when k0_2.b() returns true, but scheduling
                                // does not depend on that check.
                                if (k0_2.b()) {
                                    h5.c_2.a()
                                }

                                if (!j5.a_2.b(h5.a_2::class.java)) {
                                    try {
                                        // Runs h5.a_2.d on h5.a_2.b right away and then every 500
                                        // ms. If this fails, the flag stays set, so no later call
                                        // retries it.
                                        h5.a_2.b.scheduleAtFixedRate(h5.a_2.d,
                                            0L,
                                            500,
                                            TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        j5.a_2.a(h5.a_2::class.java, e)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            j5.a_2.a(h5.c_2::class.java, e)
                        }
                    }
                }
            }
        }
    }
}
