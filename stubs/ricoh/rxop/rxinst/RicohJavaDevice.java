/*
 * Stand-in for the printer device's SDK (RXOP), which no package registry serves. It holds only
 * what this program calls and talks to no device.
 */
package ricoh.rxop.rxinst;

public class RicohJavaDevice {

    /** Version of this stand-in, shown in the About box beside "RXOP Library:". */
    public static String getVersion() {
        return "0.0-stub";
    }
}
