package com.zenlevio.android_med_utils.utils

import java.util.TreeMap
import kotlin.random.Random
import timber.log.Timber

class RandomCollection<T> {
    //this stores the entries of the collection
    private val map = TreeMap<Double, T>()
    /**
     * total is the running sum of weights, and each entry is keyed by the cumulative total at the
     * time it was added.
     */
    private var total = 0.0

    fun add(weight: Double, result: T): RandomCollection<T> {
        // Negative and zero weights are dropped, since a zero weight would share the key of the
        // entry before it.
        if (weight <= 0)
            return this

        total += weight
        map[total] = result
        return this
    }

    operator fun next(): T? {
        // Example: weights 1 and 3 give keys 1.0 and 4.0; a draw in [0,4) picks the first entry
        // when it is below 1.0, giving 25% and 75%.
        val next = Random.nextDouble() * total
        val entry = map.higherEntry(next)

        // This happens when the collection is empty or total is zero, since no key is then above
        // the draw.
        if(entry == null) {
            Timber.e("Random collection next got null...")
            return null
        }

        return entry.value
    }

    fun clear() {
        map.clear()
        total = 0.0
    }
}
