/*
 * Empty type for TextContent's platform style slot.
 */
package unnamed;

public class PlatformTextStyleValue {
}
