// Stand-in for the DantSu ESC/POS thermal printer library (com.dantsu.escposprinter): the error of a
// printer connection that cannot be opened or written to.
package com.dantsu.escposprinter.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String message) {
        super(message);
    }
}
