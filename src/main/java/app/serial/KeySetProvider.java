/*
 * Contract for anything that can report its set of keys.
 */
package app.serial;

import java.util.Set;

public interface KeySetProvider {
    Set keys();
}
