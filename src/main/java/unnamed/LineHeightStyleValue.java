/*
 * Empty type for the line height style slot of ParagraphData.
 */
package unnamed;

public class LineHeightStyleValue {
}
