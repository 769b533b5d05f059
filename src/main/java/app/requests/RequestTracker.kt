package app.requests

import callbacks.Callback
import com.bumptech.glide.request.Request
import com.google.android.gms.tasks.Task
import comparison.Comparators
import descriptor.ClassifierDescriptor
import descriptor.Descriptor
import descriptor.TypeParameterDescriptor
import equality.Lifecycle
import mapping.ContextPair
import types.Handle
import util.HexUtils
import writing.Item
import writing.Visitor
import writing.Writer2
import java.util.ArrayDeque
import java.util.Collections
import java.util.Queue
import java.util.WeakHashMap

/**
 * Shared holder whose fields are used according to [kind]:
 * 0 tracks, restarts and resumes requests, 1 queues task callbacks behind a lock,
 * 2 writes visited indices into a builder, 3 compares type handles.
 */
@Suppress("UNCHECKED_CAST")
class RequestTracker : Visitor, Lifecycle {
    /**
     * Selects which constructor's layout the untyped fields follow: 0 for requests, 1 for
     * callbacks, 2 for index writing and 3 for handle comparison.
     */
    @JvmField
    val kind: Int

    @JvmField
    val requests: Any?

    @JvmField
    var pendingRequests: Any? = null

    @JvmField
    var isPaused = false

    constructor(first: Descriptor?, second: Descriptor?, isPaused: Boolean) {
        kind = 3
        this.isPaused = isPaused
        requests = first
        pendingRequests = second
    }

    /**
     * Any kind other than 1 gets the request layout. Kind 1 leaves pendingRequests null until the
     * first callback is added.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 1) {
            // Weak keys let requests with no other strong reference drop out of tracking. The
            // pending list keeps paused requests strongly held.
            requests = Collections.newSetFromMap(WeakHashMap<Request, Boolean>())
            pendingRequests = ArrayList<Request>()
        } else {
            // Used as a lock for the callback queue.
            requests = Any()
        }
    }

    constructor(writer: Writer2?, builder: StringBuilder?) {
        kind = 2
        pendingRequests = writer
        requests = builder
        isPaused = true
    }

    /**
     * Stops tracking the given request, clears it, and returns `true` if the request was tracked
     * or pending, and `false` otherwise.
     *
     *
     * Note - this method will clear the request. Do not use this method to temporarily untrack requests.
     *
     */
    fun removeRequest(request: Request?): Boolean {
        if (request == null) {
            // If the Request is null, the Request was never added and can be considered removed.
            return true
        }
        val isOwnedByUs = (requests as MutableSet<Request>).remove(request)
        // Avoid short circuiting.
        val pending = (pendingRequests as MutableList<Request>).remove(request)
        // Both removals have already run, so a request held in both collections leaves both.
        val isOwnedByUsOrWasPending = isOwnedByUs || pending
        if (isOwnedByUsOrWasPending) {
            request.clear()
        }
        return isOwnedByUsOrWasPending
    }

    /**
     * Clears and restarts any not yet completed or cleared requests, or queues them while paused.
     */
    fun retireRequests() {
        for (request in HexUtils.snapshot(requests as Set<*>) as List<Request>) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear()
                // While paused, the cleared request is held in the pending list until
                // resumeRequests runs.
                if (!isPaused) {
                    request.begin()
                } else {
                    (pendingRequests as MutableList<Request>).add(request)
                }
            }
        }
    }

    /**
     * Starts any not yet completed requests that are not running.
     */
    fun resumeRequests() {
        isPaused = false
        for (request in HexUtils.snapshot(requests as Set<*>) as List<Request>) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin()
            }
        }
        (pendingRequests as MutableList<Request>).clear()
    }

    override fun areEqual(c1: Handle, c2: Handle): Boolean {
        val flag = isPaused
        val descriptorA = requests as Descriptor
        val descriptorB = pendingRequests as Descriptor
        return if (c1 == c2) {
            true
        } else {
            val first: ClassifierDescriptor? = c1.getDescriptor()
            val second: ClassifierDescriptor? = c2.getDescriptor()
            // Only two type parameter descriptors are compared further. Any other distinct handles
            // are unequal.
            if (first is TypeParameterDescriptor && second is TypeParameterDescriptor) {
                Comparators.DEFAULT.areEquivalent(first, second, flag, ContextPair(descriptorA, descriptorB))
            } else {
                false
            }
        }
    }

    /**
     * Queues a callback to run on the next [flush].
     */
    fun addCallback(callback: Callback) {
        synchronized(requests!!) {
            // The queue is created on first use, so a flush before any add returns at once.
            if (pendingRequests as Queue<Callback>? == null) {
                pendingRequests = ArrayDeque<Callback>()
            }
            (pendingRequests as Queue<Callback>).add(callback)
        }
    }

    /**
     * Runs every queued callback with the given task; a flush already in progress wins.
     */
    fun flush(task: Task<*>) {
        synchronized(requests!!) {
            // For kind 1, isPaused marks a flush in progress. A concurrent flush returns, and the
            // running loop drains whatever that caller queued.
            if (pendingRequests as Queue<Callback>? == null || isPaused) {
                return
            }
            isPaused = true
        }
        while (true) {
            // The lock is held only while polling, so callbacks run outside it and other threads
            // can keep adding. Later additions are run by this same loop.
            val callback = synchronized(requests) {
                val next = (pendingRequests as Queue<Callback>).poll()
                if (next == null) {
                    // The flag is cleared in the same locked step that sees the queue empty, so
                    // any later add is picked up by the next flush.
                    isPaused = false
                    return
                }
                next
            }
            callback.onComplete(task)
        }
    }

    override fun visit(index: Int, item: Item?) {
        // isPaused starts true for kind 2 and marks the first item. For example, indices 1, 4, 7
        // produce "1, 4, 7".
        val isFirst = isPaused
        val builder = requests
        if (isFirst) {
            isPaused = false
        } else {
            (builder as StringBuilder).append(", ")
        }
        (builder as StringBuilder).append(index)
    }

    override fun toString(): String {
        return when (kind) {
            0 -> super.toString() + "{numRequests=" + (requests as Set<*>).size + ", isPaused=" + isPaused + "}"
            else -> super.toString()
        }
    }
}
