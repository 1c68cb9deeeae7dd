/* Stand-in for the YANG tools' QName. */
package org.taldavo.yangtools.yang.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public record QName(String namespace, String revision, String localName) {
    private static final Map<QName, QName> INTERNED = new ConcurrentHashMap<>();

    public static QName create(String namespace, String revision, String localName) {
        return new QName(namespace, revision, localName);
    }

    /**
     * Returns the one shared instance equal to this name.
     */
    public QName intern() {
        return INTERNED.computeIfAbsent(this, name -> name);
    }
}
