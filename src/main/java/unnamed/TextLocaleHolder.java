/*
 * Holds a raw list of locales; the empty instance shares one immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class TextLocaleHolder {
    public static final TextLocaleHolder empty = new TextLocaleHolder(Collections.emptyList());
    public final List locales;

    public TextLocaleHolder(List locales) {
        this.locales = locales;
    }
}
