/*
 * Holds the result of a load: data or an error, plus an optional AdModel state. Success means only
 * that error is null, so null data still succeeds, and both handlers return this for chaining.
 */
package app.ads.model

data class Resource<M>(
    val state: AdModel? = null,
    @JvmField val data: M? = null,
    val error: Throwable? = null
) {
    fun onSuccess(consumer: (M?) -> Unit): Resource<M> {
        if (isSuccess) {
            consumer(data)
        }
        return this
    }

    fun onFailure(consumer: (Throwable) -> Unit): Resource<M> {
        if (isFailure) {
            // isFailure just checked that error is non-null, so the assertion holds.
            consumer(error!!)
        }
        return this
    }

    val isSuccess: Boolean get() = !isFailure
    val isFailure: Boolean get() = error != null

    companion object {
        fun <M> success(data: M?): Resource<M> = Resource<M>(data = data)

        fun <M> failure(error: Throwable): Resource<M> = Resource<M>(error = error)

        fun <M> failureWith(state: AdModel?, error: Throwable): Resource<M> = Resource<M>(
            state = state,
            error = error
        )

        fun <M> successWith(state: AdModel?, data: M?): Resource<M> = Resource<M>(
            state = state,
            data = data
        )
    }
}
