/* Stand-in for the YANG tools' binding types. */
package org.taldavo.yangtools.yang.binding;

public interface ChildOf<P> extends DataObject {
}
