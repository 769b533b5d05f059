package callback

import geocode.AddressResolver

/**
 * Passes a looked-up result on to an Rx emitter: the value (when there is one) and then
 * completion, or the error. kind is the role number its creator gives.
 */
class EmitterAction(
    @JvmField val resolver: AddressResolver,
    @JvmField val emitter: oe.e_2,
    @JvmField val kind: Int
) {
    fun onResult(result: Any?) {
        if (result != null) {
            emitter.onNext(result)
        }
        emitter.onComplete()
    }

    fun onError(error: Throwable) {
        emitter.onError(error)
    }
}
