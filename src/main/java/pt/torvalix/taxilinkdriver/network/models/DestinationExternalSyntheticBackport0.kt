/*
 * Declares an empty class with no properties, constructor or methods.
 */
package pt.torvalix.taxilinkdriver.network.models

class `Destination$$ExternalSyntheticBackport0`
