package app.coroutine

import s4.k_2

/**
 * 创建不经拦截的协程。
 */
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: v4.d<T>
): v4.d<Unit> {
    // completion is wrapped once here; both branches below resume probeCompletion rather than the
    // original completion.
    val probeCompletion = x4.h_2.a(completion)
    return if (this is x4.a_2) { // 自身即为续体实现时直接创建
        create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // This is an identity check against the v4.h_2.a object: that context gets x4.j_2, which
        // takes no context, while any other context is passed to x4.d.
        if (context === v4.h_2.a) {
            object : x4.j_2(probeCompletion as v4.d<Any?>) {
                private var label = 0
                override fun invokeSuspend(result: Any?): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            k_2.b(result)
                            (this@createCoroutineUnintercepted as Function2<R, v4.d<T>, Any?>).invoke(receiver, this) // 调用函数
                        }
                        1 -> {
                            label = 2
                            k_2.b(result)
                            // The second resume yields the resumed value as the final result; any
                            // later resume hits the error branch.
                            result // 返回结果
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        } else {
            object : x4.d(probeCompletion as v4.d<Any?>, context) {
                private var label = 0
                override fun invokeSuspend(result: Any?): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            k_2.b(result)
                            (this@createCoroutineUnintercepted as Function2<R, v4.d<T>, Any?>).invoke(receiver, this) // 调用函数
                        }
                        1 -> {
                            label = 2
                            k_2.b(result)
                            result // 返回结果
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        }
    }
}

/**
 * Only x4.d continuations are intercepted; any other continuation is returned unchanged.
 */
public fun <T> v4.d<T>.intercepted(): v4.d<T> =
    (this as? x4.d)?.intercepted() ?: this
