/*
 * Common base for all RPC errors, so callers can catch them together.
 */
package pt.torvalix.taxilinkdriver.protocol

open class RPCException : Exception()
