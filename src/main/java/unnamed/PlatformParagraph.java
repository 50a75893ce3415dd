/*
 * Empty type for ParagraphData's platform style slot.
 */
package unnamed;

public class PlatformParagraph {
}
