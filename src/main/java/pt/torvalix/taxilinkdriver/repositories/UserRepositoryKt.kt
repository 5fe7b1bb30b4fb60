/*
 * Declares three fixed integer ids, reachable from Java as UserRepositoryKt.
 */
@file:JvmName("UserRepositoryKt")

package pt.torvalix.taxilinkdriver.repositories

val ZONE_FLEETS = listOf(12, 4203, 4701)
