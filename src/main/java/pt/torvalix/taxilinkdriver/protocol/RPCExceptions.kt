/*
 * Groups the RPC error types as nested classes so they are referred to through one name.
 */
package pt.torvalix.taxilinkdriver.protocol

class RPCExceptions{
    class Unexpected : RPCException()

    class MissingServiceAnnotation : RPCException()

    class NoInterface : RPCException()

    class NoBlockingInterface : RPCException()

    /**
     * Base for errors tied to one remote method; for example, a timeout on foo prints the usual
     * exception text followed by " Method:foo".
     */
    abstract class MethodException(val name:String) : RPCException(){
        override fun toString(): String {
            return super.toString() + " Method:${name}"
        }
    }

    class MethodNotFound(name: String) : MethodException(name)

    class MethodNotSuspendable(name: String) : MethodException(name)

    class MethodHasWrongSignature(name: String) : MethodException(name)

    class MethodHasWrongReturnType(name: String) : MethodException(name)

    class MethodUnableToFindReturnParser(name: String) : MethodException(name)

    class MethodCallTimeout(name: String) : MethodException(name)
}
