/*
 * Builds a coroutine from a suspend function with a receiver without consulting any
 * ContinuationInterceptor in its context, and lets a caller apply one afterwards.
 * createCoroutineUnintercepted returns a Continuation<Unit>; resuming it runs the body once, and
 * the body's result or failure reaches completion. For dispatching, the caller calls intercepted()
 * on that continuation before resuming it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the stdlib's internal continuation classes
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * 创建不经拦截的协程。
 */
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // Whatever probeCoroutineCreated returns is used as the completion on every path below.
    val probeCompletion = probeCoroutineCreated(completion)
    // A compiled suspend lambda is itself a BaseContinuationImpl, so create gives a fresh instance
    // bound to receiver and completion, with no extra wrapper.
    return if (this is BaseContinuationImpl) { // 自身即为续体实现时直接创建
        create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // This is an identity check against the EmptyCoroutineContext object: that context gets
        // RestrictedContinuationImpl, which takes no context, while any other context is passed to
        // ContinuationImpl.
        if (context === EmptyCoroutineContext) {
            // For any other function object, a two-step state machine wraps the call; the
            // ContinuationImpl branch below works the same way.
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                private var label = 0
                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            // label moves to 1 before the call, so when the body suspends and is
                            // later resumed, invokeSuspend enters branch 1 instead of running the
                            // body again.
                            label = 1
                            result.throwOnFailure()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this) // 调用函数
                        }
                        // Reached only after the body suspended; the value it was resumed with
                        // becomes the coroutine's result, and a failure is rethrown.
                        1 -> {
                            label = 2
                            result.throwOnFailure()
                            result.getOrThrow() // 返回结果
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        } else {
            // ContinuationImpl keeps the non-empty context, so intercepted() can look up its
            // interceptor there.
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0
                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.throwOnFailure()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this) // 调用函数
                        }
                        1 -> {
                            label = 2
                            result.throwOnFailure()
                            result.getOrThrow() // 返回结果
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        }
    }
}

/**
 * Only ContinuationImpl continuations are intercepted; any other continuation is returned unchanged.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
