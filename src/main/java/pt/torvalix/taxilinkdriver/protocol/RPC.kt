package pt.torvalix.taxilinkdriver.protocol

import com.google.protobuf.AbstractMessage
import com.google.protobuf.ByteString
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pt.torvalix.taxilinkdriver.communication.CommunicationHandler
import timber.log.Timber

object RPC {

    private fun<T> validate(service: Class<T>, service_class: KClass<out com.google.protobuf.Service>, check_suspendable : Boolean = true){

        val klass_protocol = service_class.java
        val klasses = klass_protocol.classes

        // Get interfaces
        val interfaces = klasses.filter {
            it.simpleName == "Interface"
        }

        // The generated protobuf Service class must expose exactly one nested Interface and one
        // BlockingInterface.
        if(interfaces.size != 1){
            throw RPCExceptions.NoInterface()
        }

        // Get blocking interfaces
        val blocking_interface = klasses.filter {
            it.simpleName == "BlockingInterface"
        }
        if(blocking_interface.size != 1){
            throw RPCExceptions.NoBlockingInterface()
        }
        val blocking_interface_m = blocking_interface[0]

        // Get all methods in service interface
        val methods = service.methods

        methods.forEach {
            val blocking_methods = blocking_interface_m.methods.filter { m -> m.name == it.name }

            // Each service method must map to exactly one contract method by name; overloads are
            // rejected.
            if(blocking_methods.size != 1) {
                throw RPCExceptions.MethodNotFound(it.name)
            }

            // Check if the method has the last parameter a 'Continuation'. This means it is inherently suspendable.
            val is_suspendable = it.parameterTypes.isNotEmpty() && it.parameterTypes.last().isAssignableFrom(Continuation::class.java)


            if(!is_suspendable && check_suspendable){
                throw RPCExceptions.MethodNotSuspendable(it.name)
            }

            val m = blocking_methods[0]

            // Now that the method exists, we need to validate the parameters.

            // Get all enclosed inner parameter classes
            // This filters out Empty which is implicitly added as parameter.
            // Continuation is appended when suspendability is checked.

            var param_types = m.parameterTypes.filter {pt -> pt.isMemberClass }.filter {
                !Protocol.Empty::class.java.isAssignableFrom(it)
            }

            if(check_suspendable){
                // A suspend function compiles with a trailing Continuation parameter, so it is
                // appended to find the matching JVM signature.
                param_types = param_types.plus(Continuation::class.java)
            }

            // Get the method that was sent
            // Its parameters must be identical to the suspend method of the generated blocking interface's method.
            val n_method_req = try{
                service.getMethod(it.name, *param_types.toTypedArray())
            }catch (ex : Exception){
                throw RPCExceptions.MethodHasWrongSignature(it.name)
            }

            var service_return_type = n_method_req.returnType

            // For suspend methods the JVM return type is Object, so the contract's return type is
            // taken as the expected one and the check always passes.
            if(is_suspendable){
                service_return_type = m.returnType
            }else {
                // Check if service return type is a subclass of Message.
                // In that case, keep it. Otherwise set the service return type
                // as Empty (RPC only allows returning Messages).
                if(!AbstractMessage::class.java.isAssignableFrom(service_return_type)){
                    service_return_type = Protocol.Empty::class.java
                }
            }

            Timber.d("validate  ${it.name} ${m.returnType.name} ${service_return_type.name} ${service_return_type.isAssignableFrom(m.returnType)}")

            if(!service_return_type.isAssignableFrom(m.returnType)){
                throw RPCExceptions.MethodHasWrongReturnType(it.name)
            }
        }
    }

    private fun<T> get_service_class(service: Class<T>): KClass<out com.google.protobuf.Service> {
        val rpc_service_annotations = service.annotations.filter{ a ->
            a.annotationClass == RPCService::class
        }

        // Exactly one RPCService annotation is required; its contract() names the generated
        // protobuf Service class.
        if(rpc_service_annotations.size != 1){
            throw RPCExceptions.MissingServiceAnnotation()
        }

        return (rpc_service_annotations[0] as RPCService).contract

    }

    fun<T> register_caller(service: Class<T>) : T {

        val service_class = get_service_class(service)
        validate(service, service_class)

        val p = Proxy.newProxyInstance(
            service.classLoader, arrayOf<Class<*>>(service), object : RPCCaller<T>(service_class), InvocationHandler {

                override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
                    // A suspend method on the proxied interface receives its Continuation as the
                    // last argument; validate() already rejected methods without one, so args is
                    // never empty here.
                    val continuation = args?.last() as  Continuation<Any>
                    try {
                        Timber.d("invoking ${method?.name} ${Thread.currentThread()}")

                        GlobalScope.async(continuation.context) {
                            try {
                                // The remote call runs on the IO dispatcher so a blocking
                                // send/wait never holds the caller's context.
                                launch(Dispatchers.IO) {
                                    try {
                                        val ret = invoke_(proxy, method, args)
                                        // A null result from invoke_ throws here and resumes the
                                        // caller with that failure instead of a null value.
                                        continuation.intercepted().resumeWith(Result.success(ret!!))
                                    } catch (ex: Exception) {
                                        continuation.intercepted().resumeWith(Result.failure(ex))
                                    }
                                }
                            } catch (e: Exception) {
                                continuation.intercepted().resumeWith(Result.failure(e))
                            }
                        }
                    } catch (e : Exception){
                        Timber.d("Exception when running rpc $e")
                        continuation.resumeWith(Result.failure(e))
                    }

                    // Returning COROUTINE_SUSPENDED tells the Kotlin suspend-call convention that
                    // the result will arrive later through the continuation, so every path above
                    // must resume it exactly once.
                    return COROUTINE_SUSPENDED
                }
            })
        return p as T
    }

    fun<T> register_listener(service : T ?)
    {
        // Only the first implemented interface is used; it must carry the RPCService annotation.
        val service_class = get_service_class(service!!.javaClass.interfaces[0])
        // Listener methods are plain, not suspend, so the Continuation check is disabled.
        validate( service!!.javaClass.interfaces[0] , service_class, false)

        Timber.d("Service class $service_class")

        val comm = CommunicationHandler.instance

        comm.onMessage.connect { msg ->
            onMsg(service_class, service, comm, msg!!)
        }

    }

    private fun<T> onMsg(
        service_class: KClass<out com.google.protobuf.Service>,
        service: T ?,
        comm: CommunicationHandler,
        msg: ByteArray
    ) {
        val message: Protocol.RPCMessage = try {
            Protocol.RPCMessage.parseFrom(msg)
        } catch (e: Exception) {
            Timber.e("Received a message that is not an RPCMessage")
            return
        }

        if (message.messageType != Protocol.RPCMessageType.RPCCallType) {
            return
        }

        // Deserialize the call from the client.
        val rpc = Protocol.RPCCall.parseFrom(message.messageContent)

        // Every registered listener sees every message, so calls are routed by the contract's
        // simple name.
        if (service_class.simpleName != rpc.serviceName) {
            // This is not for us. Move along.
            return
        }

        // Find the method that corresponds with the call from the client
        val method =
            service!!.javaClass.methods.filter {
                it.name == rpc.methodName
            }

        // Overloads make the method name ambiguous, so such calls are dropped rather than guessed.
        if (method.size != 1) {
            Timber.d("unable to handle rpc call, found ${method.size} with name ${rpc.methodName}")
            return
        }

        val m = method[0]

        val param_list =
            m.parameterTypes.filter { pt ->
                !pt.isAssignableFrom(
                    Continuation::class.java
                )
            }.toTypedArray()

        // Methods with no message parameter, or more than one, are treated as taking Empty, since
        // the generated contract always has one request argument.
        val param_klass = if (param_list.size == 1) {
            param_list[0]
        } else
            Protocol.Empty::class.java

        if (param_klass == null) {
            Timber.d("unable to handle rpc call ${rpc.methodName}, no parameter found")
            return
        }

        Timber.v("received call ${rpc.methodName} $param_klass")

        // Get the protobuf parse object method which parses byte array
        val parseFrom = param_klass.getMethod("parseFrom", ByteString::class.java)

        // Get the parameter object, actually we just get a "Empty" for
        // services that don't need a parameter, cause protobuf does not allows that.
        val arg = parseFrom.invoke(param_klass, rpc.argument)

        val callback_coroutine = GlobalScope.async {
            try {
                // Finally, call the service method
                var ret = if (param_list.size == 1) {
                    // The argument count passed must match the method's own parameters, so the
                    // Empty placeholder is dropped when the method declares none.
                    m.invoke(service, arg)
                } else {
                    m.invoke(service)
                }

                // If the return is null, that is because the function return type is empty
                // so reply with an Empty instance
                if (ret == null) {
                    // Protobuf cannot carry a missing value, so a method returning nothing answers
                    // with Empty, matching validate() mapping non-Message return types to Empty.
                    ret = Protocol.Empty.getDefaultInstance()
                }
                val rpc_ret = Protocol.RPCReturn.newBuilder().apply {
                    uuid = rpc.uuid
                    // The reply is serialized with the parameter class's toByteString method,
                    // invoked on ret; ret must be an instance of that class or the reflective call
                    // throws and no reply is sent.
                    retobj = (param_klass.getMethod("toByteString").invoke(ret) as ByteString)
                }

                val to_serialize = Protocol.RPCMessage.newBuilder().apply {
                    messageContent = rpc_ret.build().toByteString()
                    messageType = Protocol.RPCMessageType.RPCReturnType
                }.build()


                Timber.v("returning call ${rpc.uuid}")
                comm.send(okio.ByteString.of(*to_serialize.toByteArray()))

            } catch (ex: Exception) {
                val sw: Writer = StringWriter()
                ex.printStackTrace(PrintWriter(sw))
                Timber.e("returning exception $ex $sw")
            }
        }
    }
}
