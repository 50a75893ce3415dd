/*
 * Holds a lock object, cached text locales and the last platform LocaleList.
 */
package unnamed;

import android.os.LocaleList;

public class LocaleCache {
    public final SyncLock lock = new SyncLock();
    public TextLocaleHolder cachedLocales;
    public LocaleList lastLocaleList;
}
