/*
 * Empty type whose instances differ only by identity, such as unspecifiedFamilyRef.
 */
package unnamed;

public class FontFamilyRef {
}
