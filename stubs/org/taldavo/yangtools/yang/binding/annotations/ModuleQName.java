/* Stand-in for the YANG tools' binding types. */
package org.taldavo.yangtools.yang.binding.annotations;

public @interface ModuleQName {
    String namespace();

    String name();

    String revision();
}
