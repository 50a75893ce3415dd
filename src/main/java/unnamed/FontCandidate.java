/*
 * Immutable pair of an int weight and an italic flag.
 */
package unnamed;

public class FontCandidate {
    public final int weight;
    public final boolean italic;

    public FontCandidate(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
