/*
 * Empty abstract class with no members, usable only through subclasses.
 */
package app.serial;

abstract public class Sentinel {
}
