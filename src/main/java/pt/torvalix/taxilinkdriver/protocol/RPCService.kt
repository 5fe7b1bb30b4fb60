/*
 * Kept at runtime so reflection can read which protobuf Service class a type is linked to.
 */
package pt.torvalix.taxilinkdriver.protocol

import com.google.protobuf.Service
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
annotation class RPCService(val contract : KClass<out Service>)
