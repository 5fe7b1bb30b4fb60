/*
 * Turns a reflected call on a protobuf service's Interface into a request sent through the shared
 * communication handler, then waits for the matching return. invoke_ builds an RPCCall tagged with
 * a random UUID, registers a one-slot queue under that UUID, sends the wrapped RPCMessage and
 * polls the queue. onMsg, fed by the handler's message signal, parses incoming returns and puts
 * each into the queue whose UUID matches. The pending-call map is shared by both paths and every
 * access to it goes through mapLock. Reply bytes are decoded with the parseFrom of the matching
 * BlockingInterface method's return type.
 */
package pt.torvalix.taxilinkdriver.protocol

import com.google.protobuf.ByteString
import com.google.protobuf.Message
import com.google.protobuf.Service
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import pt.torvalix.taxilinkdriver.Global
import pt.torvalix.taxilinkdriver.communication.CommunicationHandler
import pt.torvalix.taxilinkdriver.connection.ConnectionHandler
import pt.torvalix.taxilinkdriver.protocol.Protocol.Empty
import pt.torvalix.taxilinkdriver.protocol.Protocol.RPCCall
import pt.torvalix.taxilinkdriver.protocol.Protocol.RPCMessage
import pt.torvalix.taxilinkdriver.protocol.Protocol.RPCMessageType.RPCCallType
import pt.torvalix.taxilinkdriver.protocol.Protocol.RPCReturn
import timber.log.Timber

/**
 * service_class must nest types whose simple names are Interface and BlockingInterface, because
 * invoke_ finds them by those names.
 */
open class RPCCaller<T>(private val service_class: KClass<out Service>) {

    var comm : CommunicationHandler = CommunicationHandler.instance
    /**
     * Pending calls keyed by call UUID; an entry exists from just before the send until the poll
     * ends, by reply or by timeout.
     */
    var map : HashMap <String, ArrayBlockingQueue<RPCReturn>> = HashMap()
    private val mapLock = Any()

    init {
        // Subscribing in init means every instance sees every incoming message, so a return meant
        // for another instance finds no entry here and is only logged.
        comm.onMessage.connect {
            onMsg(it)
        }
    }

    fun onMsg(msg : ByteArray){
        val message : RPCMessage

        try {
            message = RPCMessage.parseFrom(msg)
        }catch (e:Exception){
            Timber.d("Received a message that is not an RPCMessage")
            return
        }

        // Only returns are routed; any other message type falls through to the verbose log at the
        // end.
        if (message.messageType == Protocol.RPCMessageType.RPCReturnType) {
            try {
                val rpcr = RPCReturn.parseFrom(message.messageContent)

                // Only the lookup is locked, so a return that arrives after its entry was removed
                // is logged and dropped.
                val pending = synchronized(mapLock) { map[rpcr.uuid] }
                if (pending == null){
                    Timber.d("Received message return $rpcr but unable to associate it to its call")
                    return
                }
                pending.put(rpcr)
                return

            }catch (e: Exception){
                Timber.d("Exception $e")
            }
        }


        Timber.v("received message $message")
    }

    /**
     * Expects the argument layout of a proxied suspend method: the Continuation comes last,
     * preceded by at most one request Message. Blocks the calling thread for up to
     * Global.callTimeout seconds, then returns the parsed reply or throws MethodCallTimeout.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun invoke_(proxy : Any?, invokedMethod : Method?, arguments : Array<out Any?>?) : Any{

        if (invokedMethod == null){
            throw RPCExceptions.Unexpected()
        }
        if (arguments != null) {
            if (arguments.isEmpty())
                throw RPCExceptions.Unexpected()
        }
        var argObj : Any = try{
            // Any failure here, including a trailing argument that is not a Continuation, is
            // rethrown as a plain Exception.
            arguments!!.last() as Continuation<*>
        }catch (e : Exception){
            throw Exception()
        }

        //method->non static->params[continuation]

        val classes = service_class.java.classes
        val intf = classes.filter {
            it.simpleName == "Interface"
        }
        val blockingIntf = classes.filter {
            it.simpleName == "BlockingInterface"
        }[0]

        // The first method with the invoked name is taken, so overloads are not told apart.
        val methods = intf[0].methods.filter {
            it.name == invokedMethod.name
        }


        var callArgsMessage : Message? = null

        if (arguments != null) {
            // Example: foo(req, cont) has size 2 and sends req; bar(cont) has size 1 and sends
            // Empty.
            if (arguments.size == 1){
                callArgsMessage = Empty.newBuilder().build()
            }else if (arguments.size == 2){
                val argObj1 = arguments.first()
                callArgsMessage = argObj1 as Message
            }else{
                throw RPCExceptions.Unexpected()
            }
        }

        val originalMethod = methods[0]

        val call = RPCCall.newBuilder().apply{
            uuid = UUID.randomUUID().toString()
            methodName = originalMethod.name
            serviceName = service_class.simpleName
            argument = callArgsMessage!!.toByteString()
        }

        val msg = RPCMessage.newBuilder().apply {
            messageContent = call.build().toByteString()
            messageType = RPCCallType
        }

        val blockingMethods = blockingIntf.methods.filter {
            it.name == invokedMethod.name
        }
        // Exactly one match is required so the reply parser is chosen without ambiguity.
        if(blockingMethods.count() != 1) throw RPCExceptions.Unexpected()

        val blockingMethod = blockingMethods[0]

        //first all the build types that have one parameter
        val parseFunctions = blockingMethod.returnType.methods.filter { it.parameterTypes.size == 1 }.filter { it.name == "parseFrom" }.
        filter { ByteString::class.java.isAssignableFrom(it.parameterTypes[0]) }
        // Only a single one-argument parseFrom taking a ByteString can decode the reply's retobj;
        // zero or several matches stop the call before anything is sent.
        if(parseFunctions.count() != 1){
            throw RPCExceptions.MethodUnableToFindReturnParser(originalMethod.name)
        }

        //get function that converts from bytestring

        val parse = parseFunctions[0]


        // Capacity one, since a single return is expected per call UUID.
        val pendingReturn : ArrayBlockingQueue<RPCReturn> = ArrayBlockingQueue(1)

        // Registered before sending so a fast reply always finds its queue.
        synchronized(mapLock) { map[call.uuid] = pendingReturn }
        val callStart = System.currentTimeMillis()
        Timber.v("Remote call ${originalMethod.name}(${callArgsMessage})")
        comm.send(okio.ByteString.of(*msg.build().toByteArray()))

        // Null here means no return arrived within the timeout.
        val response = pendingReturn.poll(Global.callTimeout, TimeUnit.SECONDS)
        try {
            synchronized(mapLock) { map.remove(call.uuid) }
        }catch (_ : Exception){

        }
        val callEnd = System.currentTimeMillis()

        Timber.v("Remote call ${originalMethod.name}(${callArgsMessage}) took ${callEnd - callStart} millis")

        if (response != null){
            val iface = blockingMethod.returnType
            // parseFrom is static, so Java reflection ignores the receiver passed in.
            val ret = parse.invoke(iface,response.retobj)

            return ret
        }else{
            val con_hand = ConnectionHandler.getInstance()
            // A timeout is treated as a broken connection, so the websocket manager is invalidated
            // before throwing.
            con_hand.websocket_manager?.invalidate()

            throw RPCExceptions.MethodCallTimeout(originalMethod.name)
        }
    }
}
