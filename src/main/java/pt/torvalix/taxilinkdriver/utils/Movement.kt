/*
 * Summarises a track of locations as its lowest reported speed and the spread of headings between
 * consecutive points. Headings come from angleOf, are taken relative to the first one and reduced
 * to a median absolute deviation (MAD). A steady heading gives a small MAD and a turning or
 * jittery one a large value. With fewer than MinLocationsCheck points the result is speed 0 and
 * MAD Double.MAX_VALUE.
 */
package pt.torvalix.taxilinkdriver.utils

import android.location.Location
import kotlin.math.abs
import kotlin.math.atan2

object Movement {
    const val OutMinSpeed: Int = 3
    const val OutMaxMAD: Double = 60.toDouble()
    const val MinLocationsCheck: Int = 4

    /**
     * Heading in degrees from raw coordinate differences, in [0, 360): moving due north gives 0
     * and due east gives -90, shifted to 270.
     */
    fun angleOf(p1: Location, p2: Location): Double {
        val y = p1.longitude - p2.longitude
        val x = p2.latitude - p1.latitude
        val res = Math.toDegrees(atan2(y, x))

        if (res < 0) {
            return res + 360
        }
        return res
    }

    private fun arrayAbsDistance(array: Array<Double>, value: Double) {
        for (i in array.indices) {
            array[i] = abs(array[i] - value)
        }
    }

    private fun median(input: Array<Double>): Double {
        require(input.isNotEmpty()) { "to calculate median we need at least 1 element" }

        // Sorts in place, which is why mad passes a copy.
        input.sort()
        val isEven = input.size % 2 == 0
        return if (isEven) {
            (input[input.size / 2 - 1] + input[input.size / 2]) / 2
        } else {
            input[input.size / 2]
        }
    }

    private fun mad(inputList: List<Double>): Double {
        // Copies the list so that sorting and overwriting never touch the caller's list.
        // Angles are taken relative to the first one, within [-180, 180), so 359 and 1 stay close.
        val input = inputList.map { ((it - inputList[0]) % 360 + 540) % 360 - 180 }.toTypedArray()

        val medianV = median(input)
        // Replaces each angle with its distance from the median, and the median of those distances
        // is the MAD. For example, 350, 10 and 20 become 0, 20 and 30, with median 20. The
        // distances are 20, 0 and 10, so the MAD is 10.
        arrayAbsDistance(input, medianV)
        return median(input)
    }

    fun getMovementData(locations: List<Location>): MovementData {
        val data = MovementData(0F, Double.MAX_VALUE)
        if (locations.size < MinLocationsCheck) {
            return data
        }

        // The speed starts at the maximum so the loop keeps the smallest speed across all
        // locations.
        data.speed = Float.MAX_VALUE
        locations.forEach {
            if (it.speed < data.speed) {
                data.speed = it.speed
            }
        }

        // get all angles between points
        val angles = mutableListOf<Double>()
        locations
            .zipWithNext()
            .forEach {
                angles.add(angleOf(it.first, it.second))
            }

        // With at least four locations, zipWithNext yields at least three angles, so this branch
        // is always taken here.
        if (angles.size >= 2) {
            data.mad = mad(angles)
        }

        return data
    }
}
