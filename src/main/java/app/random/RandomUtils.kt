package app.random

import kotlin.random.Random

object RandomUtils {
    /**
     * A random number from 0 to bound - 1.
     */
    fun nextInt(bound: Int): Int = Random.nextInt(bound)
}
