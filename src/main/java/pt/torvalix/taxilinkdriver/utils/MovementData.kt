/*
 * Mutable result that getMovementData fills with minimum speed and heading MAD.
 */
package pt.torvalix.taxilinkdriver.utils

class MovementData(
    var speed: Float,
    var mad: Double
)
